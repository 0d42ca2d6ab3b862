package com.talmetec;

import com.drarerix.camera.widgets.EditPictureView;

/** Enables the doodle toolbar's stroke actions once there is something to act on. */
public class OverlayEditStartListener implements GraffitiHorizontalCallback {
    final EditPictureView editView;

    public OverlayEditStartListener(EditPictureView view) {
        this.editView = view;
    }

    @Override
    public void onStateChanged(boolean executeFlag, boolean drawCanDo, boolean eraserCanDo) {
        this.editView.graffitiHorizontalGroup.updateClickable(executeFlag, drawCanDo, eraserCanDo);
    }
}
