package w.umo.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.drarerix.camera.AppTestBase;
import com.talmetec.AdManager;
import com.talmetec.AdManager2;
import com.talmetec.AppContextHolder;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class CameraApplicationTest extends AppTestBase {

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
