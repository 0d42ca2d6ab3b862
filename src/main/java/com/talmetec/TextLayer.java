/*
 * Text layer fields read from a template and applied by PuzzleTextView.
 */
package com.talmetec;

public class TextLayer extends LayerContent{
    public String text;
    public boolean editable;
    public String font;
    public int fontSize;
    public int fontColor;
    public int align;
    public boolean bold;
}
