package com.talmetec;

import android.util.Base64;

import com.google.gson.Gson;

import java.nio.charset.Charset;

public class CommonUtils {

    public static boolean hasFlag(int flags, FlagValue flag) {
        return (flags & flag.getValue()) != 0;
    }

    /**
     * Encodes a bean as base64 JSON (sent as the config request's client header).
     */
    public static String encode(Object value) {
        if (value == null) return null;
        return Base64.encodeToString(new Gson().toJson(value).getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP);
    }
}
