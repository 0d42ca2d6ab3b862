package com.drarerix.camera.edit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.AppTestBase;
import com.drarerix.camera.activity.PhotoEditActivity;
import com.drarerix.camera.activity.filterable.CameraActivity;
import com.drarerix.camera.fragment.photoedit.StickerFragment;
import com.drarerix.camera.widgets.EditPictureView;
import com.drarerix.camera.widgets.OverlayView;
import com.talmetec.PhotoSource;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;

public class EditProbeTest extends AppTestBase {
    @Test
    public void probe() throws Exception {
        CameraActivity home = startHome();
        File photo = new File(Environment.getExternalStorageDirectory(), "probe.jpg");
        Bitmap b = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.rgb(100, 100, 100));
        try (FileOutputStream out = new FileOutputStream(photo)) { b.compress(Bitmap.CompressFormat.JPEG, 95, out); }
        PhotoEditActivity.launchEditor(home, photo.getPath(), PhotoSource.ABLUM);
        PhotoEditActivity act = next(home, PhotoEditActivity.class);
        settle(800);
        EditPictureView ev = act.editPictureView;
        System.out.println("PROBE bitmap " + StickerFragment.currentBitmap.getWidth() + "x" + StickerFragment.currentBitmap.getHeight());
        System.out.println("PROBE ev " + ev.getWidth() + "x" + ev.getHeight() + " ov " + ev.overlayView.getWidth() + "x" + ev.overlayView.getHeight());
        act.findViewById(R.id.ol).performClick();
        settle(200);
        OverlayView ov = ev.overlayView;
        View g = null;
        for (int i = 0; i < ov.getChildCount(); i++) { System.out.println("PROBE child " + ov.getChildAt(i) + " " + ov.getChildAt(i).getWidth()+ " vis " + ov.getChildAt(i).getVisibility()); if (ov.getChildAt(i) instanceof com.talmetec.GraffitiView) g = ov.getChildAt(i); }
        int cx = g.getWidth() / 2, cy = g.getHeight() / 2;
        g.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, cx - 50, cy, 0));
        g.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, cx, cy, 0));
        g.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, cx + 50, cy, 0));
        g.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, cx + 50, cy, 0));
        ev.commitEdits();
        settle(1500);
        Bitmap cur = StickerFragment.currentBitmap;
        System.out.println("PROBE after doodle " + cur.getWidth() + "x" + cur.getHeight() + " center " + Integer.toHexString(cur.getPixel(cur.getWidth()/2, cur.getHeight()/2)));
        Intent share = shadowOf(act).getNextStartedActivity();
        System.out.println("PROBE share " + share);
        File[] files = new File(com.talmetec.DownloadConfig.exportDir).listFiles();
        System.out.println("PROBE files " + java.util.Arrays.toString(files));
    }
}
