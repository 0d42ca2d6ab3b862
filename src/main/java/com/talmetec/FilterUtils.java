package com.talmetec;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Renders a bitmap through a filter on the CPU and hands the result to a callback.
 */
public class FilterUtils {

    public static void apply(Bitmap bitmap, int rotation, int width, int height, boolean flipHorizontal,
                             boolean flipVertical, ImageFilter filter, BitmapLoadCallback callback) {
        if (bitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postScale((flipHorizontal ? -1f : 1f) * width / bitmap.getWidth(),
                (flipVertical ? -1f : 1f) * height / bitmap.getHeight());
        matrix.postRotate(rotation);
        Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        result = filter != null ? filter.apply(result) : result.copy(Bitmap.Config.ARGB_8888, true);
        if (callback != null) {
            callback.onBitmapLoaded(result);
        }
    }
}
