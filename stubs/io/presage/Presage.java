// Stand-in for Presage (Ogury)'s Presage: no network, so start() has nothing to do and there is no key; every ad
// request answers onAdNotFound on the main looper.
package io.presage;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.presage.utils.IADHandler;

public final class Presage {
    private static final Presage instance = new Presage();

    public static Presage getInstance() {
        return instance;
    }

    public void setContext(Context context) {
    }

    public void start() {
    }

    public String getKey() {
        return null;
    }

    public void adToServe(String zone, final IADHandler handler) {
        new Handler(Looper.getMainLooper()).post(handler::onAdNotFound);
    }
}
