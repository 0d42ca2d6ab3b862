// Stand-in for Presage (Ogury)'s Presage: start() reads the app's key from the manifest meta-data "presage_key", as
// the real SDK does; no network, every ad request answers onAdNotFound on the main looper.
package io.presage;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import io.presage.utils.IADHandler;

public final class Presage {
    private static final Presage instance = new Presage();

    private Context context;
    private String key;

    public static Presage getInstance() {
        return instance;
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public void start() {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            key = info.metaData != null ? info.metaData.getString("presage_key") : null;
        } catch (PackageManager.NameNotFoundException e) {
            key = null;
        }
    }

    public String getKey() {
        return key;
    }

    public void adToServe(String zone, final IADHandler handler) {
        new Handler(Looper.getMainLooper()).post(handler::onAdNotFound);
    }
}
