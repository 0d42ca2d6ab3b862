/*
 * Handles taps in the poster template list. The first entry opens the poster store with the
 * current photos. Any other entry that is not already selected becomes the layout of the complex
 * poster view. The fragment's selected index and each item's selected flag are kept in step here.
 */
package com.talmetec;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.drarerix.camera.activity.StorePosterDetailListActivity;
import com.drarerix.camera.beans.PosterTempleteItem;
import com.drarerix.camera.fragment.PosterFragment;

public class PosterItemClickListener implements ItemClickCallback<PosterTempleteItem> {
    final PosterFragment fragment;

    public PosterItemClickListener(PosterFragment posterFragment) {
        this.fragment = posterFragment;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter recyclerAdapterBase, PosterTempleteItem item, int position) {
        if (position == 0) {
            EventTracker.getInstance().logEvent("collage_poster_store", "");
            StorePosterDetailListActivity.launchWithPhotos(this.fragment.getContext(), this.fragment.photoPaths);
        } else if (position != PosterFragment.getSelectedIndex(this.fragment)) {
            PosterTempleteItem item2 = PosterFragment.getAdapter(this.fragment).getItem(PosterFragment.getSelectedIndex(this.fragment));
            if (item2 != null) {
                item2.setSelected(false);
            }
            if (PosterFragment.getSelectedIndex(this.fragment) != position) {
                // Removing child 0 until none remain clears every earlier view before the new
                // poster is laid out.
                while (this.fragment.mComplexLayout.getChildCount() > 0) {
                    View childAt = this.fragment.mComplexLayout.getChildAt(0);
                    this.fragment.mComplexLayout.removeView(childAt);
                }
                PuzzleInfo puzzleInfo = item.getPuzzInfo();
                this.fragment.mComplexLayout.setPoster(puzzleInfo, PosterFragment.computeScale(this.fragment, puzzleInfo), this.fragment.photoPaths);
                item.setSelected(true);
                // For example, with index 2 selected, tapping 3 clears item 2's flag, sets item
                // 3's, stores 3 and refreshes the list.
                PosterFragment.setSelectedIndex(this.fragment, position);
                PosterFragment.getAdapter(this.fragment).notifyDataSetChanged();
            }
        }
    }

}
