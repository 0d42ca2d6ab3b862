package com.talmetec;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Fetches an application icon bitmap from a package name string
 * fetcher answers only if url starts with <code>appicon://</code>
 */
public class AppIconFetcher extends BaseImageFetcher {
    /**
     * Url prefix handled by this fetcher
     */
    private static final String URL_PREFIX = "appicon://";

    public AppIconFetcher(Context context) {
        super(context);
    }

    @Override
    public InputStream getStream(final String url, final Object arg) {
        InputStream stream = null;

        // A null url fails this check and so also falls through to the superclass.
        if (url != null && url.startsWith(URL_PREFIX)) {
            try {
                // Extract the package name
                String packageName = url.substring(URL_PREFIX.length()).trim();

                Drawable icon = context.getPackageManager()
                        .getApplicationInfo(packageName, 0)
                        .loadIcon(context.getPackageManager());
                Bitmap bitmap;
                if (icon instanceof BitmapDrawable) {
                    bitmap = ((BitmapDrawable) icon).getBitmap();
                } else {
                    // Drawables with no intrinsic size report -1, so each side is clamped to at
                    // least 1 pixel; Bitmap.createBitmap rejects zero or negative dimensions.
                    int width = Math.max(1, icon.getIntrinsicWidth());
                    int height = Math.max(1, icon.getIntrinsicHeight());
                    bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    icon.setBounds(0, 0, width, height);
                    icon.draw(canvas);
                }

                // input stream
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value of 100 has no effect here.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100 , out);
                byte[] data = out.toByteArray();

                ByteArrayInputStream in = new ByteArrayInputStream(data);
                // The wrapper carries the byte count along with the stream, taken from the same
                // array that backs it.
                stream = new com.nostra13.universalimageloader.core.assist.ContentLengthInputStream(in, data.length);

                // Cleanup
                bitmap.recycle();
            } catch (Exception e) {
                // Errors such as an unknown package name end here, so the caller gets a null
                // stream.
                e.printStackTrace();
            }
        } else
            stream = super.getStream(url, arg);

        return stream;
    }
}
