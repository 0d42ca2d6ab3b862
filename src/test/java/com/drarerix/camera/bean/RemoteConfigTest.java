package com.drarerix.camera.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.drarerix.camera.AppTestBase;
import com.drarerix.camera.service.BackgroudWorkService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** At start the app asks the server for its app and sticker configs; the newer app config is applied and cached. */
public class RemoteConfigTest extends AppTestBase {

    @Test
    public void startFetchesNewerConfigAndCachesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(1, AppConfig.getConfig(app).getVersion());
        // AppStartTask asks for the service on its own thread; the test plays the system that runs it
        Intent start = nextService(app, BackgroudWorkService.ACTION_APP_START);
        Robolectric.buildIntentService(BackgroudWorkService.class, start).create().startCommand(0, 1);
        for (int i = 0; i < 50 && AppConfig.getConfig(app).getVersion() != 100; i++) {
            settle(100);
        }
        assertEquals(100, AppConfig.getConfig(app).getVersion());
        assertEquals(2, AppConfig.getConfig(app).getColorItemBeanList().size());
        File cache = new File(app.getFilesDir(), "app_config.json");
        assertTrue(cache.isFile());
        assertNotNull(nextService(app, BackgroudWorkService.ACTION_APP_CHANGE));
        assertEquals(2, StickerConfig.getConfig().getRecommendStickers().size());

        // a reload, as at the next start, reads the cached config and keeps the cache for the start after it
        AppConfig.closeDoor(app);
        assertEquals(100, AppConfig.getConfig(app).getVersion());
        assertTrue(cache.isFile());

        // the same version again is not applied: the cache is not written anew
        assertTrue(cache.delete());
        AppConfig.downloadConfig(app);
        settle(1500);
        assertFalse(cache.exists());
        assertEquals(100, AppConfig.getConfig(app).getVersion());
    }

    private static Intent nextService(Application app, String action) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            Intent intent = shadowOf(app).getNextStartedService();
            if (intent == null) {
                settle(100);
            } else if (action.equals(intent.getAction())) {
                return intent;
            }
        }
        return null;
    }
}
