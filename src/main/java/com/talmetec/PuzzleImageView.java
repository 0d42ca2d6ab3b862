/*
 * Shows an image-file layer scaled to its frame. setSize stores the frame size, decodes the file
 * at a reduced sample size, and asks for a redraw. onDraw then stretches the decoded bitmap over
 * the whole frame. setSize must run before the view is measured, because onMeasure reads the
 * stored size.
 */
package com.talmetec;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class PuzzleImageView extends ImageView implements SizeAware {

    private Bitmap bitmap;
    private Point size;
    private Paint paint;
    private ImageLayer imageLayer;
    private Rect frame;

    public PuzzleImageView(Context context) {
        super(context);
        initPaint();
    }

    private Bitmap getBitmap() {
        String path = imageLayer.path;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the dimensions, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int realWidth = options.outWidth;
        int realHeight = options.outHeight;

        // The larger of the two ratios sets the subsample. For example, a 2000x1000 file in a
        // 500x500 frame gives max(4, 2) = 4. The cast truncates, BitmapFactory treats values below
        // 1 as 1, and it rounds other values down to a power of 2.
        float ratio = Math.max(realWidth * 1.0f / size.x, realHeight * 1.0f / size.y);
        options.inJustDecodeBounds = false;
        options.inSampleSize = (int) ratio;
        return  BitmapFactory.decodeFile(path, options);
    }

    private void initPaint(){
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.RED);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if(bitmap != null) {
            // Draws the whole bitmap into size.x by size.y, so the image's aspect ratio is not
            // kept.
            canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),new Rect(0,0,size.x,size.y), paint);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(size.x, size.y);
    }

    @Override
    public void setSize(LayerInfo layerInfo) {
        frame = layerInfo.frame;
        size = new Point(frame.width(), frame .height());
        imageLayer = (ImageLayer) layerInfo.layer;
        bitmap = getBitmap();
        invalidate();
    }
}
