package com.drarerix.camera.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.drarerix.camera.AppTestBase;
import com.talmetec.CryptoUtils;
import com.talmetec.server.AppServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

/** The config server's answers: an error code or an unreadable reply changes nothing; a newer version is applied and cached, an older one is not. */
public class RemoteConfigRulesTest extends AppTestBase {

    @Test
    public void onlyAReadableNewerConfigIsAppliedAndCached() throws Exception {
        final String[] reply = {null};
        server.route("/m/config", new AppServer.Route() {
            @Override
            public AppServer.Answer handle(String m, String p, Map<String, String> q, Map<String, String> h, byte[] b) {
                return AppServer.Answer.text(reply[0]);
            }
        });
        Application app = RuntimeEnvironment.getApplication();
        File cache = new File(app.getFilesDir(), "app_config.json");

        reply[0] = envelope(1, "{\\\"version\\\":200}");
        assertEquals(1, fetch(app));
        reply[0] = "not the cipher text";
        assertEquals(1, fetch(app));
        assertFalse(cache.exists());

        reply[0] = envelope(0, "{\\\"version\\\":200}");
        assertEquals(200, fetch(app));
        assertEquals("{\"version\":200}", new String(Files.readAllBytes(cache.toPath()), StandardCharsets.UTF_8));

        reply[0] = envelope(0, "{\\\"version\\\":150}");
        assertEquals(200, fetch(app));
        assertEquals("{\"version\":200}", new String(Files.readAllBytes(cache.toPath()), StandardCharsets.UTF_8));
    }

    private static String envelope(int code, String data) {
        return CryptoUtils.encrypt("{\"code\":" + code + ",\"msg\":\"m\",\"data\":\"" + data + "\"}", "hwibHQoiwggVwx2I");
    }

    private static long fetch(Application app) throws InterruptedException {
        AppConfig.downloadConfig(app);
        settle(1500);
        return AppConfig.getConfig(app).getVersion();
    }
}
