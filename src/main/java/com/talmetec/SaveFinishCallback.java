/*
 * Rx action that sends the save-finish event to the edit view whenever it receives a file,
 * whatever that file is.
 */
package com.talmetec;

import com.drarerix.camera.widgets.EditPictureView;

import java.io.File;

import rx.functions.Action1;

public class SaveFinishCallback implements Action1<File> {
    final EditPictureView editView;

    public SaveFinishCallback(EditPictureView view) {
        this.editView = view;
    }

    @Override
    public void call(File file) {
        this.editView.dispatchEditState(CameraEvent.EDITSAVEFINISH);
    }
}
