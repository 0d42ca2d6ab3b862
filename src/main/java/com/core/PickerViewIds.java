package com.core;

import com.aisa.beauty.selfie.camera.R;

/** Views of the app picker (layout launcher_picker). */
public class PickerViewIds {
    public static final int pickerClose = R.id.picker_close;
    public static final int pickerCancel = R.id.picker_cancel;
    public static final int pickerDone = R.id.picker_done;
    public static final int pickerContainer = R.id.picker_container;
    public static final int pickerTitle = R.id.picker_title;
    public static final int pickerCount = R.id.picker_count;
    public static final int pickerGrid = R.id.picker_grid;
}
