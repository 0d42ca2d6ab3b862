/*
 * Clears the app cache, waits one second and, if the reported cache size starts with "0", sends
 * message 0 to the settings activity's handler.
 */
package com.talmetec;

import com.drarerix.camera.widgets.setting.SettingsActivity;

public class UpdateCheckTask implements Runnable {

    final SettingsActivity activity;

    UpdateCheckTask(SettingsActivity settingsActivity) {
        activity = settingsActivity;
    }

    @Override
    public void run() {
        // Any exception, including an interruption of the sleep, ends the run without sending a
        // message.
        try {
            CacheUtils.clearCache(activity);
            Thread.sleep(1000);
            if (CacheUtils.getCacheSize(activity).startsWith("0")) {
                SettingsActivity.getHandler(activity).sendEmptyMessage(0);

            }
        } catch (Exception e) {

        }
    }

}
