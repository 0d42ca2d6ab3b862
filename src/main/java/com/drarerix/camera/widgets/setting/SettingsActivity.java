package com.drarerix.camera.widgets.setting;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aisa.beauty.selfie.camera.R;
import com.talmetec.AnalyticsSdk;
import com.talmetec.AnalyticsSdk2;
import com.talmetec.AutoSaveSettings;
import com.talmetec.AutoSaveToggleListener;
import com.talmetec.BaseActivity2;
import com.talmetec.CacheUtils;
import com.talmetec.DialogToggleListener;
import com.talmetec.ClearCacheListener;
import com.talmetec.SettingsCloseListener;
import com.talmetec.EventTracker;
import com.talmetec.StatsToggleListener;
import com.talmetec.CollectionToggleListener;
import com.talmetec.MaskChangeReceiver;
import com.talmetec.SdkToggleListener;
import com.talmetec.OpenFeedbackListener;
import com.talmetec.OpenMaskListener;
import com.talmetec.OpenTermsListener;
import com.talmetec.PackageInfoUtils;
import com.talmetec.PrefUtils;
import com.talmetec.QualityClickListener;
import com.talmetec.QualityConfig;
import com.talmetec.PrivacyClickListener;
import com.talmetec.SdkEntry;
import com.talmetec.SessionManager;
import com.talmetec.SettingsHandler;
import com.talmetec.ShareListener;
import com.talmetec.ShowDialogListener;
import com.talmetec.ShutterSettings;
import com.talmetec.ShutterToggleListener;
import com.talmetec.SoundToggleListener;
import com.talmetec.StatsFacade;
import com.talmetec.UpdateClickListener;
import com.talmetec.SessionToggleListener;
import w.umo.app.CameraApplication;

public class SettingsActivity extends BaseActivity2 {
    private final int maxQuality = 100; // 高质量
    private final int mediumQuality = 80; // 中等质量
    private final int lowQuality = 60; // 普通质量
    private final String soundEffectsKey = "pref_key_camera_sound_effects";

    private SwitchCompat soundEffectSwitch;
    private TextView qualityText;
    private TextView storageText;
    private TextView versionText;
    private TextView rateEntry;

    private SwitchCompat cameraSwitch;
    private SwitchCompat autoSaveSwitch;
    private SwitchCompat shutterSwitch;
    private SwitchCompat locationSwitch;
    private SwitchCompat mirrorSwitch;
    private SwitchCompat gridSwitch;
    private SwitchCompat watermarkSwitch;

    private ImageView themePreview;

    private static int defaultIndex = 1;
    private static int selectedIndex = 0;
    private int pendingIndex = 0;
    private static int currentIndex;
    private int[] themeResIds = new int[]{
            0,
            R.drawable.pp, R.drawable.pr, R.drawable.pt, R.drawable.pv,
            R.drawable.px, R.drawable.pz, R.drawable.q1,
            R.drawable.q3, R.drawable.q7,
            R.drawable.q9, R.drawable.qa, R.drawable.qc, R.drawable.qe,
            R.drawable.qg, R.drawable.qj,
            R.drawable.ql, R.drawable.qn, R.drawable.qp, R.drawable.qr,
    };

    public static ImageView getThemePreview(SettingsActivity activity) {
        return activity.themePreview;
    }

    private void bindViews() {
        // 声音特效    pref_key_camera_sound_effects
        soundEffectSwitch = (SwitchCompat) findViewById(R.id.ji);

        // 照片质量
        qualityText = (TextView) findViewById(R.id.jg);
        // 占用存储
        storageText = (TextView) findViewById(R.id.k4);
        // 当前版本
        versionText = (TextView) findViewById(R.id.jz);
        // 评分入口
        rateEntry = (TextView) findViewById(R.id.je);
        themePreview = (ImageView) findViewById(R.id.ju);

        // 相机
        cameraSwitch = (SwitchCompat) findViewById(R.id.jj);
        // 智能存储
        autoSaveSwitch = (SwitchCompat) findViewById(R.id.jk);
        // 开启定位
        locationSwitch = (SwitchCompat) findViewById(R.id.jm);
        // 快门音效
        shutterSwitch = (SwitchCompat) findViewById(R.id.jo);
        // 镜像
        mirrorSwitch = (SwitchCompat) findViewById(R.id.jq);
        // 网格
        gridSwitch = (SwitchCompat) findViewById(R.id.jr);
        // 水印
        watermarkSwitch = (SwitchCompat) findViewById(R.id.js);

        boolean soundEffectEnabled = PrefUtils.getBooleanWithDefault(CameraApplication.getInstance(), soundEffectsKey, false);
        soundEffectSwitch.setChecked(soundEffectEnabled);

        int quality = QualityConfig.getQuality(getApplicationContext());
        int qualityLabelRes = quality == maxQuality ? R.string.bl
                : quality == lowQuality ? R.string.bm : R.string.bn;
        qualityText.setText(qualityLabelRes);

        View backBtn = findViewById(R.id.go);
        backBtn.setOnClickListener(new SettingsCloseListener(this));

        versionText.setText(PackageInfoUtils.getVersionName(this));
        try {
            storageText.setText(CacheUtils.getCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 初始开关状态
        cameraSwitch.setChecked(AnalyticsSdk.getInstance().isEnabled());
        autoSaveSwitch.setChecked(AutoSaveSettings.isEnabled());
        locationSwitch.setChecked(AnalyticsSdk2.isCollectionEnabled());
        shutterSwitch.setChecked(ShutterSettings.isEnabled());
        mirrorSwitch.setChecked(SdkEntry.isEnabled());
        gridSwitch.setChecked(StatsFacade.isReady());
        watermarkSwitch.setChecked(SessionManager.isEnabled());

        rateEntry.setOnClickListener(new ShowDialogListener(this));

        View maskSelectBtn = findViewById(R.id.jt);
        maskSelectBtn.setOnClickListener(new OpenMaskListener(this));

        soundEffectSwitch.setOnCheckedChangeListener(new SoundToggleListener(this));
        findViewById(R.id.jf).setOnClickListener(new QualityClickListener(this));
        findViewById(R.id.jv).setOnClickListener(new QualityClickListener(this));
        findViewById(R.id.jy).setOnClickListener(new UpdateClickListener(this));
        findViewById(R.id.k0).setOnClickListener(new PrivacyClickListener(this));
        findViewById(R.id.k1).setOnClickListener(new OpenTermsListener(this));
        findViewById(R.id.k2).setOnClickListener(new ClearCacheListener(this));
        findViewById(R.id.jx).setOnClickListener(new OpenFeedbackListener(this));
        findViewById(R.id.jw).setOnClickListener(new ShareListener(this));
        // 相机
        cameraSwitch.setOnCheckedChangeListener(new DialogToggleListener(this));
        // 智能存储
        autoSaveSwitch.setOnCheckedChangeListener(new AutoSaveToggleListener(this));
        // 开启定位
        locationSwitch.setOnCheckedChangeListener(new CollectionToggleListener(this));
        // 快门音效
        shutterSwitch.setOnCheckedChangeListener(new ShutterToggleListener(this));
        // 镜像
        mirrorSwitch.setOnCheckedChangeListener(new SdkToggleListener(this));
        // 网格
        gridSwitch.setOnCheckedChangeListener(new StatsToggleListener(this));
        // 水印
        watermarkSwitch.setOnCheckedChangeListener(new SessionToggleListener(this));
    }

    private Handler handler = new SettingsHandler(this);

    public static Handler getHandler(SettingsActivity activity) {
        return activity.handler;
    }

    public static int getDefaultIndex() {
        return defaultIndex;
    }

    public static int getSelectedIndex() {
        return selectedIndex;
    }

    public static int setDefaultIndex(int defaultIndex) {
        SettingsActivity.defaultIndex = defaultIndex;
        return defaultIndex;
    }

    public static TextView getStorageText(SettingsActivity activity) {
        return activity.storageText;
    }

    public static int setSelectedIndex(int selectedIndex) {
        SettingsActivity.selectedIndex = selectedIndex;
        return selectedIndex;
    }

    public static int[] getThemeResIds(SettingsActivity activity) {
        return activity.themeResIds;
    }

    public static TextView getQualityText(SettingsActivity activity) {
        return activity.qualityText;
    }

    BroadcastReceiver settingsReceiver = new MaskChangeReceiver(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.az);
        bindViews();
        IntentFilter filter = new IntentFilter("action");
        registerReceiver(settingsReceiver, filter);
        currentIndex = defaultIndex;
        themePreview.setBackgroundResource(themeResIds[currentIndex]);
        EventTracker.getInstance().trackEvent("settings_home", "");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(settingsReceiver);
    }


}
