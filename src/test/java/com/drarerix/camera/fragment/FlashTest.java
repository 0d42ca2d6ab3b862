package com.drarerix.camera.fragment;

import static org.junit.Assert.assertEquals;

import android.hardware.Camera;

import com.drarerix.camera.AppTestBase;
import com.drarerix.camera.activity.filterable.CameraActivity;

import org.junit.Test;

/** Camera: the flash button of the bottom bar cycles the camera's flash auto, on, off. */
public class FlashTest extends AppTestBase {

    @Test
    public void flashButtonCyclesAutoOnOff() throws Exception {
        CameraActivity activity = startHome();
        CameraFragment f = (CameraFragment) activity.pagerAdapter.getItem(0);
        settle(500);
        String[] expected = {Camera.Parameters.FLASH_MODE_AUTO, Camera.Parameters.FLASH_MODE_ON,
                Camera.Parameters.FLASH_MODE_OFF, Camera.Parameters.FLASH_MODE_AUTO};
        for (String mode : expected) {
            f.mCameraBottomBar.flashButton.performClick();
            assertEquals(mode, f.mMagicCameraView.getCamera().getParameters().getFlashMode());
        }
    }
}
