package com.drarerix.camera.edit;

import static org.junit.Assert.assertTrue;


import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.AppTestBase;
import com.drarerix.camera.FakeMediaProvider;
import com.drarerix.camera.activity.PhotoEditActivity;
import com.drarerix.camera.activity.PhotoSelectActivity;
import com.drarerix.camera.activity.filterable.CameraActivity;
import com.drarerix.camera.fragment.CameraFragment;
import com.drarerix.camera.widgets.EditPictureView;

import java.io.File;
import java.io.FileOutputStream;

/** The editor as a user reaches it: a 320x240 photo in the media store (top half GREY, bottom half BLUE), the picker. */
abstract class EditorTestBase extends AppTestBase {
    static final int GREY = Color.rgb(100, 100, 100), BLUE = Color.rgb(40, 40, 160);
    static File photo;

    /** Opens the picker as "from" ("from_edit": the camera page's album button) and taps the photo. */
    static PhotoEditActivity openEditor(String from) throws Exception {
        photo = FakeMediaProvider.addPhoto("Camera", "selfie", 320, 240, GREY);
        Bitmap twoTone = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        twoTone.eraseColor(GREY);
        Paint blue = new Paint();
        blue.setColor(BLUE);
        new Canvas(twoTone).drawRect(0, 120, 320, 240, blue);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            twoTone.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        CameraActivity home = startHome();
        if ("from_edit".equals(from)) {
            ((CameraFragment) home.pagerAdapter.getItem(0)).mCameraBottomBar.expandButton.performClick();
        } else {
            PhotoSelectActivity.startFrom(home, from);     // as the sticker or font store does after "use"
        }
        return pickInto(home);
    }

    /** Taps the photo in the picker that the activity just opened; the editor that it opens. */
    static PhotoEditActivity pickInto(Activity from) throws Exception {
        PhotoSelectActivity picker = next(from, PhotoSelectActivity.class);
        settle(1000);
        tap((RecyclerView) PhotoSelectActivity.getActiveFragment(picker).getView().findViewById(R.id.oe), 0);
        PhotoEditActivity editor = next(picker, PhotoEditActivity.class);
        settle(700);
        return editor;
    }

    /** Scrolls the list to the item, lets it lay out and clicks it. */
    static void tap(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        settle(100);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The confirm (right) end of the tool's bottom bar, which must be on screen. */
    static void confirm(EditPictureView ev) {
        assertTrue(ev.mAbv.isShown());
        touchUp(ev.mAbv.findViewById(R.id.uu));
    }

    static void touchUp(View v) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    static void stroke(View v, float x0, float x1, float y) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x0, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, x1, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, x1, y, 0));
    }

    /** Whether the colour is within 24 of the expected one in each channel (JPEG and scaling blur). */
    static boolean near(int expected, int actual) {
        return Math.abs(Color.red(expected) - Color.red(actual)) < 24
                && Math.abs(Color.green(expected) - Color.green(actual)) < 24
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 24;
    }
}
