package com.talmetec;

import java.util.LinkedHashMap;
import java.util.Map;

public class SizeLimitedMap<K, V> extends LinkedHashMap<K, V> {
    private int maxSize;

    public SizeLimitedMap(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }

    public SizeLimitedMap(int initialCapacity, float loadFactor, boolean accessOrder, int maxSize) {
        this(initialCapacity, loadFactor, accessOrder);
        this.maxSize = maxSize;
    }

    @Override protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return size() > maxSize;
    }
}
