package com.talmetec;

import com.drarerix.camera.widgets.EditPictureView;

import java.io.File;

public class SaveFinishCallback implements ResultListener<File> {
    final EditPictureView editView;

    public SaveFinishCallback(EditPictureView view) {
        this.editView = view;
    }

    @Override
    public void onSaveFinished(File file) {
        this.editView.dispatchEditState(CameraEvent.EDITSAVEFINISH);
    }
}
