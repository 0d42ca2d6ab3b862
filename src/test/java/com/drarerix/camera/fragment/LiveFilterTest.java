package com.drarerix.camera.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.view.View;

import com.drarerix.camera.AppTestBase;
import com.drarerix.camera.activity.filterable.CameraActivity;
import com.drarerix.camera.fragment.photoedit.StickerFragment;
import com.talmetec.FilterFactory;
import com.talmetec.FilterType;

import org.junit.Test;

import java.util.Arrays;

/** Camera: a filter tapped in the bottom bar's filter panel runs on the preview and the photo taken is filtered;
 * "None" takes it off again. */
public class LiveFilterTest extends AppTestBase {

    @Test
    public void filterPickedFromPanelFiltersPreviewAndPhoto() throws Exception {
        CameraActivity activity = startHome();
        CameraFragment f = (CameraFragment) activity.pagerAdapter.getItem(0);
        settle(500);
        f.mCameraBottomBar.leftButton.performClick();
        settle(500);
        assertEquals(View.VISIBLE, f.mCameraBottomBar.filterGroup.getVisibility());

        f.mCameraBottomBar.filterGroup.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle(100);
        assertNull(f.mMagicCameraView.getFilter());
        f.mCameraBottomBar.filterGroup.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertArrayEquals(FilterFactory.createFilter(FilterType.Amaro).getMatrix(),
                f.mMagicCameraView.getFilter().getMatrix(), 0f);

        Camera camera = f.mMagicCameraView.getCamera();
        Camera.Size size = camera.getParameters().getPreviewSize();
        byte[] grey = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(grey, 0, size.width * size.height, (byte) 150);
        Arrays.fill(grey, size.width * size.height, grey.length, (byte) 128);
        shadowOf(camera).invokePreviewCallback(grey);
        f.mCameraBottomBar.centerButton.performClick();
        settle(1500);
        Bitmap photo = StickerFragment.currentBitmap;
        int pixel = photo.getPixel(photo.getWidth() / 2, photo.getHeight() / 2);
        assertTrue("warm tint of Amaro on grey: " + Integer.toHexString(pixel), Color.red(pixel) - Color.blue(pixel) > 10);
    }
}
