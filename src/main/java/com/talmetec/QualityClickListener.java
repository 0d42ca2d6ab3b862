/*
 * Cycles the photo quality setting on each click, updating the label, saving the quality value and
 * logging an analytics event.
 */
package com.talmetec;

import android.view.View;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.widgets.setting.SettingsActivity;

public class QualityClickListener implements  View.OnClickListener {

    final SettingsActivity activity;

    public QualityClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Index 0 stores 100, index 1 stores 60 and index 2 stores 80, each with its own label
        // string.
        if (SettingsActivity.getSelectedIndex() == 0) {
            EventTracker.getInstance().trackEvent("settins_quality_high", "");
            SettingsActivity.getQualityText(activity).setText(R.string.bl);
            QualityConfig.setQuality(activity.getApplicationContext(), 100);
        } else if (SettingsActivity.getSelectedIndex() == 1) {
            EventTracker.getInstance().trackEvent("settins_quality_low", "");
            SettingsActivity.getQualityText(activity).setText(R.string.bm);
            QualityConfig.setQuality(activity.getApplicationContext(), 60);
        } else if (SettingsActivity.getSelectedIndex() == 2) {
            EventTracker.getInstance().trackEvent("settings_quality_standard", "");
            SettingsActivity.getQualityText(activity).setText(R.string.bn);
            QualityConfig.setQuality(activity.getApplicationContext(), 80);
        }
        // The index advances after the value is applied and wraps modulo 3: for example, index 2
        // applies 80 and then becomes (2 + 1) % 3 = 0, so the next click applies 100.
        SettingsActivity.setSelectedIndex( (SettingsActivity.getSelectedIndex() + 1) % 3);
    }

}
