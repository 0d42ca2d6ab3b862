/*
 * Opens StorePosterUseDetailActivity on the tapped poster, passing the activity's whole poster
 * list, the tapped position and the pick mode.
 */
package com.talmetec;

import com.drarerix.camera.activity.StorePosterDetailListActivity;
import com.drarerix.camera.activity.StorePosterUseDetailActivity;

import android.support.v7.widget.RecyclerView;

public class StorePosterDetailItemClickListener implements ItemClickCallback {
    final StorePosterDetailListActivity activity;

    public StorePosterDetailItemClickListener(StorePosterDetailListActivity storePosterDetailListActivity) {
        this.activity = storePosterDetailListActivity;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter adapterBase, Object obj, int i) {
        // In pick mode 1, the photos already chosen are handed over first through
        // StorePosterUseDetailActivity's static setter, because launch carries only the posters,
        // the index and the mode.
        if (StorePosterDetailListActivity.getPickMode(this.activity) == 1) {
            StorePosterUseDetailActivity.setSelectedPhotoPaths(StorePosterDetailListActivity.getSelectedPhotos(this.activity));
        }
        StorePosterUseDetailActivity.launch(this.activity, StorePosterDetailListActivity.getPosters(this.activity), i, StorePosterDetailListActivity.getPickMode(this.activity));
    }
}
