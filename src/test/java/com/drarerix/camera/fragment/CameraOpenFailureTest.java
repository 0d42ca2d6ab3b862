package com.drarerix.camera.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.AppTestBase;
import com.drarerix.camera.activity.filterable.CameraActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

/** Camera: a device whose camera can't be opened shows the camera error dialog; its Cancel closes the home screen. */
public class CameraOpenFailureTest extends AppTestBase {

    @Test
    public void noCameraShowsErrorDialogAndFinishes() throws Exception {
        ShadowCamera.clearCameraInfo();
        CameraActivity activity = startHome();
        settle(500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        CameraFragment f = (CameraFragment) activity.pagerAdapter.getItem(0);
        assertTrue(!f.mMagicCameraView.isPreviewing() && !activity.isFinishing());
        ViewGroup content = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(activity.getString(R.string.hb), ((TextView) content.getChildAt(0)).getText().toString());
        Button cancel = (Button) content.getChildAt(2);
        assertEquals(activity.getString(android.R.string.cancel), cancel.getText().toString());
        cancel.performClick();
        assertTrue(!dialog.isShowing() && activity.isFinishing());
    }
}
