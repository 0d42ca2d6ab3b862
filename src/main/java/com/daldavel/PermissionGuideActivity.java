package com.daldavel;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talmetec.AdManager;
import com.talmetec.AdRequestBuilder;
import com.talmetec.AppConfig3;
import com.talmetec.KeyguardUtil;
import com.talmetec.UiUtil;
import com.talmetec.Drawables;
import com.talmetec.EnterClickListener;
import com.talmetec.GrantClickListener;
import com.talmetec.GuideAdListener;
import com.talmetec.Layouts;
import com.talmetec.LockScheduler;
import com.talmetec.PrefKeys;
import com.talmetec.ShakeUpdateListener;
import com.talmetec.Strings;
import com.talmetec.ViewIds;

/**
 * 权限引导页面
 * 
 * 引导用户打开系统的使用情况访问权限设置，并屏蔽返回键。
 */
public class PermissionGuideActivity extends Activity{

    // 根布局
    private RelativeLayout rootLayout;
    // 标题文本
    private TextView titleText;
    // 信息文本
    private TextView infoText;
    // 授权按钮
    private TextView grantButton;
    // 进入按钮
    private TextView enterButton;
    // 图标视图
    private ImageView iconView;

    public static void callOpenUsageSettings(PermissionGuideActivity activity) {
        activity.openUsageSettings();
    }

    public static RelativeLayout getRootLayout(PermissionGuideActivity activity) {
        return activity.rootLayout;
    }

    public static void callLaunchMainActivity(PermissionGuideActivity activity) {
        activity.launchMainActivity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 去掉标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 设置半透明背景
        getWindow().getDecorView().setBackgroundColor(Color.parseColor("#4d000000"));

        setContentView(Layouts.permissionGuide);

        bindViews();

        setupListeners();

        loadAd();
    }

    private void loadAd() {
        AdManager.getInstance(this).requestAd(this, new AdRequestBuilder(this, PrefKeys.PLACEMENT_ID).build(), new GuideAdListener(this));
    }


    /**
     * 屏蔽返回键
     * 按下返回键时播放抖动动画
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 触发抖动动画提示用户
            float x = rootLayout.getX();
            int offset = UiUtil.dpToPx(10.0F);
            // 创建左右晃动动画
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(x - offset, x + offset, x - offset, x + offset, x)
                    .setDuration(500);
            valueAnimator.addUpdateListener(new ShakeUpdateListener(this));
            valueAnimator.start();
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }


    /**
     * 绑定视图
     * 初始化所有UI组件
     */
    private void bindViews() {
        rootLayout = (RelativeLayout) findViewById(ViewIds.guideRoot);
        titleText = (TextView) findViewById(ViewIds.guideTitle);
        infoText = (TextView) findViewById(ViewIds.guideInfo);

        grantButton = (TextView) findViewById(ViewIds.guideGrant);
        enterButton = (TextView) findViewById(ViewIds.guideEnter);

        iconView = (ImageView) findViewById(ViewIds.guideIcon);

        iconView.setImageResource(Drawables.guideIcon);
        titleText.setText(getString(Strings.guideTitle));
        infoText.setText(getString(Strings.guideInfoPrefix) + AppConfig3.appName + " " + getString(Strings.guideInfoSuffix));
    }


    /**
     * 设置事件监听
     * 包括授权按钮和进入按钮的点击事件
     */
    private void setupListeners() {
        grantButton.setOnClickListener(new GrantClickListener(this));
        enterButton.setOnClickListener(new EnterClickListener(this));
    }

    /**
     * 满足条件时打开广告页面
     */
    private void launchMainActivity() {
        try {
            if(KeyguardUtil.isKeyguardLocked()){
                Intent intent = new Intent(this, SplashAdActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        }catch (Throwable e){
        }

    }

    private void openUsageSettings() {
        try {
            LockScheduler.getInstance().start2();
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }catch (Throwable e){
        }

    }
}
