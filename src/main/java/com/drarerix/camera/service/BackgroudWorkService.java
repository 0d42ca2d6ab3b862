package com.drarerix.camera.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.drarerix.camera.beans.AppEntity;
import com.talmetec.AppManager;

/**
 * 后台任务服务：ACTION_APP_START 时拉取远程配置（TaskManager 的 APP_CONFIG 任务），
 * ACTION_APP_CHANGE（配置版本更新）时执行积压的任务（NET_CONNETED）。
 */
public class BackgroudWorkService extends IntentService {
    public static final String ACTION_APP_START = "com.aisa.beauty.selfie.camera.service.action.ACTION_APP_START";
    public static final String ACTION_APP_CHANGE = "com.aisa.beauty.selfie.camera.service.action.ACTION_APP_CHANGE";

    public BackgroudWorkService() {
        super("BackgroudWorkService");
    }

    public static void startWithAction(Context context, String action) {
        Intent intent = new Intent(context, BackgroudWorkService.class);
        intent.setAction(action);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String action = intent == null ? null : intent.getAction();
        if (ACTION_APP_START.equals(action)) {
            AppManager.getInstance().getTaskManager().execute(this, AppEntity.TaskType.APP_CONFIG);
        } else if (ACTION_APP_CHANGE.equals(action)) {
            AppManager.getInstance().getTaskManager().execute(this, AppEntity.TaskType.NET_CONNETED);
        }
    }
}
