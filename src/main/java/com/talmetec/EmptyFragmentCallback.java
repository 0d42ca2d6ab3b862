/*
 * Holds a camera fragment reference and implements FragmentCallback without declaring any methods.
 */
package com.talmetec;

import com.drarerix.camera.fragment.CameraFragment;

public class EmptyFragmentCallback implements FragmentCallback {
    final CameraFragment fragment;

    public EmptyFragmentCallback(CameraFragment fragment) {
        this.fragment = fragment;
    }
}
