/*
 * Holds one puzzle background entry: a background type, an image resource id, a thumbnail resource
 * id and a selected flag, all changeable through setters.
 */
package com.drarerix.camera.beans;

public class PuzzBackGround {
    /**
     * The -1 and false initializers never survive construction, because the only constructor
     * assigns all four fields.
     */
    private int backgroudnType = -1;
    private int imgResId       = -1;
    private boolean isSelected = false;
    private int thumbnailImgResId = -1;


    /**
     * The argument order differs from the field order: the thumbnail id comes third and the flag
     * last.
     */
    public PuzzBackGround(int backgroudnType, int imgResId,int thumbnailImgResId, boolean isSelected) {
        this.backgroudnType = backgroudnType;
        this.imgResId = imgResId;
        this.isSelected = isSelected;
        this.thumbnailImgResId = thumbnailImgResId;
    }

    public int getBackgroudnType() {
        return backgroudnType;
    }

    public int getImgResId() {
        return imgResId;
    }

    public int getThumbnailImgResId() {
        return thumbnailImgResId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setBackgroudnType(int backgroudnType) {
        this.backgroudnType = backgroudnType;
    }

    public void setImgResId(int imgResId) {
        this.imgResId = imgResId;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setThumbnailImgResId(int thumbnailImgResId) {
        this.thumbnailImgResId = thumbnailImgResId;
    }
}
