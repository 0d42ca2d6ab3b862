package com.talmetec;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Field;

/**
 * Reads values out of SDK objects and JSON by names that the remote config gives.
 */
public class ReflectUtils {

    /**
     * Value of the field {@code name} of {@code target} (searched up the class chain), or null
     * when it is absent or not of {@code type}.
     */
    public static <T> T getFieldValue(Object target, String name, Class<T> type) {
        if (target == null || StringUtils.isEmpty(name)) return null;
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                Object v = f.get(target);
                return type.isInstance(v) ? type.cast(v) : null;
            } catch (NoSuchFieldException e) {
                // look in the super class
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    public static <T> T getJsonValue(JSONObject json, String key, Class<T> type) {
        if (json == null) return null;
        Object v = json.opt(key);
        return type.isInstance(v) ? type.cast(v) : null;
    }

    /**
     * Looks for {@code key} in a JSON array of objects (or of [key, value] pairs).
     */
    public static <T> T findInArray(JSONArray array, String key, Class<T> type) {
        if (array == null) return null;
        for (int i = 0; i < array.length(); i++) {
            Object item = array.opt(i);
            if (item instanceof JSONObject) {
                T v = getJsonValue((JSONObject) item, key, type);
                if (v != null) return v;
            } else if (item instanceof JSONArray) {
                JSONArray pair = (JSONArray) item;
                if (pair.length() > 1 && key.equals(pair.opt(0)) && type.isInstance(pair.opt(1))) {
                    return type.cast(pair.opt(1));
                }
            }
        }
        return null;
    }
}
