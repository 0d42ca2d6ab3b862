package w.umo.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.talmetec.AdManager;
import com.talmetec.AdManager2;
import com.talmetec.AppContextHolder;
import com.talmetec.server.AppServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CameraApplicationTest {
    private static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new AppServer(0).start().pointAppAt();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void manifestApplicationIsCreatedAndSetsUpItsParts() {
        CameraApplication app = (CameraApplication) RuntimeEnvironment.getApplication();
        assertSame(app, CameraApplication.getInstance());
        assertSame(app, AppContextHolder.getAppContext());
        assertNotNull(AdManager.getInstance());
        assertNotNull(AdManager2.getInstanceOrNull());
        // a paid check stays in force: nothing at start unlocks it
        assertFalse(CameraApplication.initialized);
        assertFalse(CameraApplication.isPremium);
    }
}
