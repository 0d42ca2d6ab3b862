package com.talmetec;

import android.util.Pair;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

class PagedAdSource<T> implements AdSource<T> {

    final Map<String, Object> params;
    final AdFactory<T> factory;
    final AdList adList;
    int index = 0;

    public PagedAdSource(Map<String, Object> parameters, AdFactory<T> factory) {
        this.params = parameters;
        this.factory = factory;
        adList = new AdList(AdUtils.getAdList(parameters));
        final AdExtras extras = AdUtils.getExtras(parameters);
        if (extras != null && extras.isEnabled() && ArrayUtils.sizeOf(adList.getItems()) > 0) {
            adList.getItems().addAll(extras.getItems());
        }

    }

    @Override
    public Pair<T, Map<String, Object>> next() {
        if (adList == null || factory == null) return null;

        final Vector<Vector<Object>> rooms = adList.getItems();
        if (index >= ArrayUtils.sizeOf(rooms)) {
            return null;
        }

        do {
            try {
                Vector<Object> nextRoom = rooms.get(index);
                final UserProfile profile = AdUtils.readProfile(AdConstants.KEY_AD_ITEM, nextRoom);

                if (profile == null) continue;

                Map<String, Object> object = new HashMap<String, Object>(params);
                AdUtils.putProfile(object, profile);
                AdUtils.putIndex(object, index);

                final T task = factory.create(profile);

                if (task == null) continue;

                return new Pair<T, Map<String, Object>>(task, object);
            } finally {
                index++;
            }

        } while (index < ArrayUtils.sizeOf(rooms));
        return null;
    }
}
