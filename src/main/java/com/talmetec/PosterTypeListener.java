/*
 * Forwards RadioGroup checked-change events to SimplePosterActivity.selectTab, passing the id of
 * the newly checked radio button unchanged.
 */
package com.talmetec;

import android.widget.RadioGroup;

import com.drarerix.camera.activity.SimplePosterActivity;

public class PosterTypeListener implements RadioGroup.OnCheckedChangeListener {
    final SimplePosterActivity activity;

    public PosterTypeListener(SimplePosterActivity simplePosterActivity) {
        this.activity = simplePosterActivity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        SimplePosterActivity.selectTab(activity, i);
    }
}
