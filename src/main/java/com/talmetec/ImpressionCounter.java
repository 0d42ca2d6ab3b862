package com.talmetec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Loaded ads kept per placement until shown or expired ({@link #TTL_MS}).
 */
class ImpressionCounter<K> {
    static final long TTL_MS = 60 * 60 * 1000L;

    interface Listener<K> {
        void onChanged(K key, int count);
    }

    private final Map<K, List<AdHolder>> holders = new HashMap<>();
    private Listener<K> listener;

    void setListener(Listener<K> listener) {
        this.listener = listener;
    }

    void put(K key, AdHolder holder) {
        List<AdHolder> list = holders.get(key);
        if (list == null) holders.put(key, list = new ArrayList<>());
        list.add(holder);
        notifyChanged(key);
    }

    AdHolder get(K key) {
        List<AdHolder> list = holders.get(key);
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /** Takes a kept ad out (it is being shown). */
    void remove(K key, Ad2 ad) {
        List<AdHolder> list = holders.get(key);
        if (list == null) return;
        for (Iterator<AdHolder> it = list.iterator(); it.hasNext(); ) {
            if (it.next().ad == ad) it.remove();
        }
        notifyChanged(key);
    }

    void remove(K key) {
        List<AdHolder> list = holders.remove(key);
        if (list != null) {
            for (AdHolder h : list) AdUtils.discardAd(Ad2.handler, h.ad);
        }
        notifyChanged(key);
    }

    int getCount(K key) {
        List<AdHolder> list = holders.get(key);
        return list == null ? 0 : list.size();
    }

    Set<K> keys() {
        return holders.keySet();
    }

    void purgeExpired() {
        long now = System.currentTimeMillis();
        for (K key : new ArrayList<>(holders.keySet())) {
            List<AdHolder> list = holders.get(key);
            boolean changed = false;
            for (Iterator<AdHolder> it = list.iterator(); it.hasNext(); ) {
                AdHolder h = it.next();
                if (now - h.time > TTL_MS) {
                    it.remove();
                    AdUtils.discardAd(Ad2.handler, h.ad);
                    changed = true;
                }
            }
            if (list.isEmpty()) holders.remove(key);
            if (changed) notifyChanged(key);
        }
    }

    private void notifyChanged(K key) {
        if (listener != null) listener.onChanged(key, getCount(key));
    }
}
