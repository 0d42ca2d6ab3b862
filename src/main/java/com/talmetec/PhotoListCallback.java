/*
 * Forwards each list of paths delivered through onPathsReady to the photos fragment's
 * refreshSelection.
 */
package com.talmetec;

import com.drarerix.camera.fragment.PhonePhotosFragment;

import java.util.List;

public class PhotoListCallback implements PathsCallback {
    final PhonePhotosFragment fragment;

    public PhotoListCallback(PhonePhotosFragment phonePhotosFragment) {
        this.fragment = phonePhotosFragment;
    }

    @Override
    public void onPathsReady(List<String> paths) {
        fragment.refreshSelection(paths);
    }

}
