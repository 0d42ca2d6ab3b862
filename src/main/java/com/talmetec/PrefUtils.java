package com.talmetec;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class PrefUtils {
    public static long getLong(Context context, String str) {
        return getLongWithDefault(context, str, -1);
    }
    public static Object getObject(Context context, String key) {
        Object object = null;
        String productBase64 = getStringWithDefault(context, key, "");
        if (!"".equals(productBase64)) {
            try {
                byte[] base64 = Base64.decode(productBase64.getBytes(), 1);
                ByteArrayInputStream bais = new ByteArrayInputStream(base64);
                object = new ObjectInputStream(bais).readObject();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e2) {
                e2.printStackTrace();
            }
        }
        return object;
    }
    public static void putObject(Context context, String key, Object value) {
        if (value instanceof Serializable) {
            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                new ObjectOutputStream(baos).writeObject(value);
                putString(context, key, new String(Base64.encode(baos.toByteArray(), 0)));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public static String getStringWithDefault(Context context, String key, String defVale) {
        return context.getSharedPreferences("pref_utils", Context.MODE_PRIVATE).getString(key, defVale);
    }
    public static boolean putLong(Context context, String key, long value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("pref_utils", Context.MODE_PRIVATE).edit();
        editor.putLong(key, value);
        return editor.commit();
    }
    public static boolean putBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("pref_utils", Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        return editor.commit();
    }
    public static boolean getBooleanWithDefault(Context context, String key, boolean defValue) {
        return context.getSharedPreferences("pref_utils", Context.MODE_PRIVATE).getBoolean(key, defValue);
    }
    public static boolean putString(Context context, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("pref_utils", Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        return editor.commit();
    }
    public static long getLongWithDefault(Context context, String key, long defValue) {
        return context.getSharedPreferences("pref_utils", Context.MODE_PRIVATE).getLong(key, defValue);
    }


}
