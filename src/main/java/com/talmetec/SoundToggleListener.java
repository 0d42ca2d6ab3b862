/*
 * Reacts to the settings sound switch by logging an on or off event and saving the new checked
 * state as the camera sound preference.
 */
package com.talmetec;

import android.widget.CompoundButton;

import com.drarerix.camera.widgets.setting.SettingsActivity;

import w.umo.app.CameraApplication;

public class SoundToggleListener implements CompoundButton.OnCheckedChangeListener {

    final SettingsActivity activity;

    public SoundToggleListener(SettingsActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b)
            EventTracker.getInstance().trackEvent("settins_sound_on", "");
        else
            EventTracker.getInstance().trackEvent("settins_sound_off", "");
        // The preference is written through the application instance rather than through the
        // activity.
        PrefUtils.putBoolean(CameraApplication.getInstance(), "pref_key_camera_sound_effects", b);
    }

}
