/*
 * Holds a graffiti font option: its name, size and whether it is selected, all set in the
 * constructor and changeable later through setters.
 */
package com.drarerix.camera.beans;

public class GraffitiFontSize {
    String fontName;
    boolean isSelected;
    int fontSize;

    public GraffitiFontSize(String fontName, boolean isSelected, int fontSize) {
        this.fontName = fontName;
        this.isSelected = isSelected;
        this.fontSize = fontSize;
    }

    public String getFontName() {
        return fontName;
    }

    public int getFontSize() {
        return fontSize;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public boolean isSelected() {
        return isSelected;
    }
}
