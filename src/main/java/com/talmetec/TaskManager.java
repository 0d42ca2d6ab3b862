/*
 * Holds deferred task checkers keyed by task type, at most one per type. execute takes the pending
 * checker for a type, or creates one for NET_CONNETED or APP_CONFIG, and runs isTaskAvailable. The
 * checker stays pending only when that returns false, and NET_CONNETED checkers are never stored.
 * runPendingTasks reruns every pending checker when the network is up, then clears them all
 * whatever they returned; with no network nothing runs and the map is kept.
 */
package com.talmetec;

import android.content.Context;

import com.drarerix.camera.beans.AppEntity;

import java.util.TreeMap;

public class TaskManager {

    /**
     * The map is ordered by the enum's declaration order, so runPendingTasks visits pending
     * checkers in that order.
     */
    private TreeMap<AppEntity.TaskType, AppTaskChecker> tasks = new TreeMap<AppEntity.TaskType, AppTaskChecker>();
    Context context = null;

    public TaskManager(Context context) {
        this.context = context;
    }

    public AppTaskChecker takeTask(AppEntity.TaskType taskType) {
        AppTaskChecker task = tasks.get(taskType);
        if (task != null) {
            // Taking a checker removes it, so it stays out of the map until addTask puts it back.
            tasks.remove(taskType);
        }
        return task;
    }

    public void runPendingTasks(Context context) {
        if (HttpUtils.isNetworkAvailable(context)) {
            for (AppTaskChecker task : tasks.values()) {
                task.isTaskAvailable(context);
            }
            tasks.clear();
        }
    }

    public void execute(Context context, AppEntity.TaskType taskType) {
        AppTaskChecker checker = takeTask(taskType);
        if (checker == null) {
            switch (taskType) {
                case NET_CONNETED:
                    checker = new NetConnectedTask();
                    break;
                case APP_CONFIG:
                    checker = new ConfigTask();
                    break;
                default:
                    break;
            }
        }
        if (checker.isTaskAvailable(context)) {
            removeTask(checker);
        } else {
            addTask(checker);
        }
    }


    public void addTask(AppTaskChecker checker) {
        if (checker != null && checker.getTaskType() != AppEntity.TaskType.NET_CONNETED) {
            tasks.put(checker.getTaskType(), checker);
        }
    }

    public void removeTask(AppTaskChecker checker) {
        if (checker != null) {
            tasks.remove(checker.getTaskType());
        }
    }
}
