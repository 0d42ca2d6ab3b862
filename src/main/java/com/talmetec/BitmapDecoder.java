package com.talmetec;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class BitmapDecoder {
    public static Bitmap decodeSampledBitmap(Context context, String path) {
        Bitmap bitmap = null;
        DisplayMetrics metric = context.getResources().getDisplayMetrics();
        int width = metric.widthPixels;
        int height = metric.heightPixels;
        File sourceFile = new File(path);
        InputStream is = null;
        try {
            is = new FileInputStream(sourceFile);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int targetWidth = options.outWidth;
            int targetHeight = options.outHeight;
            float scale = 1.0f;
            if (targetWidth > width || targetHeight > height) {
                scale = Math.max(((float) targetWidth) * 1.0f / ((float) width), 1.0f * ((float) targetHeight) / ((float) height));
            }
            options.inSampleSize = (int) (scale + 0.5f);
            options.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeFile(path, options);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }
}
