package w.umo.app;

import android.app.Application;
import android.content.Context;

import com.drarerix.camera.bean.AppConfig;
import com.drarerix.camera.bean.StickerConfig;
import com.talmetec.AdConfig;
import com.talmetec.AdManager;
import com.talmetec.AdManager2;
import com.talmetec.AppContextHolder;
import com.talmetec.AppManager;
import com.talmetec.AppPrefs;
import com.talmetec.AppStartTask;
import com.talmetec.AssetUnzipper;
import com.talmetec.DownloadConfig;
import com.talmetec.DownloadManager;
import com.talmetec.FetcherRegistry;
import com.wh.BatteryMonitorHolder;

import java.io.File;
import java.io.IOException;

/**
 * The application: sets up the app-wide holders and configs, then runs {@link AppStartTask} in the background.
 */
public class CameraApplication extends Application {

    /** Paid store items (level != 0) are unlocked only when this is true. */
    public static boolean initialized;
    /** VIP: paid recommended sticker packs are unlocked only when this is true. */
    public static boolean isPremium;

    private static CameraApplication instance;

    /** Index of the chosen watermark (0 = none). */
    private int state;

    public static CameraApplication getInstance() {
        return instance;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppContextHolder.setAppContext(this);
        AppPrefs.getInstance().setContext(this);
        DownloadManager.getInstance().init(this);
        AppManager.initialize(this);
        AppConfig.init(this);
        AdConfig adConfig = new AdConfig();
        adConfig.appKey = getPackageName();
        adConfig.secretKey = "ads";
        AdManager.getInstance(this).initialize(adConfig);
        AdManager2.getInstance();
        StickerConfig.init(this, "stickers");
        FetcherRegistry.initialize(this);
        BatteryMonitorHolder.getMonitor(); // a connected charger opens the charging screen
        new Thread(new AppStartTask(this)).start();
    }

    public static Context getAppContext(CameraApplication application) {
        return application.getApplicationContext();
    }

    /** First run: installs the poster templates bundled in the assets. */
    public static void registerResourcesFor(CameraApplication application) {
        try {
            String[] posters = application.getAssets().list("poster");
            if (posters != null && posters.length > 0) {
                AssetUnzipper.copyAssetsTo("poster", DownloadConfig.dir + File.separator + "poster");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
