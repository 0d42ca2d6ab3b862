/*
 * Holds a puzzle layout config: a mode plus piece sets, each with an id and pieces, and each piece
 * a list of Rect values; the list getters never return null.
 */
package com.drarerix.camera.bean;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

public class PuzzConfigBean implements BaseConfigBean{
    public final static String TAG = "PuzzConfigBean";
    public  int puzzMode = -1;
    public List<PieceSetBean> puzzConfig;

    public List<PieceSetBean> getPuzzConfig() {
        // Creates and keeps an empty list when none is set, so items added to the returned list
        // stay on the bean; the piece and point getters below work the same way.
        if(puzzConfig==null){
            puzzConfig=new ArrayList<>();
        }
        return puzzConfig;
    }

    public void setPuzzConfig(List<PieceSetBean> puzzConfig) {
        this.puzzConfig = puzzConfig;
    }

    @Override
    public boolean isValid() {
        return false;
    }
    /**
     * Version is fixed at 0 and isValid at false, whatever the content.
     */
    @Override
    public long getVersion() {
        return 0;
    }

    public int getPuzzMode() {
        return puzzMode;
    }

    public void setPuzzMode(int puzzMode) {
        this.puzzMode = puzzMode;
    }

    public static class PieceSetBean{
        public int pieceId = -1;//默认是-1
        public List<PieceBean>piecesList;

        public int getPieceId() {
            return pieceId;
        }


        public List<PieceBean> getPiecesList() {
            if(piecesList==null){
                piecesList=new ArrayList<>();
            }
            return piecesList;
        }
    }
    public static class PieceBean{
        public List<Rect> pointList;

        public List<Rect> getPointList() {
            if(pointList==null){
                pointList=new ArrayList<>();
            }
            return pointList;
        }

    }

}
