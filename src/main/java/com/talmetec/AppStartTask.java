/*
 * Runnable that runs startup work for a CameraApplication in a fixed order: schedule the alarm
 * through BootAlarmScheduler, start two services, then do the first-launch step if AppPrefs still
 * reports a first run.
 */
package com.talmetec;

import android.content.Intent;

import com.drarerix.camera.service.BackgroudWorkService;
import com.wifiwatch.WifiWatchService;

import w.umo.app.CameraApplication;

/**
 * 应用启动任务
 * 执行应用启动时的后台工作，包括调度任务、启动服务和首次启动处理
 */
public class AppStartTask implements Runnable {
    final CameraApplication context;

    public AppStartTask(CameraApplication context) {
        this.context = context;
    }

    @Override
    public void run() {
        // 步骤1: 调度启动任务
        BootAlarmScheduler.scheduleLogoAlarm(context);

        // 步骤2: 启动后台服务
        try {
            BackgroudWorkService.startWithAction(CameraApplication.getAppContext(context),
                    "com.aisa.beauty.selfie.camera.service.action.ACTION_APP_START");
            context.startService(new Intent(context, WifiWatchService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 步骤3: 如果是首次启动，注册资源并更新首次启动标记
        if (AppPrefs.getInstance().isFirst()) {
            CameraApplication.registerResourcesFor(context);
            // The flag is cleared only after registration, so if registerResourcesFor throws, the
            // flag stays set and registration is tried again on the next run.
            AppPrefs.getInstance().setFirst(false);
        }
    }
}
