package com.talmetec;

import java.util.Collection;

public class ArrayUtils {

    public static int indexOf(Object[] array, Object value) {
        if (array == null) return -1;
        for (int i = 0; i < array.length; i++) {
            if (value == null ? array[i] == null : value.equals(array[i])) return i;
        }
        return -1;
    }

    public static int sizeOf(Collection<?> c) {
        return c == null ? 0 : c.size();
    }
}
