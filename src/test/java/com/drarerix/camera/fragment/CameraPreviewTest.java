package com.drarerix.camera.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.hardware.Camera;
import androidx.test.platform.app.InstrumentationRegistry;

import com.drarerix.camera.AppTestBase;
import com.drarerix.camera.activity.filterable.CameraActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowCamera;

/** Camera: the home screen previews the back camera upright, frames flow back into the buffer; leaving the screen
 * releases the camera and coming back opens it again. */
public class CameraPreviewTest extends AppTestBase {

    @Test
    public void homePreviewsBackCameraAndReleasesItWhilePaused() throws Exception {
        CameraActivity activity = startHome();
        CameraFragment f = (CameraFragment) activity.pagerAdapter.getItem(0);
        settle(500);
        Camera camera = f.mMagicCameraView.getCamera();
        assertTrue(f.mMagicCameraView.isPreviewing());
        assertTrue(shadowOf(camera).isPreviewing());
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        assertFalse(f.mMagicCameraView.y());
        assertEquals(90, shadowOf(camera).getDisplayOrientation());
        Camera.Size size = camera.getParameters().getPreviewSize();
        byte[] buffer = shadowOf(camera).getAddedCallbackBuffers().get(0);
        assertEquals(size.width * size.height * 3 / 2, buffer.length);
        shadowOf(camera).invokePreviewCallback(buffer);
        assertEquals(2, shadowOf(camera).getAddedCallbackBuffers().size());

        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(activity);
        assertTrue(shadowOf(camera).isReleased());
        assertFalse(f.mMagicCameraView.isPreviewing());
        instrumentation.callActivityOnResume(activity);
        settle(300);
        assertNotSame(camera, f.mMagicCameraView.getCamera());
        assertTrue(shadowOf(f.mMagicCameraView.getCamera()).isPreviewing());
    }
}
