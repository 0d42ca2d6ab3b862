/*
 * Base class for photo edit fragments. It inflates one shared layout with a null parent, so the
 * root gets no layout params from the container.
 */
package com.talmetec;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aisa.beauty.selfie.camera.R;

public abstract class PhotoEditBaseFragment extends EventFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cp, null);
    }
}
