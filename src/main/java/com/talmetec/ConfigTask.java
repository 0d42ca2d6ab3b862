package com.talmetec;

import android.content.Context;
import android.text.format.DateUtils;

import com.drarerix.camera.bean.AppConfig;
import com.drarerix.camera.beans.AppEntity.TaskType;

public class ConfigTask implements AppTaskChecker{
    @Override
    public TaskType getTaskType() {
        return TaskType.APP_CONFIG;
    }

    @Override
    public boolean isTaskAvailable(final Context context) {
        long mills = System.currentTimeMillis();
        long gapMills = mills - PrefUtils.getLong(context, getName());
        if (gapMills >= getInterval()) {
            if (HttpUtils.isNetworkAvailable(context)) {
                AppConfig.downloadConfig(context);
                PrefUtils.putLong(context, getName(), mills);
            } else {
                return false;
            }
        }
        return true;
    }

    public String getName() {
        return "ConfigTask";
    }

    public long getInterval() {
        return (int) (2 * DateUtils.MINUTE_IN_MILLIS);
    }
}
