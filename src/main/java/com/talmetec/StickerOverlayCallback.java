package com.talmetec;

/** Actions of the doodle toolbar (GraffitiHorizontalGroup). */
public interface StickerOverlayCallback {
    /** Step back one stroke. */
    void onUndo();

    /** Drop the strokes not yet applied. */
    void onRedo();

    /** Open the colour panel. */
    void onSaveAction();

    /** Open the pen-size panel. */
    void onShareAction();

    /** Clear all strokes. */
    void onClearAction();
}
