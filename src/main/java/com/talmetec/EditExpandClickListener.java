/*
 * Click handler that logs a "home_expand_edit" event and then opens PhotoSelectActivity with
 * "from_edit", the value PhotoItemClickListener compares a photos fragment's title against.
 */
package com.talmetec;

import android.view.View;

import com.drarerix.camera.activity.PhotoSelectActivity;
import com.drarerix.camera.fragment.CameraFragment;

public class EditExpandClickListener implements View.OnClickListener {
    final CameraFragment fragment;

    public EditExpandClickListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        EventTracker.getInstance().logEvent("home_expand_edit", "0");
        PhotoSelectActivity.startFrom(fragment.getActivity(), "from_edit");
    }
}
