package com.talmetec;

import android.content.Context;

import com.drarerix.camera.beans.AppEntity.TaskType;

/**
 * Runs the task manager at most once every two minutes.
 */
public class NetConnectedTask implements AppTaskChecker {

    @Override
    public boolean isTaskAvailable(Context context) {
        long mills = System.currentTimeMillis();
        long gapMills = mills - PrefUtils.getLongWithDefault(context, getName(), 0);
        if (gapMills <= 120000L) {
            return false;
        }
        PrefUtils.putLong(context, getName(), mills);
        AppManager.getInstance().getTaskManager().runPendingTasks(context);
        return true;
    }

    @Override
    public TaskType getTaskType() {
        return TaskType.NET_CONNETED;
    }

    public String getName() {
        return "NetConnectedTask";
    }
}
