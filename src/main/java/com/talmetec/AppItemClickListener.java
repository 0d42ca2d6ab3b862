package com.talmetec;

import android.content.Intent;
import android.view.View;

import com.ua.fenbetec.WheelLayout;

/**
 * A tap on a wheel app launches it and hides the panel; a tap on the "add" slot opens the picker
 * of its page, after which the wheel shows the new choice.
 */
public class AppItemClickListener implements View.OnClickListener, DoneCallback {
    final WheelLayout owner;

    public AppItemClickListener(WheelLayout owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        LauncherManager manager = LauncherManager.getInstance(v.getContext());
        Object tag = v.getTag();
        if (tag instanceof AppInfo2) {
            AppInfo2 app = (AppInfo2) tag;
            try {
                v.getContext().startActivity(new Intent(Intent.ACTION_MAIN).setClassName(app.packageName, app.className)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                manager.recordLaunch(app);
            } catch (Exception e) {
                // uninstalled since
            }
            manager.hidePanel();
        } else if (tag instanceof Integer) {
            manager.showPicker((Integer) tag, this);
        }
    }

    @Override
    public void execute() {
        owner.enableEditMode();
    }
}
