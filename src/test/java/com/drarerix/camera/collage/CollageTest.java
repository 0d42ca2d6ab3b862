package com.drarerix.camera.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.AppTestBase;
import com.drarerix.camera.FakeMediaProvider;
import com.drarerix.camera.activity.PhotoSelectActivity;
import com.drarerix.camera.activity.ShareActivity;
import com.drarerix.camera.activity.SimplePosterActivity;
import com.drarerix.camera.activity.filterable.CameraActivity;
import com.drarerix.camera.fragment.PuzzFragment;
import com.drarerix.camera.puzz.PuzzLayout;
import com.talmetec.DownloadConfig;
import com.talmetec.PuzzleView;

import org.junit.Test;

import java.io.File;
import java.time.Duration;

/** Collage: the picker as a 2-photo poster opens it, its start opens the editor, the Simple tab; a layout, a
 *  long-press drag that swaps two photos, border and background, a photo replaced through the picker; save writes
 *  the collage as JPEG (what it shows, pixel for pixel) and opens the result page with its card. */
public class CollageTest extends AppTestBase {

    @Test
    public void pickerStartsEditorWhoseCollageIsArrangedSwappedReplacedAndSaved() throws Exception {
        FakeMediaProvider.addPhoto("Camera", "red", 200, 300, Color.RED);
        FakeMediaProvider.addPhoto("Camera", "blue", 300, 200, Color.BLUE);
        File green = FakeMediaProvider.addPhoto("Trips", "green", 100, 100, Color.GREEN);
        CameraActivity home = startHome();
        PhotoSelectActivity.startFromCollage(home, 2, 2);   // as the poster store's "use" of built-in poster 2
        PhotoSelectActivity picker = next(home, PhotoSelectActivity.class);
        settle(1000);
        RecyclerView photos = (RecyclerView) PhotoSelectActivity.getActiveFragment(picker).getView().findViewById(R.id.oe);
        for (int p : new int[]{0, 1}) {   // blue (the newest), then red
            photos.findViewHolderForAdapterPosition(p).itemView.performClick();
            settle(200);
        }
        picker.findViewById(R.id.i7).performClick();
        SimplePosterActivity editor = next(picker, SimplePosterActivity.class);
        editor.findViewById(R.id.simple_poster_simple).performClick();
        settle(500);
        PuzzFragment collage = (PuzzFragment) editor.getSupportFragmentManager().getFragments().get(0);
        assertTrue(collage.isVisible());
        PuzzLayout layout = collage.puzzLayout;
        int size = PuzzLayout.getLayoutSize(layout);

        assertEquals(3, collage.puzzModelSelector.recyclerView.getAdapter().getItemCount());
        collage.puzzModelSelector.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        settle(500);
        PuzzleView top = (PuzzleView) layout.getChildAt(0);
        assertEquals(size, top.getRealRect().width());
        assertEquals(size / 2, top.getRealRect().height(), 2);

        touch(layout, MotionEvent.ACTION_DOWN, size / 2, size / 4);   // long-press the top, drop it on the bottom
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        touch(layout, MotionEvent.ACTION_MOVE, size / 2, size * 3 / 4);
        touch(layout, MotionEvent.ACTION_UP, size / 2, size * 3 / 4);
        assertEquals(1, top.getBindPiece().getStrokeWidth());
        assertEquals(0, ((PuzzleView) layout.getChildAt(1)).getBindPiece().getStrokeWidth());

        collage.tabLayout.getTabAt(1).select();
        assertEquals(View.VISIBLE, collage.puzzSeekBar.getVisibility());
        ((android.widget.SeekBar) collage.puzzSeekBar.findViewById(R.id.a0n)).setProgress(10);
        ((android.widget.SeekBar) collage.puzzSeekBar.findViewById(R.id.a0o)).setProgress(30);
        collage.tabLayout.getTabAt(2).select();
        settle(200);
        collage.puzzBgSelector.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();   // pink

        touch(layout, MotionEvent.ACTION_DOWN, size / 2, size / 4);
        touch(layout, MotionEvent.ACTION_UP, size / 2, size / 4);
        PuzzLayout.getReselectButton(layout).performClick();
        Intent pick = shadowOf(editor).getNextStartedActivity();
        assertEquals(PhotoSelectActivity.class.getName(), pick.getComponent().getClassName());
        assertTrue(pick.getBooleanExtra("isforresult", false));
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("photo", green.getAbsolutePath()));
        assertEquals(green.getAbsolutePath(), collage.getArguments().getStringArrayList("key_select_photo").get(1));

        editor.findViewById(R.id.simple_poster_save).performClick();
        for (int i = 0; i < 30 && shadowOf(editor).peekNextStartedActivity() == null; i++) settle(200);
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(1, share.getIntExtra("sharetype", -1));
        Bitmap saved = BitmapFactory.decodeFile(DownloadConfig.exportDir + "/" + share.getStringExtra("bitmapName") + ".jpg");
        assertEquals(size, saved.getWidth());
        assertNear(0xFFFD179D, saved.getPixel(2, 2));                    // the border shows the background
        assertNear(Color.GREEN, saved.getPixel(size / 2, size / 4));     // red swapped to the top, then replaced
        assertNear(Color.BLUE, saved.getPixel(size / 2, size * 3 / 4));

        ShareActivity result = org.robolectric.Robolectric.buildActivity(ShareActivity.class, share).setup().get();
        assertEquals(1, ((ViewGroup) result.findViewById(R.id.share_vp)).getChildCount());
    }

    static void touch(View view, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        view.dispatchTouchEvent(e);
        e.recycle();
    }

    static void assertNear(int expected, int actual) {
        int d = Math.abs(Color.red(expected) - Color.red(actual)) + Math.abs(Color.green(expected) - Color.green(actual))
                + Math.abs(Color.blue(expected) - Color.blue(actual));
        assertTrue(Integer.toHexString(expected) + " vs " + Integer.toHexString(actual), d < 40);
    }
}
