package com.talmetec;

/** Actions of the text toolbar (TextHorizontalGroup): add text, colour, font. */
public interface StickerOperationCallback {
    void onTextCleared();

    void onFontSelect();

    void onColorSelect();
}
