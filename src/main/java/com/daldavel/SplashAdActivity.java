package com.daldavel;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.talmetec.AdManager;
import com.talmetec.AdRequest2;
import com.talmetec.AdRequestBuilder;
import com.talmetec.AdViewBuilderImpl;
import com.talmetec.AppConfig3;
import com.talmetec.AppContextHolder;
import com.talmetec.CloseClickListener;
import com.talmetec.UiUtil;
import com.talmetec.EventLogger2;
import com.talmetec.Layouts;
import com.talmetec.PrefKeys;
import com.talmetec.SettingsStore;
import com.talmetec.SplashAdListener;
import com.talmetec.SplashAnimationListener;
import com.talmetec.SplashDelayTask;
import com.talmetec.SplashHandler;
import com.talmetec.ViewIds;

import java.util.Random;

/**
 * 广告展示页面
 *
 * 播放动画、加载广告，并按配置的秒数延迟执行任务。
 */
public class SplashAdActivity extends Activity{

    // 计数器
    private int tapCount;

    // 根布局
    private RelativeLayout rootLayout;
    
    // 动画视图
    private LottieAnimationView animationView;
    
    // 内容布局
    private RelativeLayout contentLayout;
    
    // 数字显示
    private TextView numberText;
    
    // 计时显示
    private TextView timerText;
    
    // 关闭按钮
    private ImageView closeButton;
    
    // 广告容器
    private RelativeLayout adContainer;
    
    // 延迟处理器
    private Handler delayHandler = new SplashHandler(this);

    public static TextView getTimerText(SplashAdActivity activity) {
        return activity.timerText;
    }

    public static Handler getDelayHandler(SplashAdActivity activity) {
        return activity.delayHandler;
    }

    public static RelativeLayout getContentLayout(SplashAdActivity activity) {
        return activity.contentLayout;
    }

    public static RelativeLayout getAdContainer(SplashAdActivity activity) {
        return activity.adContainer;
    }

    // 返回当前计数后加一
    public static int incrementTapCount(SplashAdActivity activity) {
        return activity.tapCount++;
    }

    public static int getTapCount(SplashAdActivity activity) {
        return activity.tapCount;
    }

    public static RelativeLayout getRootLayout(SplashAdActivity activity) {
        return activity.rootLayout;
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

        // 设置布局
        setContentView(Layouts.splash);

        // 绑定视图
        bindViews();

        // 设置事件监听
        setupListeners();

        if(AdManager.getInstance(AppContextHolder.getAppContext()).hasImpressions(PrefKeys.PLACEMENT_ID)){
            EventLogger2.logDetail(PrefKeys.SHOW_AD_FLAG,"1");
        }else {
            EventLogger2.logDetail(PrefKeys.SHOW_AD_FLAG,"0");
        }

        // 加载广告
        loadAd();

        String currentDate = UiUtil.getCurrentDate();
        String lastDate = SettingsStore.getInstance().getLastDate();
        if(currentDate.equals(lastDate)){
            int count = SettingsStore.getInstance().getSavedInt();
            SettingsStore.getInstance().setSavedInt(count+1);
        }else{
            SettingsStore.getInstance().saveCurrentDate();
            SettingsStore.getInstance().setSavedInt(0);
        }
        SettingsStore.getInstance().saveCurrentTimeMillis();


        // 从配置获取延迟时间（秒），默认8秒
        int delaySeconds = 8;
        if(AppConfig3.config!=null&&AppConfig3.config.getAdConfig()!=null&&AppConfig3.config.getAdConfig().getSplashConfig()!=null){
            delaySeconds = AppConfig3.config.getAdConfig().getSplashConfig().getDelaySeconds();
        }

        // 延迟执行任务
        delayHandler.postDelayed(new SplashDelayTask(this), delaySeconds * 1000);
    }

    /**
     * 绑定视图
     * 初始化所有UI组件并设置随机数字
     */
    private void bindViews() {
        // 绑定根布局
        rootLayout = (RelativeLayout) findViewById(ViewIds.splashRoot);
        // 绑定动画视图
        animationView = (LottieAnimationView) findViewById(ViewIds.splashAnimation);
        animationView.setAnimation("ec_anim.json");
        animationView.loop(false);
        animationView.setImageAssetsFolder("ec_anim_img");
        // 绑定计时显示
        timerText = (TextView) findViewById(ViewIds.splashTimer);
        // 绑定内容布局
        contentLayout = (RelativeLayout) findViewById(ViewIds.splashContent);
        // 绑定数字显示
        numberText = (TextView) findViewById(ViewIds.splashNumber);

        // 随机数字 100-199
        Random random = new Random();
        int randomNumber = random.nextInt(100) + 100;
        numberText.setText(randomNumber+"");

        // 绑定关闭按钮
        closeButton = (ImageView) findViewById(ViewIds.splashClose);
        // 绑定广告容器
        adContainer = (RelativeLayout) findViewById(ViewIds.splashAdContainer);
    }

    /**
     * 设置事件监听
     * 包括动画监听和关闭按钮监听
     */
    private void setupListeners() {
        // 1. 动画监听器
        animationView.addAnimatorListener(new SplashAnimationListener(this));

        // 2. 开始播放动画
        animationView.playAnimation();

        // 3. 关闭按钮监听器
        closeButton.setOnClickListener(new CloseClickListener(this));
    }

    /**
     * 加载广告
     */
    private void loadAd() {

        AdManager.getInstance(this).loadAd(this, createAd(PrefKeys.PLACEMENT_ID), new SplashAdListener(this));
    }

    /**
     * 创建广告请求
     * @return 广告控制器
     */
    AdRequest2 createAd(String key) {
        return new AdRequestBuilder(this, key)
                // 设置广告尺寸
                .setSize(300, 250)
                // 设置广告容器
                .setContainer(adContainer)
                // 设置广告样式
                .setViewBinder(new AdViewBuilderImpl(this)
                        .setLayoutId(Layouts.splashAd)  // 广告布局
                        .setBackgroundId(ViewIds.adBackground)  // 背景图
                        .setTitleId(ViewIds.adTitle)  // 标题
                        .setIconId(ViewIds.adIcon)  // 图标
                        .setDescriptionId(ViewIds.adDescription)  // 描述
                        .setCloseId(ViewIds.adClose)  // 关闭按钮
                        .setImageId(ViewIds.adImage)  // 图片
                        .setLabelId(ViewIds.adLabel)  // 广告标签
                        .setClickAreaId(ViewIds.adClickArea)) // 点击区域
                .build();
    }
}
