package com.talmetec;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;

import com.aisa.beauty.selfie.camera.R;
import com.braridor.CommandService;
import com.braridor.OverlayPanel;
import com.google.gson.Gson;
import com.m.picker.ItemPickerOverlay;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The launcher overlay: keeps its settings and app lists, and puts its windows on screen
 * (corner icons or a draggable bubble, the full-height probe, the panel and the picker).
 */
public class LauncherManager implements OnSideChangedListener, View.OnClickListener, Comparator<AppInfo2> {
    private static final String PREFS = "launcher";
    private static final String KEY_STATE = "state";
    private static final String KEY_PINNED = "pinned_apps";
    private static final String KEY_RECENT = "recent_apps";
    private static final String KEY_COUNT = "launch_count_";
    private static LauncherManager instance;

    private final Context context;
    private final SharedPreferences prefs;
    private LauncherState state;
    private FloatingIcon leftIcon, rightIcon;
    private DraggableFloatView bubble;
    private ScreenTopProbeView probe;
    private OverlayPanel panel;

    private LauncherManager(Context context) {
        this.context = context.getApplicationContext();
        this.prefs = this.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        this.state = loadSettings(this.context);
    }

    public static synchronized LauncherManager getInstance(Context context) {
        if (instance == null) {
            instance = new LauncherManager(context);
        }
        return instance;
    }

    public static LauncherState loadSettings(Context context) {
        String json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_STATE, null);
        LauncherState state = json == null ? null : new Gson().fromJson(json, LauncherState.class);
        return state == null ? new LauncherState() : state;
    }

    private void apply() {
        prefs.edit().putString(KEY_STATE, new Gson().toJson(state)).apply();
        CommandService.broadcastPayload(context, state);
        reload();
    }

    public void start(LauncherState payload) {
        if (payload != null) state = payload;
        apply();
    }

    public void setTimerInterval(LauncherState payload) {
        state.timerInterval = payload.timerInterval;
        apply();
    }

    public void setLockEnabled(LauncherState payload) {
        state.lockEnabled = payload.lockEnabled;
        apply();
    }

    public void setSortOrder(LauncherState payload) {
        state.sortOrder = payload.sortOrder;
        apply();
    }

    public void setFlags(LauncherState payload) {
        state.flags = payload.flags;
        apply();
    }

    public void setScale(LauncherState payload) {
        state.scale = payload.scale;
        apply();
    }

    public void setMode(LauncherState payload) {
        state.mode = payload.mode;
        apply();
    }

    public void setHideLabels(LauncherState payload) {
        state.hideLabels = payload.hideLabels;
        apply();
    }

    public LauncherState getState() {
        return state;
    }

    /** Puts the trigger windows on screen as the settings say (again after each layout of the probe). */
    public void reload() {
        if (!state.enabled) {
            if (leftIcon != null) leftIcon.removeFromWindow();
            if (rightIcon != null) rightIcon.removeFromWindow();
            if (bubble != null) bubble.removeFromWindow();
            return;
        }
        if (probe == null) probe = new ScreenTopProbeView(context);
        probe.addToWindow();
        leftIcon = showIcon(leftIcon, true, state.mode == 0 && (state.flags & LauncherState.FLAG_LEFT) != 0);
        rightIcon = showIcon(rightIcon, false, state.mode == 0 && (state.flags & LauncherState.FLAG_RIGHT) != 0);
        if (state.mode == 1) {
            if (bubble == null) {
                bubble = new DraggableFloatView(context);
                bubble.setup(prefs, DrawableResIds.iconHome, this);
            }
            bubble.addToWindow();
        } else if (bubble != null) {
            bubble.removeFromWindow();
        }
    }

    private FloatingIcon showIcon(FloatingIcon icon, boolean left, boolean show) {
        if (show) {
            if (icon == null) {
                icon = new FloatingIcon(context, left);
                icon.setListener(this);
            }
            icon.setScale(state.scale);
            icon.setAutoMinimize(!state.lockEnabled);
            icon.addToWindow();
        } else if (icon != null) {
            icon.removeFromWindow();
        }
        return icon;
    }

    /** A corner icon was swiped: the panel opens on that side. */
    @Override
    public void onSideChanged(boolean isOnLeft) {
        if (panel == null) {
            panel = (OverlayPanel) LayoutInflater.from(context).inflate(R.layout.launcher_panel, null);
        }
        panel.addToWindow(isOnLeft);
    }

    /** The bubble was tapped. */
    @Override
    public void onClick(View v) {
        onSideChanged(bubble.isAtLeftEdge());
    }

    public void hidePanel() {
        if (panel != null) panel.hide();
    }

    public void showPicker(int mode, DoneCallback callback) {
        ((ItemPickerOverlay) LayoutInflater.from(context).inflate(R.layout.launcher_picker, null)).show(mode, callback);
    }

    public List<AppInfo2> getPinnedApps() {
        return loadApps(KEY_PINNED);
    }

    public List<AppInfo2> getRecentApps() {
        return loadApps(KEY_RECENT);
    }

    public void saveFavorites(List<AppInfo2> apps) {
        saveApps(KEY_PINNED, apps);
    }

    public void saveRecentApps(List<AppInfo2> apps) {
        saveApps(KEY_RECENT, apps);
    }

    public void recordLaunch(AppInfo2 app) {
        prefs.edit().putInt(KEY_COUNT + app.getKey(), prefs.getInt(KEY_COUNT + app.getKey(), 0) + 1).apply();
    }

    /** The launcher apps most launched from the panel, at most 9. */
    public List<AppInfo2> getMostUsedApps() {
        List<AppInfo2> apps = WindowTypes.getLauncherApps(context);
        Collections.sort(apps, this);
        return new ArrayList<>(apps.subList(0, Math.min(9, apps.size())));
    }

    @Override
    public int compare(AppInfo2 a, AppInfo2 b) {
        return prefs.getInt(KEY_COUNT + b.getKey(), 0) - prefs.getInt(KEY_COUNT + a.getKey(), 0);
    }

    private void saveApps(String key, List<AppInfo2> apps) {
        StringBuilder value = new StringBuilder();
        for (AppInfo2 app : apps) {
            if (app.packageName != null) value.append(app.getKey()).append('\n');
        }
        prefs.edit().putString(key, value.toString()).apply();
    }

    private List<AppInfo2> loadApps(String key) {
        PackageManager pm = context.getPackageManager();
        List<AppInfo2> result = new ArrayList<>();
        for (String entry : prefs.getString(key, "").split("\n")) {
            int slash = entry.indexOf('/');
            if (slash <= 0) continue;
            String pkg = entry.substring(0, slash);
            try {
                ApplicationInfo info = pm.getApplicationInfo(pkg, 0);
                result.add(new AppInfo2(pkg, entry.substring(slash + 1), info.loadLabel(pm), info.loadIcon(pm)));
            } catch (PackageManager.NameNotFoundException e) {
                // uninstalled since
            }
        }
        return result;
    }
}
