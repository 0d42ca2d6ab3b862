package com.talmetec;

import android.util.Log;

import java.util.Arrays;

/**
 * Usage markers of the editor and the camera (sessions, steps, levels); the analytics service is absent, so they
 * are recorded to the log.
 */
public class AppLogger {

    private static final String TAG = "AppLogger";

    private static void record(String what, String... args) {
        Log.d(TAG, what + (args.length == 0 ? "" : " " + Arrays.toString(args)));
    }

    public static void begin(String... args) {
        record("begin", args);
    }

    public static void end(String... args) {
        record("end", args);
    }

    public static void endSession(String... args) {
        record("endSession", args);
    }

    public static void flush(String... args) {
        record("flush", args);
    }

    public static void init(String... args) {
        record("init", args);
    }

    public static void log(String... args) {
        record("log", args);
    }

    public static void logDebug(String... args) {
        record("logDebug", args);
    }

    public static void logEvent(String... args) {
        record("logEvent", args);
    }

    public static void logFilterEvent(String... args) {
        record("logFilterEvent", args);
    }

    public static void logInfo(String... args) {
        record("logInfo", args);
    }

    public static void logInit(String... args) {
        record("logInit", args);
    }

    public static void logStickerEvent(String... args) {
        record("logStickerEvent", args);
    }

    public static void logTextEvent(String... args) {
        record("logTextEvent", args);
    }

    public static void logUpdate(String... args) {
        record("logUpdate", args);
    }

    public static void mark(String... args) {
        record("mark", args);
    }

    public static void reset(String... args) {
        record("reset", args);
    }

    public static void resumeSession(String... args) {
        record("resumeSession", args);
    }

    public static void startSession(String... args) {
        record("startSession", args);
    }

    public static void tick(String... args) {
        record("tick", args);
    }

    public static void trace(String... args) {
        record("trace", args);
    }

    public static void warn(String... args) {
        record("warn", args);
    }
}
