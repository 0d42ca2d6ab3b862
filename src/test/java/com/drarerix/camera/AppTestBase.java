package com.drarerix.camera;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;

import com.drarerix.camera.activity.filterable.CameraActivity;
import com.talmetec.server.AppServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;

import java.time.Duration;

/**
 * What every test of the app starts from: the local replacement server, a device with a back camera, the app started
 * from its manifest. The app starts once a process (each test class runs in its own), so a class holds one test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTestBase {
    protected static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new AppServer(0).start().pointAppAt();
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Lets the main looper and the app's background threads (HTTP, downloads, saving) run for about the given time. */
    protected static void settle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The home screen as the launcher opens it once the permissions are allowed. */
    protected static CameraActivity startHome() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraActivity.class).putExtra("status", -1);
        return Robolectric.buildActivity(CameraActivity.class, intent).setup().visible().get();
    }

    /** The activity that the given one started last, created and shown. */
    protected static <T extends android.app.Activity> T next(android.app.Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }
}
