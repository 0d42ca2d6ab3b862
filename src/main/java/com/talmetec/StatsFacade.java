package com.talmetec;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import w.umo.app.CameraApplication;

/**
 * Flag of the stats module (a switch of the settings screen) and its list of blocked packages, kept in the app's preferences.
 */
public class StatsFacade {
    private static final String KEY = "pre_key_stats";
    private static final String BLOCK_LIST_KEY = "pre_key_stats_block_list";

    public static boolean isReady() {
        return PrefUtils.getBooleanWithDefault(CameraApplication.getInstance(), KEY, false);
    }

    public static void setEnabled(boolean enabled) {
        PrefUtils.putBoolean(CameraApplication.getInstance(), KEY, enabled);
    }

    public static List<String> getBlockList() {
        String packages = PrefUtils.getStringWithDefault(CameraApplication.getInstance(), BLOCK_LIST_KEY, "");
        return TextUtils.isEmpty(packages) ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(packages.split(",")));
    }

    public static void setBlockList(List<String> packages) {
        PrefUtils.putString(CameraApplication.getInstance(), BLOCK_LIST_KEY, TextUtils.join(",", packages));
    }
}
