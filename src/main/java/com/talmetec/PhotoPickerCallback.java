package com.talmetec;

/** Asks for a new photo for the collage piece that holds photo number index. */
public interface PhotoPickerCallback {
    void onPhotoPickRequested(int index);
}
