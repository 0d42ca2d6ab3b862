/*
 * Reports a task type, and whether that task is available for a given Context.
 */
package com.talmetec;

import android.content.Context;

import com.drarerix.camera.beans.AppEntity.TaskType;

public interface AppTaskChecker {
    boolean isTaskAvailable(Context context);
    TaskType getTaskType();
}
