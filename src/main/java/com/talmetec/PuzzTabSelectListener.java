/*
 * Switches the collage's bottom panel by tab. It hides the model selector, the background selector
 * and the seek bar, then logs an event and shows the one panel for tab 0, 1 or 2.
 */
package com.talmetec;

import android.support.design.widget.TabLayout;
import android.view.View;

import com.drarerix.camera.fragment.PuzzFragment;

public class PuzzTabSelectListener implements TabLayout.OnTabSelectedListener{
    final PuzzFragment fragment;

    public PuzzTabSelectListener(PuzzFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tabItem) {
        // Hiding all three first leaves only the new tab's panel visible. A tab position above 2
        // leaves all three hidden.
        fragment.puzzModelSelector.setVisibility(View.GONE);
        fragment.puzzBgSelector.setVisibility(View.GONE);
        fragment.puzzSeekBar.setVisibility(View.GONE);

        // Position 0 shows the layout selector, 1 shows the border seek bar, and 2 shows the
        // background selector.
        switch (tabItem.getPosition()) {
            case 0:
                EventTracker.getInstance().logEvent("collage_simple_layout", "");
                fragment.puzzModelSelector.setVisibility(View.VISIBLE);
                break;

            case 1:
                EventTracker.getInstance().logEvent("collage_simple_frame", "");
                fragment.puzzSeekBar.setVisibility(View.VISIBLE);
                break;

            case 2:
                EventTracker.getInstance().logEvent("collage_simple_background", "");
                fragment.puzzBgSelector.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }

    }

    /**
     * Unselect and reselect do nothing, because selecting a tab already resets every panel's
     * visibility.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tabItem) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tabItem) {

    }
}
