/*
 * When a poster slot index is chosen, records it as the fragment's editing index and opens
 * PhotoSelectActivity for a result, using that index as the request code.
 */
package com.talmetec;

import android.content.Intent;

import com.drarerix.camera.activity.PhotoSelectActivity;
import com.drarerix.camera.fragment.PosterFragment;

public class PosterPhotoRequester implements IndexCallback {
    final PosterFragment fragment;

    public PosterPhotoRequester(PosterFragment posterFragment) {
        this.fragment = posterFragment;
    }

    @Override
    public void onIndexSelected(int i) {
        PosterFragment.setEditingIndex(fragment, i);
        Intent intent = new Intent(this.fragment.getContext(), PhotoSelectActivity.class);
        intent.putExtra("from", "from_edit");
        intent.putExtra("isforresult", true);
        // The activity starts the request, so the result comes back through the activity's
        // onActivityResult with the index as its request code.
        this.fragment.getActivity().startActivityForResult(intent, i);

    }

}
