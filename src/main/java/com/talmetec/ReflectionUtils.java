package com.talmetec;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reflection helpers; a static member is named "fully.qualified.Class#member".
 */
public class ReflectionUtils {

    public static Object readField(Object target, String name) {
        try {
            Class<?> c = target != null ? target.getClass() : null;
            if (target == null) {
                int i = name.indexOf('#');
                if (i < 0) return null;
                c = Class.forName(name.substring(0, i));
                name = name.substring(i + 1);
            }
            for (; c != null; c = c.getSuperclass()) {
                try {
                    Field f = c.getDeclaredField(name);
                    f.setAccessible(true);
                    return f.get(target);
                } catch (NoSuchFieldException e) {
                    // look in the super class
                }
            }
        } catch (Throwable e) {
            // absent
        }
        return null;
    }

    public static <T> T readFieldAs(Object target, String name, Class<T> type) {
        if (StringUtils.isEmpty(name)) return null;
        Object v = readField(target, name);
        return type.isInstance(v) ? type.cast(v) : null;
    }

    public static Object invokeWithArgs(Object target, String name, Class<?>[] types, Object[] args) {
        try {
            Class<?> c = target != null ? target.getClass() : null;
            if (target == null) {
                int i = name.indexOf('#');
                if (i < 0) return null;
                c = Class.forName(name.substring(0, i));
                name = name.substring(i + 1);
            }
            Method m = c.getMethod(name, types);
            m.setAccessible(true);
            return m.invoke(target, args);
        } catch (Throwable e) {
            return null;
        }
    }

    public static Object invoke(Object target, String name) {
        return invokeWithArgs(target, name, new Class<?>[0], new Object[0]);
    }
}
