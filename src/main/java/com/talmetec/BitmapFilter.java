package com.talmetec;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.view.MotionEvent;

import java.io.IOException;

/** Bitmap helpers: EXIF orientation fix and dp conversion. */
public final class BitmapFilter {
    private BitmapFilter() {
    }

    /** Turns the decoded photo upright according to the EXIF orientation of its file. */
    public static Bitmap apply(String path, Bitmap bitmap) {
        if (bitmap == null || path == null) {
            return bitmap;
        }
        int degrees;
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degrees = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degrees = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degrees = 270;
                    break;
                default:
                    degrees = 0;
            }
        } catch (IOException e) {
            degrees = 0;
        }
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static int dpToPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Distance between the first two pointers. */
    public static float spacing(MotionEvent e) {
        float x = e.getX(0) - e.getX(1);
        float y = e.getY(0) - e.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    public static Point midPoint(MotionEvent e) {
        return new Point((int) ((e.getX(0) + e.getX(1)) / 2), (int) ((e.getY(0) + e.getY(1)) / 2));
    }

    public static float distance(Point p1, Point p2) {
        return (float) Math.hypot(p2.x - p1.x, p2.y - p1.y);
    }

    /** Grows acc to hold r (min/max of every coordinate, also for inverted rects). */
    public static void unionRect(Rect acc, Rect r) {
        acc.left = Math.min(acc.left, Math.min(r.left, r.right));
        acc.top = Math.min(acc.top, Math.min(r.top, r.bottom));
        acc.right = Math.max(acc.right, Math.max(r.left, r.right));
        acc.bottom = Math.max(acc.bottom, Math.max(r.top, r.bottom));
    }

    public static Rect scaleRect(Rect r, float scaleX, float scaleY) {
        r.left = (int) (r.left * scaleX);
        r.right = (int) (r.right * scaleX);
        r.top = (int) (r.top * scaleY);
        r.bottom = (int) (r.bottom * scaleY);
        return r;
    }

    /** The collage layout set for a photo count (one photo uses the two-piece set). */
    public static PuzzleModel puzzConfigKey(int count) {
        switch (count) {
            case 3:
                return PuzzleModel.PIECE_MODLE_THREE;
            case 4:
                return PuzzleModel.PIECE_MODLE_FOUR;
            case 5:
                return PuzzleModel.PIECE_MODLE_FIVE;
            default:
                return PuzzleModel.PIECE_MODLE_TWO;
        }
    }
}
