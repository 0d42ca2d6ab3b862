/*
 * Opens PhotoSelectActivity for a result to replace one collage cell. The view id is saved as the
 * fragment's editing index and is also used as the request code.
 */
package com.talmetec;

import android.content.Intent;

import com.drarerix.camera.activity.PhotoSelectActivity;
import com.drarerix.camera.fragment.PuzzFragment;

public class PuzzPhotoPickListener implements PhotoPickerCallback{
    final PuzzFragment fragment;

    public PuzzPhotoPickListener(PuzzFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPhotoPickRequested(int viewId) {
        PuzzFragment.setEditingIndex(fragment,viewId);
        Intent intent = new Intent(fragment.getContext(), PhotoSelectActivity.class);
        intent.putExtra("from", "from_edit");
        intent.putExtra("isforresult", true);
        // Started from the host activity, so the result goes to the activity's onActivityResult
        // with that index as the request code.
        fragment.getActivity().startActivityForResult(intent, PuzzFragment.getEditingIndex(fragment));
    }
}
