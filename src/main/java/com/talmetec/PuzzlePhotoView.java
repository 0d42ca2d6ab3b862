/*
 * Photo slot view built on PhotoView that shows a user photo cropped to its frame and cut to a
 * mask shape. setSize stores the frame and decodes the mask. The photo path comes from setPhoto
 * before setSize, or from setUri afterwards; either route decodes the file, runs it through
 * BitmapFilter and displays it. onDraw renders the normal image offscreen and keeps only the
 * pixels the mask covers. Clicks are passed on through PhotoClickListener.
 */
package com.talmetec;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.github.chrisbanes.photoview.PhotoView;

@SuppressLint("AppCompatCustomView")
public class PuzzlePhotoView extends PhotoView implements SizeAware {

    private Bitmap photoBitmap;
    private Bitmap maskBitmap;
    private Paint paint;

     /**
      * frame, photoPath, flag and longClickListener are package-visible so that PhotoClickListener
      * can read them.
      */
     Rect frame;
    private PhotoLayer photoLayer;
    String photoPath;
    final String logTag = "PuzzPhotoView";
     OnViewLongClickListener longClickListener;
    boolean flag = false;
    public PuzzlePhotoView(Context context) {
        this(context, null);
    }

    public PuzzlePhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PuzzlePhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private Bitmap decodeScaledBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int realWidth = options.outWidth;
        int realHeight = options.outHeight;

        // Uses the same subsampling as PuzzleImageView, but measured against frame, so this only
        // works once setSize has stored a frame.
        float ratio = Math.max(realWidth * 1.0f / frame.width(), realHeight * 1.0f / frame.height());
        options.inJustDecodeBounds = false;
        options.inSampleSize = (int) ratio;
        return  BitmapFactory.decodeFile(path, options);
    }



    private void initPaint(){
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.RED);
        // Registering the listener here gives every constructor path the click forwarding.
        setOnClickListener(new PhotoClickListener(this));
    }

    private void applyPhoto() {
        photoBitmap = decodeScaledBitmap(photoPath);
        // BitmapFilter receives both the path and the decoded bitmap, and its result replaces the
        // bitmap.
        photoBitmap = BitmapFilter.apply(photoPath, photoBitmap);
        setImageBitmap(photoBitmap);
        setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A full-size ARGB_8888 offscreen bitmap is allocated on each draw and recycled at the end
        // of it.
        Bitmap layer = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas layerCanvas = new Canvas(layer);
        layerCanvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG| Paint.FILTER_BITMAP_FLAG));
        super.onDraw(layerCanvas);
        if(maskBitmap != null){
            // DST_IN keeps the photo's pixels only where the mask, stretched to the frame size,
            // has alpha.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            layerCanvas.drawBitmap(maskBitmap, new Rect(0,0,maskBitmap.getWidth(),maskBitmap.getHeight()), new Rect(0,0,frame.width(),frame.height()), paint);
        }
        // The mode is cleared so that the final copy onto the real canvas draws normally.
        paint.setXfermode(null);
        canvas.drawBitmap(layer, 0, 0, paint);
        if(!layer.isRecycled()){
            layer.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(frame.width(), frame.height());
    }

    public void setOnViewLongClickListener(OnViewLongClickListener listener) {
        this.longClickListener = listener;
    }

    public void setPhoto(String photo) {
        photoPath = photo;
    }

    @Override
    public void setSize(LayerInfo layerInfo) {
        frame = layerInfo.frame;
        photoLayer = (PhotoLayer) layerInfo.layer;
        String maskPath = photoLayer.maskPath;
        // An empty mask path skips decoding and leaves maskBitmap as it was.
        if(!maskPath.equals("")) {
            maskBitmap = decodeScaledBitmap(maskPath);
        }

        // Shows a photo whose path setPhoto stored earlier; setPhoto itself only records the path.
        if(photoPath != null){
            applyPhoto();
        }
    }

    /**
     * Unlike setPhoto, this displays the photo immediately, so it needs the frame that setSize
     * sets.
     */
    public void setUri(String uri) {
        if(uri != null) {
            photoPath = uri;
            applyPhoto();
        }
    }
}
