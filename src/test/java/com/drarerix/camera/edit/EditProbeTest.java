package com.drarerix.camera.edit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.AppTestBase;
import com.drarerix.camera.activity.PhotoEditActivity;
import com.drarerix.camera.activity.filterable.CameraActivity;
import com.drarerix.camera.fragment.photoedit.PhotoCropActivity;
import com.drarerix.camera.fragment.photoedit.StickerFragment;
import com.drarerix.camera.widgets.EditPictureView;
import com.drarerix.camera.widgets.OverlayView;
import com.talmetec.PhotoSource;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPopupWindow;

import java.io.File;
import java.io.FileOutputStream;

public class EditProbeTest extends AppTestBase {
    static void p(String s) { System.out.println("PROBE " + s); }
    static String px(Bitmap b) { return b.getWidth() + "x" + b.getHeight() + " c=" + Integer.toHexString(b.getPixel(b.getWidth() / 2, b.getHeight() / 2)); }
    static void confirm(EditPictureView ev) {
        ev.mAbv.findViewById(R.id.uu).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
    }
    static void clickItem(RecyclerView rv, int i) {
        p("rv children " + rv.getChildCount() + " items " + rv.getAdapter().getItemCount());
        rv.findViewHolderForAdapterPosition(i).itemView.performClick();
    }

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
        try {
            act.findViewById(R.id.ok).performClick();
            settle(300);
            RecyclerView frv = (RecyclerView) ev.findViewById(R.id.o6);
            clickItem(frv, 3);
            settle(200);
            confirm(ev);
            settle(500);
            p("after filter " + px(StickerFragment.currentBitmap));
        } catch (Throwable t) { t.printStackTrace(System.out); }
        try {
            act.findViewById(R.id.om).performClick();
            settle(300);
            RecyclerView arv = (RecyclerView) ev.adjustView.findViewById(R.id.o0).findViewById(R.id.a05);
            clickItem(arv, 1);
            settle(200);
            p("after rotate " + px(StickerFragment.currentBitmap));
            clickItem(arv, 2);
            p("brightness vis " + ev.adjustView.mLlBrightness.getVisibility() + " abv " + ev.mAbv.getVisibility());
            ev.adjustView.mSbBrightness.setProgress(200);
            confirm(ev);
            settle(200);
            p("after bright " + px(StickerFragment.currentBitmap));
            act.findViewById(R.id.om).performClick();
            settle(300);
            clickItem(arv, 3);
            ev.adjustView.mSbContrast.setProgress(60);
            confirm(ev);
            settle(200);
            p("after contrast " + px(StickerFragment.currentBitmap));
            act.findViewById(R.id.om).performClick();
            settle(300);
            clickItem(arv, 0);
            Intent crop = shadowOf(act).getNextStartedActivityForResult().intent;
            p("crop intent " + crop);
            PhotoCropActivity ca = Robolectric.buildActivity(PhotoCropActivity.class, crop).setup().visible().get();
            settle(300);
            ca.findViewById(R.id.i2).performClick();
            settle(200);
            PopupWindow pw = ShadowPopupWindow.class.cast(null) == null ? null : null;
            RecyclerView rrv = (RecyclerView) PhotoCropActivity.getRatioPopup(ca).getContentView().findViewById(R.id.ug);
            settle(200);
            clickItem(rrv, 1);
            ca.findViewById(R.id.hz).performClick();
            settle(300);
            ca.findViewById(R.id.hx).performClick();
            p("crop result " + shadowOf(ca).getResultCode() + " finishing " + ca.isFinishing() + " " + px(StickerFragment.currentBitmap));
            shadowOf(act).receiveResult(crop, Activity.RESULT_OK, null);
            settle(200);
        } catch (Throwable t) { t.printStackTrace(System.out); }
        try {
            ev.overlayView.setMode(com.talmetec.FunctionMode.MODE_FUNCTION_STICKER);
            File st = new File(Environment.getExternalStorageDirectory(), "st.png");
            Bitmap s = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
            s.eraseColor(Color.GREEN);
            try (FileOutputStream out = new FileOutputStream(st)) { s.compress(Bitmap.CompressFormat.PNG, 100, out); }
            ev.overlayView.addSticker(st.getPath());
            settle(200);
            Bitmap e = ev.overlayView.exportBitmap();
            p("sticker export " + px(e));
            ev.overlayView.setMode(com.talmetec.FunctionMode.MODE_FUNCTION_TEXT);
            ev.overlayView.addTextSticker("hi", false);
            settle(200);
            e = ev.overlayView.exportBitmap();
            p("text export " + px(e));
        } catch (Throwable t) { t.printStackTrace(System.out); }
        try {
            com.drarerix.camera.activity.StickerManagerActivity.startForResult(act, 9527);
            Intent sm = shadowOf(act).getNextStartedActivityForResult().intent;
            Activity sma = Robolectric.buildActivity(com.drarerix.camera.activity.StickerManagerActivity.class, sm).setup().visible().get();
            settle(1000);
            p("sticker manager " + sma);
        } catch (Throwable t) { t.printStackTrace(System.out); }
    }
}
