package com.drarerix.camera.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.view.View;

import com.drarerix.camera.AppTestBase;
import com.drarerix.camera.activity.filterable.CameraActivity;
import com.drarerix.camera.fragment.photoedit.StickerFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowCamera;

import java.util.Arrays;

/** Rules of the camera on a device with a front camera: the selfie camera previews it upright, the switch button turns
 * to the back camera and back, and a selfie taken with the phone held sideways comes out upright. */
public class FrontCameraTest extends AppTestBase {

    @Test
    public void frontCameraPreviewSwitchAndSidewaysSelfie() throws Exception {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        ShadowCamera.addCameraInfo(1, front);
        CameraActivity activity = startHome();
        CameraFragment f = (CameraFragment) activity.pagerAdapter.getItem(0);
        settle(500);
        Camera first = f.mMagicCameraView.getCamera();
        assertTrue(f.mMagicCameraView.y());
        assertEquals(90, shadowOf(first).getDisplayOrientation());

        f.mCameraBottomBar.albumButton.performClick();
        settle(500);
        assertTrue(shadowOf(first).isReleased());
        assertFalse(f.mMagicCameraView.y());
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        assertTrue(shadowOf(f.mMagicCameraView.getCamera()).hasRequestedAutoFocus());   // centre focus on the new camera
        front.orientation = 270;   // the shadow's setDisplayOrientation overwrites the sensor orientation it holds
        f.mCameraBottomBar.albumButton.performClick();
        settle(500);
        assertTrue(f.mMagicCameraView.y());

        Camera camera = f.mMagicCameraView.getCamera();
        Camera.Size size = camera.getParameters().getPreviewSize();
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(frame, 0, size.width * size.height / 2, (byte) 220);   // sensor's top half bright
        Arrays.fill(frame, size.width * size.height / 2, size.width * size.height, (byte) 20);
        Arrays.fill(frame, size.width * size.height, frame.length, (byte) 128);
        shadowOf(camera).invokePreviewCallback(frame);
        CameraFragment.getOrientationListener(f).onOrientationChanged(80);   // phone turned sideways
        f.mCameraBottomBar.centerButton.performClick();
        for (long end = System.currentTimeMillis() + 20000;   // until the photo is shown in the editor
                StickerFragment.currentBitmap == null || activity.editPictureView.getVisibility() != View.VISIBLE; settle(100)) {
            assertTrue("no photo in the editor", System.currentTimeMillis() < end);
        }

        Bitmap photo = StickerFragment.currentBitmap;   // 270 - 90: turned half round
        assertEquals(size.width, photo.getWidth());
        assertEquals(size.height, photo.getHeight());
        assertTrue(Color.red(photo.getPixel(photo.getWidth() / 2, photo.getHeight() * 3 / 4)) > 180);
        assertTrue(Color.red(photo.getPixel(photo.getWidth() / 2, photo.getHeight() / 4)) < 60);
    }
}
