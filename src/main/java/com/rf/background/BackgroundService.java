package com.rf.background;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.talmetec.Analytics;
import com.talmetec.FloatWindow;
import com.talmetec.SpeedMessageHandler;
import com.talmetec.SpeedMonitor;
import com.talmetec.SpeedTester;
import com.talmetec.StringKeys;

public class BackgroundService extends Service {
    private Handler callbackHandler = new SpeedMessageHandler(this);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getSharedPreferences(StringKeys.TEXT_05, Context.MODE_PRIVATE).edit().clear().apply();
        SpeedMonitor.getInstance().stop();
        FloatWindow.hide(getApplicationContext());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if (!FloatWindow.isShowing()) {
            FloatWindow.show(getApplicationContext());

            SpeedMonitor.getInstance().start(callbackHandler);

            SpeedTester.getInstance().start(StringKeys.TEXT_01);

            SpeedTester.getInstance().start(StringKeys.TEXT_02);
        } else {
            Analytics.logEvent(StringKeys.TEXT_24);
        }


        return super.onStartCommand(intent, flags, startId);
    }


}
