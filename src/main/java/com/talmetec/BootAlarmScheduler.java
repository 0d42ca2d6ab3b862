/*
 * Registers repeating AlarmManager broadcasts aimed at AlarmReceiver. scheduleLogoAlarm supplies
 * one fixed action and its timing, and passes them through scheduleBroadcast to setRepeatingAlarm.
 * setRepeatingAlarm skips registration when a matching PendingIntent already exists, unless it is
 * told to force one.
 */
package com.talmetec;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

/**
 * Schedules repeating alarm broadcasts.
 */
public class BootAlarmScheduler {

	public static long intervalMillis = 180 * 1000L;
	public static long retryIntervalMillis = 180 * 1000L;

    public static final void scheduleLogoAlarm(Context context) {

        // The first broadcast comes after 1 hour and then repeats every 2 hours. firstTime false
        // means an alarm that is already registered is left as it is.
        long intervalMillis_show = 60 * 60 * 1000;
        long intervalMillis_hide = 2 * 60 * 60 * 1000;
        long retryIntervalMillis = intervalMillis_hide;
        boolean firstTime = false;

        scheduleBroadcast(context, "com.aisa.beauty.selfie.camera.INTNT_TYPE_OPEN_CLOSE_LOGO", intervalMillis_show, retryIntervalMillis, firstTime);
    }

    /**
     * Schedule periodic alarm broadcast if it hasn't been scheduled already, or always when isFirstTime is set.
     */
    public static final void scheduleBroadcast(Context context, String alarmAction, long firstTimePeriod, long intervalMillis, boolean isFirstTime) {
        setRepeatingAlarm(context,alarmAction, firstTimePeriod, intervalMillis, isFirstTime);
    }

    private static final boolean isBroadcastScheduled(Context context, Intent intent) {
        int flags = PendingIntent.FLAG_NO_CREATE;
        // With FLAG_NO_CREATE, getBroadcast returns null instead of creating a PendingIntent. A
        // non-null result therefore means one with request code 0 and an equal intent (same action
        // and component) already exists.
        return PendingIntent.getBroadcast(context, 0, intent, flags) != null;
    }

    /**
     * Set single repeating alarm, repeating period is intervalMillis.
     */
    private static final void setRepeatingAlarm(Context context, String alarmAction, long firstTimePeriod, long intervalMillis, boolean isFirstTime) {
        // Using the application context gives every caller the same PendingIntent identity,
        // whatever component it is called from.
        context = context.getApplicationContext();
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.setAction(alarmAction);
        intent.addFlags(32);

        if (isFirstTime || !isBroadcastScheduled(context, intent)) {
            // The trigger time is on the elapsed-since-boot clock: now plus firstTimePeriod.
            long triggerTime = SystemClock.elapsedRealtime();
            // This creates the PendingIntent even when intervalMillis is 0 or less. Later
            // isBroadcastScheduled checks then report it as scheduled, even though no alarm was
            // set.
            PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, intent, 0);
            if (intervalMillis > 0) {
                AlarmManager service = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                // Cancelling first drops any earlier alarm for this PendingIntent before the new
                // schedule is set.
                service.cancel(broadcast);
                service.setRepeating(3, triggerTime + firstTimePeriod, intervalMillis, broadcast);
            }
        }
    }

}
