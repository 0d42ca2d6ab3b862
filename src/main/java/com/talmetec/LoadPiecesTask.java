package com.talmetec;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.drarerix.camera.puzz.PuzzLayout;

/** Renders the collage (background, then every piece at its place) into one square bitmap, off the UI thread. */
public class LoadPiecesTask implements Runnable {
    final PuzzLayout layout;
    final BitmapCallback callback;

    public LoadPiecesTask(PuzzLayout layout, BitmapCallback callback) {
        this.layout = layout;
        this.callback = callback;
    }

    @Override
    public void run() {
        int size = PuzzLayout.getLayoutSize(layout);
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        Drawable background = layout.getBackground();
        if (background != null) {
            background.setBounds(0, 0, size, size);
            background.draw(canvas);
        }
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof PuzzleView) {
                PuzzleView view = (PuzzleView) layout.getChildAt(i);
                Rect rect = view.getRealRect();
                canvas.save();
                canvas.translate(rect.left, rect.top);
                view.draw(canvas);
                canvas.restore();
            }
        }
        if (callback != null) {
            callback.onBitmapReady(result);
        }
    }
}
