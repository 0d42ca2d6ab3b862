/*
 * Compares the installed version code with the upgrade version from the app config, then either
 * opens the app's store page or shows a toast, logging which path ran.
 */
package com.talmetec;

import android.view.View;
import android.widget.Toast;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.bean.AppConfig;
import com.drarerix.camera.widgets.setting.SettingsActivity;

import w.umo.app.CameraApplication;

public class UpdateClickListener implements  View.OnClickListener {

    final SettingsActivity activity;

    public UpdateClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int code = PackageInfoUtils.getVersionCode(activity);
        // Only a strictly lower installed code opens the market, for example 12 against 15; an
        // equal or higher code, such as 15 against 15, shows the toast and logs "1".
        if (code < AppConfig.getConfig(activity).getUpgradeConfig().getVersion()) {
            MarketLauncher.openMarket(activity, CameraApplication.getInstance().getPackageName());
            EventTracker.getInstance().trackEvent("settings_update", "0");
        } else {
            Toast.makeText(activity, R.string.bx,
                    Toast.LENGTH_SHORT).show();
            EventTracker.getInstance().trackEvent("settings_update", "1");
        }
    }

}
