package com.drarerix.camera.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.view.View;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.AppTestBase;
import com.drarerix.camera.activity.ShareActivity;
import com.drarerix.camera.activity.filterable.CameraActivity;
import com.drarerix.camera.fragment.photoedit.StickerFragment;
import com.talmetec.DownloadConfig;

import org.junit.Test;

import java.io.File;
import java.util.Arrays;

/** Camera: the shutter of the home screen takes the preview frame, saves it as a JPEG and opens the editor on it;
 * OK exports it and opens the result card. */
public class TakePhotoTest extends AppTestBase {

    @Test
    public void shutterSavesJpegAndShowsEditorWithPhoto() throws Exception {
        CameraActivity activity = startHome();
        CameraFragment f = (CameraFragment) activity.pagerAdapter.getItem(0);
        settle(500);
        Camera camera = f.mMagicCameraView.getCamera();
        assertTrue(f.mMagicCameraView.isPreviewing());
        Camera.Size size = camera.getParameters().getPreviewSize();
        byte[] nv21 = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(nv21, 0, size.width * size.height, (byte) 200);   // bright grey frame
        Arrays.fill(nv21, size.width * size.height, nv21.length, (byte) 128);
        shadowOf(camera).invokePreviewCallback(nv21);

        f.mCameraBottomBar.centerButton.performClick();
        settle(1500);

        Bitmap photo = StickerFragment.currentBitmap;
        assertNotNull(photo);
        assertEquals(size.height, photo.getWidth());   // the sensor's landscape frame turned upright
        assertEquals(size.width, photo.getHeight());
        assertTrue(Color.red(photo.getPixel(photo.getWidth() / 2, photo.getHeight() / 2)) > 180);
        assertEquals(View.VISIBLE, activity.editPictureView.getVisibility());
        assertTrue(!f.mMagicCameraView.isPreviewing() && !f.isTakingPhoto);
        File[] saved = new File(DownloadConfig.photoDir).listFiles((d, n) -> n.matches("\\d+\\.jpg"));
        assertEquals(1, saved.length);
        byte[] bytes = java.nio.file.Files.readAllBytes(saved[0].toPath());
        Bitmap jpeg = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertEquals(photo.getWidth(), jpeg.getWidth());
        assertEquals(photo.getHeight(), jpeg.getHeight());
        Bitmap[] shown = new Bitmap[1];
        activity.editPictureView.mMagicImageView.requestBitmap(b -> shown[0] = b);
        assertTrue(photo.sameAs(shown[0]));

        // OK on the editor exports the photo and opens the result card on it
        activity.findViewById(R.id.gl).performClick();
        settle(1500);
        Intent card = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), card.getComponent().getClassName());
        assertTrue(new File(DownloadConfig.exportDir, card.getStringExtra("bitmapName") + ".jpg").length() > 0);
    }
}
