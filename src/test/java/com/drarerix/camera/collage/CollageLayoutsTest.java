package com.drarerix.camera.collage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;

import com.drarerix.camera.AppTestBase;
import com.drarerix.camera.FakeMediaProvider;
import com.drarerix.camera.activity.SimplePosterActivity;
import com.drarerix.camera.activity.filterable.CameraActivity;
import com.drarerix.camera.fragment.PuzzFragment;
import com.drarerix.camera.puzz.PuzzLayout;
import com.talmetec.PuzzleView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

/** The collage layouts for 1 to 5 photos: each layout of the count's picker gives one piece a photo (two of the same
 *  photo for one), each piece shows its own photo, and together the pieces span the square. */
public class CollageLayoutsTest extends AppTestBase {

    @Test
    public void everyLayoutOfEveryPhotoCountHasOnePiecePerPhotoFillingTheSquare() throws Exception {
        CameraActivity home = startHome();
        ArrayList<String> photos = new ArrayList<>();
        int[] layouts = {3, 3, 3, 3, 2};
        for (int n = 1; n <= 5; n++) {
            photos.add(FakeMediaProvider.addPhoto("Camera", "p" + n, 120, 160, Color.rgb(40 * n, 0, 0)).getAbsolutePath());
            SimplePosterActivity.startWithPhotosAndPosterId(home, photos, 0);
            Intent intent = shadowOf(home).getNextStartedActivity();
            SimplePosterActivity editor = Robolectric.buildActivity(SimplePosterActivity.class, intent).setup().visible().get();
            settle(300);
            PuzzFragment collage = (PuzzFragment) editor.getSupportFragmentManager().getFragments().get(0);
            RecyclerView picker = collage.puzzModelSelector.recyclerView;
            assertEquals("layouts for " + n, layouts[n - 1], picker.getAdapter().getItemCount());
            for (int k = 0; k < layouts[n - 1]; k++) {
                picker.findViewHolderForAdapterPosition(k).itemView.performClick();
                settle(300);
                PuzzLayout layout = collage.puzzLayout;
                int size = PuzzLayout.getLayoutSize(layout);
                Rect all = new Rect();
                int pieces = 0;
                for (int c = 0; c < layout.getChildCount(); c++) {
                    if (!(layout.getChildAt(c) instanceof PuzzleView)) continue;
                    PuzzleView piece = (PuzzleView) layout.getChildAt(c);
                    assertEquals(photos.get(Math.min(pieces, n - 1)), piece.getBindPiece().getLabel());
                    Rect r = piece.getRealRect();
                    all.union(r);
                    pieces++;
                }
                assertEquals(n + " photos, layout " + k, Math.max(n, 2), pieces);
                assertEquals(n + " photos, layout " + k, new Rect(0, 0, size, size), all);
            }
            editor.finish();
        }
    }
}
