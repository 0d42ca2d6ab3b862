/*
 * Holds one app-wide manager created by initialize(context); getInstance() returns null until
 * then. getTaskManager lazily creates one TaskManager bound to the stored Context.
 */
package com.talmetec;

import android.content.Context;

public class AppManager {

    private static AppManager instance = null;
    private Context context = null;
    private TaskManager taskManager = null;

    private AppManager(Context context) {
        this.context = context;
    }

    public static synchronized AppManager getInstance() {
        return instance;
    }

    public static synchronized void initialize(Context context) {
        // Later calls keep the first Context; a different context passed afterwards is ignored.
        if (instance == null) {
            instance = new AppManager(context);
        }
    }

    public void releaseResources() {
        AdManager2.getInstance();
    }

    public TaskManager getTaskManager() {
        if (taskManager == null) {
            taskManager = new TaskManager(this.context);
        }
        return taskManager;
    }
}
