package com.talmetec;

import org.json.JSONObject;

/**
 * Reads an InMobi native ad's custom content (JSON): its main image.
 */
public class NativeContentParser {
    ImageRef mainImage;

    public void parse(JSONObject content) {
        if (content == null) return;
        JSONObject screenshots = content.optJSONObject("screenshots");
        String url = screenshots != null ? screenshots.optString("url", null) : content.optString("mainImage", null);
        mainImage = url != null ? new ImageRef(url) : null;
    }

    public ImageRef getMainImage() {
        return mainImage;
    }
}
