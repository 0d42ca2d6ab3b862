/*
 * Turns a puzzle template JSON object into a PuzzleInfo. parsePuzzleInfo reads the top-level
 * fields and walks the layers array, passing each entry to parseLayerInfo. parseLayerInfo creates
 * a LayerInfo, lets parseLayer set its kind and content from layerType and detail, and then reads
 * frameRect and order. File names inside layers are resolved against basePath.
 */
package com.talmetec;

import android.graphics.Color;
import android.graphics.Rect;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PuzzleParser {
    private String basePath;

    public PuzzleParser(String basePath) {

        this.basePath = basePath;
    }

    /**
     * layerType is matched without regard to case. An unknown type returns null and leaves
     * layerInfo.type null.
     */
    private LayerContent parseLayer(LayerInfo layerInfo,JSONObject layer){
        LayerContent layerContent = null;

        String type = layer.optString("layerType");

        JSONObject detail = layer.optJSONObject("detail");
        if ("color".equalsIgnoreCase(type)){

            layerInfo.type = LayerType.LAYER_COLOR;
            ColorLayer colorLayer = new ColorLayer();
            layerContent = colorLayer;
            // Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB; an empty or malformed
            // value throws IllegalArgumentException.
            colorLayer.color = Color.parseColor(detail.optString("backgroundColor"));

        } else if("image".equalsIgnoreCase(type)) {

            layerInfo.type = LayerType.LAYER_IMAGE;
            ImageLayer imageLayer  = new ImageLayer();
            layerContent = imageLayer;
            // For example, basePath "/t" and backgroundImage "bg.png" give "/t/bg.png".
            imageLayer.path = basePath + File.separator + detail.optString("backgroundImage");

        } else if("text".equalsIgnoreCase(type)) {

            layerInfo.type = LayerType.LAYER_TEXT;
            TextLayer textLayer = new TextLayer();
            layerContent = textLayer;
                // Each missing text field falls back to its default: empty text, size 12, red
                // color, align -1 and not bold.
                textLayer.text = detail.optString("text",  "");
                textLayer.editable = detail.optBoolean("editable", false);
                textLayer.font = detail.optString("font",   "");
                textLayer.fontSize = detail.optInt("fontSize",   12);
                textLayer.fontColor = Color.parseColor(  detail.optString("fontColor",  "#ffff0000"));
                textLayer.align = detail.optInt("align",   -1);
                textLayer.bold = detail.optBoolean("bold",   false);
            } else if("photo".equalsIgnoreCase(type)) {

            layerInfo.type = LayerType.LAYER_PHOTO;
            PhotoLayer photoLayer = new PhotoLayer();
            layerContent = photoLayer;
            photoLayer.maskPath = basePath + File.separator + detail.optString("mask","");
            }

        return layerContent;
    }

    private LayerInfo parseLayerInfo(JSONObject layer){
        LayerInfo info = new LayerInfo();
        info.layer = parseLayer(info, layer);
        JSONArray array = layer.optJSONArray("frameRect");
        // frameRect holds left, top, right and bottom. For example, [10, 20, 110, 220] gives a
        // 100x200 frame; missing entries read as 0.
        info.frame = new Rect(array.optInt(0), array.optInt(1), array.optInt(2), array.optInt(3));
        info.order = layer.optInt("order");
        return info;
    }

    public PuzzleInfo parsePuzzleInfo(JSONObject jsonInfo){
        PuzzleInfo info = new PuzzleInfo();
        info.height  = jsonInfo.optInt("height", 0);
        info.width = jsonInfo.optInt("width", 0);
        info.photoAmount  = jsonInfo.optInt("photoAmout", 0);
        info.version  = jsonInfo.optInt("version", 1);
        // Read as an int and widened to long.
        info.redId = jsonInfo.optInt("redId", 0);
        JSONArray layers = jsonInfo.optJSONArray("layers");

        List<LayerInfo> layerInfos  = new ArrayList<>();
        // Layers keep their array order; the order field is stored on each layer but not used for
        // sorting here.
        for(int i = 0; i< layers.length(); i++){
            layerInfos.add(parseLayerInfo(layers.optJSONObject(i)));
        }
        info.layers = layerInfos;
        return info;
    }


}
