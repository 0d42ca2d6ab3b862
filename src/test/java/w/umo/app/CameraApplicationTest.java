package w.umo.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.talmetec.AppContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CameraApplicationTest {

    @Test
    public void manifestApplicationIsCreatedAndSetsUpItsParts() {
        CameraApplication app = (CameraApplication) RuntimeEnvironment.getApplication();
        assertSame(app, CameraApplication.getInstance());
        assertSame(app, AppContextHolder.getAppContext());
        // a paid check stays in force: nothing at start unlocks it
        assertFalse(CameraApplication.initialized);
        assertFalse(CameraApplication.isPremium);
    }
}
