/*
 * Broadcast receiver that copies the integer "position" extra into
 * SimplePosterActivity.posterCount, which both poster save paths pass to ImageExporter.
 */
package com.talmetec;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.drarerix.camera.activity.SimplePosterActivity;

public class PosterPositionReceiver extends BroadcastReceiver {
    final SimplePosterActivity activity;

    public PosterPositionReceiver(SimplePosterActivity simplePosterActivity) {
        this.activity = simplePosterActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent must carry extras, because getExtras() is dereferenced directly; if extras
        // exist but the key is missing, getInt gives 0.
        this.activity.posterCount = intent.getExtras().getInt("position");
    }
}
