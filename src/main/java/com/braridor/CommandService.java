package com.braridor;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.phone.monitor.PhoneMonitor;
import com.talmetec.BitUtils;
import com.talmetec.LauncherManager;
import com.talmetec.LauncherState;
import com.talmetec.Logger3;
import com.talmetec.LogFactory;
import com.talmetec.StringConstants;

public class CommandService extends Service {
    private static final Logger3 LOG = LogFactory.getLogger(CommandService.class.getSimpleName());
    private static final String extraKey = StringConstants.payloadExtraKey;

    /**
     * Each action string is prefixed with the package name, so two installs of this code with
     * different package names never act on each other's intents.
     */
    public static final String getUpdateAction(Context context) {
        return context.getPackageName() + StringConstants.updateActionSuffix;
    }

    /**
     * All send methods drop the command silently if serialising the payload or starting the
     * service throws. The caller gets no result to check.
     */
    public static void sendPauseAction(Context context, LauncherState payload, boolean visible) {
        try {
            final Intent intent = new Intent(context, CommandService.class);
            intent.setAction(getPauseAction(context));
            intent.putExtra(extraKey, BitUtils.toBytes(payload));
            startIntent(context, intent, visible);
        } catch (Exception e) {
        }
    }

    public static void sendResumeAction(Context context, LauncherState payload, boolean visible) {
        try {
            final Intent intent = new Intent(context, CommandService.class);
            intent.setAction(getResumeAction(context));
            intent.putExtra(extraKey, BitUtils.toBytes(payload));
            startIntent(context, intent, visible);
        } catch (Exception e) {
        }
    }

    public static final String getPauseAction(Context context) {
        return context.getPackageName() + StringConstants.pauseActionSuffix;
    }

    public static LauncherState getPayload(Intent intent) {
        return BitUtils.fromBytes(intent.getByteArrayExtra(extraKey), LauncherState.class);
    }

    /**
     * defaultValue is returned whenever decoding the extra yields null.
     */
    public static LauncherState getPayloadOr(Intent intent, LauncherState defaultValue) {
        final LauncherState result = BitUtils.fromBytes(intent.getByteArrayExtra(extraKey), LauncherState.class);
        return result == null ? defaultValue : result;
    }

    /**
     * This reads persisted settings, not an intent payload.
     */
    public static LauncherState getState(Context context) {
        return LauncherManager.loadSettings(context);
    }

    public static void sendAlertAction(Context context, LauncherState payload, boolean visible) {
        try {
            final Intent intent = new Intent(context, CommandService.class);
            intent.setAction(getAlertAction(context));
            intent.putExtra(extraKey, BitUtils.toBytes(payload));
            startIntent(context, intent, visible);
        } catch (Exception e) {
        }
    }

    public static final String getAlertAction(Context context) {
        return context.getPackageName() + StringConstants.alertActionSuffix;
    }

    /**
     * When visible is set, the start goes through PhoneMonitor.startServiceCompat. Otherwise plain
     * startService is used, which newer Android versions reject from the background. Any such
     * exception is swallowed by the calling send method.
     */
    private static void startIntent(Context context, Intent intent, boolean visible) {
        if (visible) {
            PhoneMonitor.startServiceCompat(context, CommandService.class, intent);
        } else {
            context.startService(intent);
        }
    }

    public static final String getStartAction(Context context) {
        return context.getPackageName() + StringConstants.startActionSuffix;
    }

    public static final String getCloseAction(Context context) {
        return context.getPackageName() + StringConstants.closeActionSuffix;
    }

    public static void sendStartAction(Context context, LauncherState payload, boolean visible) {
        try {
            final Intent intent = new Intent(context, CommandService.class);
            intent.setAction(getStartAction(context));
            intent.putExtra(extraKey, BitUtils.toBytes(payload));
            startIntent(context, intent, visible);
        } catch (Exception e) {
        }
    }

    public static final String getRefreshAction(Context context) {
        return context.getPackageName() + StringConstants.refreshActionSuffix;
    }

    public static void sendCloseAction(Context context, LauncherState payload, boolean visible) {
        try {
            final Intent intent = new Intent(context, CommandService.class);
            intent.setAction(getCloseAction(context));
            intent.putExtra(extraKey, BitUtils.toBytes(payload));
            startIntent(context, intent, visible);
        } catch (Exception e) {
        }
    }

    public static void sendStopAction(Context context, LauncherState payload, boolean visible) {
        try {
            final Intent intent = new Intent(context, CommandService.class);
            intent.setAction(getStopAction(context));
            intent.putExtra(extraKey, BitUtils.toBytes(payload));
            startIntent(context, intent, visible);
        } catch (Exception e) {
        }
    }

    public static void sendRefreshAction(Context context, LauncherState payload, boolean visible) {
        try {
            final Intent intent = new Intent(context, CommandService.class);
            intent.setAction(getRefreshAction(context));
            intent.putExtra(extraKey, BitUtils.toBytes(payload));
            startIntent(context, intent, visible);
        } catch (Exception e) {
        }
    }

    public static void sendUpdateAction(Context context, LauncherState payload, boolean visible) {
        try {
            final Intent intent = new Intent(context, CommandService.class);
            intent.setAction(getUpdateAction(context));
            intent.putExtra(extraKey, BitUtils.toBytes(payload));
            startIntent(context, intent, visible);
        } catch (Exception e) {
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // This is a started-only service. Returning null means bindService calls never get a
        // connection.
        return null;
    }

    public static final String getBroadcastAction(Context context) {
        return context.getPackageName() + StringConstants.broadcastActionSuffix;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system passes a null intent when it restarts this service after its process was
        // killed. A null action then matches no branch below, because equals(null) is false.
        String action = intent != null ? intent.getAction() : null;

        // Each action is tested on its own rather than in an else-chain. If two suffixes in
        // StringConstants were ever equal, every matching handler would run for one intent.
        if (getStartAction(this).equals(action)) {
            // The payload is passed on exactly as decoded. Only getPayloadOr substitutes a
            // fallback.
            final LauncherState payload = getPayload(intent);
            LauncherManager.getInstance(this).start(payload);
        }

        if (getRefreshAction(this).equals(action)) {
            final LauncherState payload = getPayload(intent);
            LauncherManager.getInstance(this).setTimerInterval(payload);
        }

        if (getPauseAction(this).equals(action)) {
            final LauncherState payload = getPayload(intent);
            LauncherManager.getInstance(this).setLockEnabled(payload);
        }

        if (getCloseAction(this).equals(action)) {
            final LauncherState payload = getPayload(intent);
            LauncherManager.getInstance(this).setSortOrder(payload);
        }

        if (getStopAction(this).equals(action)) {
            final LauncherState payload = getPayload(intent);
            LauncherManager.getInstance(this).setFlags(payload);
        }

        if (getUpdateAction(this).equals(action)) {
            final LauncherState payload = getPayload(intent);
            LauncherManager.getInstance(this).setScale(payload);
        }

        if (getAlertAction(this).equals(action)) {
            final LauncherState payload = getPayload(intent);
            LauncherManager.getInstance(this).setMode(payload);
        }

        if (getResumeAction(this).equals(action)) {
            final LauncherState payload = getPayload(intent);
            LauncherManager.getInstance(this).setHideLabels(payload);
        }
        // The default Service return value (START_STICKY on current targets) lets the system
        // restart the service with a null intent, which the null check above handles.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * setPackage limits delivery to receivers in this app. Without it, any app registered for the
     * same action string would receive the serialised payload.
     */
    public static void broadcastPayload(Context context, LauncherState payload) {
        try {
            final Intent intent = new Intent(getBroadcastAction(context));
            intent.putExtra(extraKey, BitUtils.toBytes(payload));
            intent.setPackage(context.getPackageName());
            context.sendBroadcast(intent);
        } catch (Exception e) {
        }
    }

    public static final String getResumeAction(Context context) {
        return context.getPackageName() + StringConstants.resumeActionSuffix;
    }

    public static final String getStopAction(Context context) {
        return context.getPackageName() + StringConstants.stopActionSuffix;
    }
}
