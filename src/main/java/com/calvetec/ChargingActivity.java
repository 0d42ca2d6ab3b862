package com.calvetec;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.BatteryChargeView;
import com.talmetec.AppKeys;
import com.talmetec.BaseChargeActivity;
import com.talmetec.BatteryListener;
import com.talmetec.BatteryReceiver;
import com.talmetec.ChargingAnims;
import com.talmetec.ChargingDelayTask;
import com.talmetec.ChargingLayouts;
import com.talmetec.ChargingViewIds;
import com.wc.qe.ChargeGaugeView;
import com.wh.BatteryMonitorHolder;

public class ChargingActivity extends BaseChargeActivity implements BatteryListener {

    private Handler handler = new Handler();

    private ChargeGaugeView chargeGauge;
    private BatteryChargeView timeGauge;
    private TextView percentText;

    private BatteryReceiver batteryMonitor;
    private LinearLayout bannerLayout;


    private boolean active;

    public static ChargeGaugeView getChargeGauge(ChargingActivity activity) {
        return activity.chargeGauge;
    }

    public static BatteryReceiver getBatteryMonitor(ChargingActivity activity) {
        return activity.batteryMonitor;
    }

    public static boolean setActive(ChargingActivity activity, boolean active) {
        activity.active = active;
        return active;
    }

    public static BatteryChargeView getTimeGauge(ChargingActivity activity) {
        return activity.timeGauge;
    }

    public static TextView getPercentText(ChargingActivity activity) {
        return activity.percentText;
    }

    private void bindViews() {
        active = false;
        chargeGauge = (ChargeGaugeView) findViewById(ChargingViewIds.chargeGauge);
        timeGauge = (BatteryChargeView) findViewById(ChargingViewIds.timeGauge);
        percentText = (TextView) findViewById(ChargingViewIds.percentText);
        bannerLayout = (LinearLayout) findViewById(ChargingViewIds.bannerLayout);
    }


    @Override
    public void onDisconnected() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        overridePendingTransition(ChargingAnims.enter, ChargingAnims.exit);

        setContentView(ChargingLayouts.charging);

        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        bindViews();

        configureWindow((Activity) ChargingActivity.this, false);

        loadBanner(bannerLayout, AppKeys.KEY_LABEL);


        batteryMonitor = BatteryMonitorHolder.getMonitor();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        chargeGauge.stopAnimation();
        timeGauge.stopAnimations();
    }

    @Override
    protected void onResume() {
        super.onResume();

        batteryMonitor.setListener(this);


        handler.postDelayed(new ChargingDelayTask(this), 3000L);

    }


    @Override
    public void onConnected() {

    }


    @Override
    public void onBatteryChanged(double rate, double percent) {
        if (active) {
            chargeGauge.setChargePercent(percent / 100);
            timeGauge.setChargePercent(percent / 100);
            if (batteryMonitor.getDrainRate() != 0) {
                timeGauge.setHours(String.format("%.2f", batteryMonitor.getDrainRate()) + "h");
            }

            if (percent > 0) {
                percentText.setText(String.format("%.0f", percent) + "%");
            }
        }
    }


}
