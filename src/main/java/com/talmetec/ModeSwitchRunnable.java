package com.talmetec;

import com.drarerix.camera.activity.PhotoEditActivity;

/**
 * Runs after the editor opened with a status: 33 (from the sticker store) opens the sticker tool,
 * 44 (from the font store) the text tool.
 */
public class ModeSwitchRunnable implements Runnable {
    final PhotoEditActivity activity;
    final int status;
    final boolean initial;

    public ModeSwitchRunnable(PhotoEditActivity activity, int status, boolean initial) {
        this.activity = activity;
        this.status = status;
        this.initial = initial;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.editPictureView == null) {
            return;
        }
        if (status == 33) {
            if (!initial) {
                activity.editPictureView.stickerPending = true;
                activity.editPictureView.undoEdit();
            }
            activity.editPictureView.showFunctionDetail(FunctionMode.MODE_FUNCTION_STICKER);
        } else if (status == 44) {
            activity.editPictureView.showFunctionDetail(FunctionMode.MODE_FUNCTION_TEXT);
        }
    }
}
