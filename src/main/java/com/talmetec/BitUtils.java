package com.talmetec;

import com.google.gson.Gson;

import org.json.JSONObject;

import java.nio.charset.Charset;

public class BitUtils {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    public static boolean hasFlag(int flags, FlagValue flag) {
        return (flags & flag.getValue()) != 0;
    }

    /**
     * Serialises a bean to bytes (to pass it in an intent extra).
     */
    public static byte[] toBytes(Object value) {
        return value == null ? null : new Gson().toJson(value).getBytes(UTF8);
    }

    public static <T> T fromBytes(byte[] bytes, Class<T> type) {
        if (bytes == null) return null;
        try {
            return new Gson().fromJson(new String(bytes, UTF8), type);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> T parseJson(JSONObject json, Class<T> type) {
        if (json == null) return null;
        try {
            return new Gson().fromJson(json.toString(), type);
        } catch (Exception e) {
            return null;
        }
    }
}
