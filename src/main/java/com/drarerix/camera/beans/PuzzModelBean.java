/*
 * Holds one puzzle mode entry: a mode type, an image resource id and a selected flag, all
 * changeable through setters.
 */
package com.drarerix.camera.beans;

public class PuzzModelBean {
    /**
     * These defaults are always overwritten, since the only constructor sets all three fields.
     */
    private int modeType = -1;
    private int ImgResId = -1;
    private boolean isSelected = false;




    public PuzzModelBean(int modeType, int imgResId, boolean isSelected) {
        this.modeType = modeType;
        this.ImgResId = imgResId;
        this.isSelected = isSelected;
    }

    public int getImgResId() {
        return ImgResId;
    }

    public int getModeType() {
        return modeType;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setImgResId(int imgResId) {
        ImgResId = imgResId;
    }

    public void setModeType(int modeType) {
        this.modeType = modeType;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

}
