/*
 * Stacks a background image view, a sticker layer and a graffiti layer at the same bounds inside
 * one ViewGroup, and pans and pinch-zooms the whole group by changing its own translation and
 * scale. setMode decides which overlay is visible and whether touches pan the group, through
 * canConvert. setPhotoView or loadBackground supply the bitmap; filtering, the drag limits, zoom
 * compensation and export all read its size. Filters go through FilterUtils, which reports back to
 * filterListener. exportBitmap and drawStickersOnto draw the overlays onto a bitmap, scaling from
 * view coordinates to image pixels.
 */
package com.drarerix.camera.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.aisa.beauty.selfie.camera.R;
import com.talmetec.BitmapLoadCallback;
import com.talmetec.ColorUtils;
import com.talmetec.DrawableSticker;
import com.talmetec.FilterUtils;
import com.talmetec.FunctionMode;
import com.talmetec.StickerEditStartCallback2;
import com.talmetec.GraffitiHorizontalCallback;
import com.talmetec.GraffitiView;
import com.talmetec.ImageFilter;
import com.talmetec.MotionUtils;
import com.talmetec.OverlayBitmapCallback;
import com.talmetec.OverlayPaintCallback;
import com.talmetec.StickerUtils;
import com.talmetec.ZoomImageView;
import com.drarerix.camera.beans.GrafftiColorItem;
import com.drarerix.camera.fragment.photoedit.StickerFragment;
import com.drarerix.sticker.OnStickerEditStateChangeListener;
import com.drarerix.sticker.StickerView;

public class OverlayView extends ViewGroup {

    private GraffitiView graffitiView;

    // 2: dragging, 3: pinch zoom, -1: idle
    private int touchMode;
    /**
     * Finger spacing taken when the second pointer goes down; zoom divides the current spacing by
     * it to get the scale factor.
     */
    private float startDistance;
    /**
     * Position of the first finger at ACTION_DOWN; moveImage measures each move's offset from
     * here.
     */
    private float startX, startY;

    /**
     * Pixel size of the current background, kept in step with bitmap; applyFilterSize and
     * exportBitmap use it to relate the view to the image.
     */
    private int imageWidth;
    private int imageHeight;

    private ZoomImageView imageView;

    private FunctionMode mode;

    /**
     * Current background. setFilter, zoom and exportBitmap read its size without a null check, so
     * a background must be set before they run.
     */
    private Bitmap bitmap;

    protected ImageFilter filter;

    private static final String TAG = OverlayView.class.getSimpleName();


    private StickerView stickerView;


    /**
     * When false, onTouchEvent declines ACTION_DOWN and ignores moves, so the group neither pans
     * nor zooms. showSticker sets it true; graffiti, filter and edit modes set it false.
     */
    private boolean canConvert;

    //如果还有触碰动作传递下来forbidDispatch = true用来禁止传递下来
    private boolean forbidDispatch;

    /**
     * Receives the result of FilterUtils.apply in setFilter.
     */
    BitmapLoadCallback filterListener = new OverlayBitmapCallback(this);

    public OverlayView(Context context) {
        this(context, null);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();

    }


    /**
     * Drops the sticker currently being handled and redraws; exportBitmap calls this before it
     * renders.
     */
    private void clearSticker() {
        stickerView.setHandlingSticker(null);
        stickerView.invalidate();
    }


    public void clearGraffiti() {
        graffitiView.clear();
    }

    /**
     * Called on every mode change to return to unit scale; translation is left as it is.
     */
    private void resetScale() {
        if (getScaleY() != 1 || getScaleY() != 1) {
            setScaleY(1);
            setScaleX(1);
        }
    }

    /**
     * Adds the finger offset from the down point to the current translation, axis by axis, and
     * applies an axis only if canDragX or canDragY accepts it. Example: translationX 10, down at x
     * 100, now at x 130 gives moveX 40.
     */
    private void moveImage(MotionEvent event) {
        float dx = event.getX() - startX;
        float dy = event.getY() - startY;
        float moveX = getTranslationX() + dx;
        float moveY = getTranslationY() + dy;
        if (canDragX(moveX)) {
            setTranslationX(moveX);
        }
        if (canDragY(moveY)) {
            setTranslationY(moveY);
        }
    }

    /**
     * Enables panning and hides graffiti. It then either shows the attached sticker layer again,
     * finishing any edit, or creates and attaches it on first use. Flipping is enabled only in
     * sticker mode, so text mode, which also calls this, turns it off.
     */
    private void showSticker() {
        canConvert = true;
        if (graffitiView != null) {
            graffitiView.setVisibility(GONE);
        }

        if (stickerView != null && stickerView.getParent() != null) {
            stickerView.finishEdit();
            stickerView.setVisibility(VISIBLE);
            stickerView.invalidate();
        } else {
            ensureStickerView();
            addView(stickerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
        stickerView.setStartEdit(false);
        boolean IsOverture = mode == FunctionMode.MODE_FUNCTION_STICKER;
        if (stickerView != null) {
            stickerView.setFunOverturn(IsOverture);
        }
    }

    /**
     * Sets the default text colour, then adds an editable text sticker; its empty text is swapped
     * for the default string resource by addTextSticker.
     */
    private void showTextMode() {
        showSticker();
        stickerView.setTextColor(getContext().getResources().getColor(R.color.hp));
        addTextSticker("", true);
    }


    public void undoGraffiti() {
        graffitiView.undo();
    }

    public void finishGraffiti() {
        graffitiView.finish();
    }

    /**
     * Creates the sticker layer once, unlocked, with icons shown and constrained; attaching it is
     * left to showSticker.
     */
    private void ensureStickerView() {
        if (stickerView == null) {
            stickerView = new StickerView(this.getContext());
            stickerView.setLocked(false);
            stickerView.setShowIcons(true);
            stickerView.setConstrained(true);
        }
    }

    public void setGraffitiFontSize(int size) {
        if (graffitiView != null) graffitiView.setPaintSize(size);
    }

    /**
     * Disables panning and hides stickers. If the graffiti layer is attached it is undone and
     * shown; otherwise it receives the background and is attached.
     */
    private void showGraffitiMode() {
        canConvert = false;
        if (stickerView != null && stickerView.getParent() != null) {
            stickerView.setVisibility(GONE);
        }

        if (graffitiView != null && graffitiView.getParent() != null) {
            graffitiView.undo();
            graffitiView.setVisibility(VISIBLE);
        } else {
            setGraffitiBitmap(bitmap);
            // Attaches the layer only once; adding a child that already has a parent throws in
            // Android.
            if (graffitiView.getParent() == null) {
                addView(graffitiView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT));
                graffitiView.setVisibility(VISIBLE);
            }
        }
        graffitiView.setIsDrawableOutside(false);
        graffitiView.setStartEdit(false);
    }


    /**
     * Runs on pointer-up: any scale at or below 1 is snapped to 1 on both axes, and when the group
     * is not magnified the sticker layer's inverse scale goes back to 1.
     */
    private void clampScale() {
        if (getScaleY() <= 1) {
            setScaleX(1);
        }
        if (getScaleY() <= 1) {
            setScaleY(1);
        }
        if (getScaleY() > 1 && getScaleY() > 1)
            return;
        if (stickerView != null) {
            stickerView.setInverseScale(1 / 1f, 1 / 1f);
        }
    }

    /**
     * Creates the graffiti layer once, with an OverlayPaintCallback pointing back to this view. If
     * a background exists, bitmap is replaced by a blank ALPHA_8 bitmap of the same size. When
     * called from initView, bitmap is still null, so only the view is created.
     */
    private void ensureGraffitiView() {
        if (graffitiView == null) {
            if (bitmap != null) {
                bitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                        Bitmap.Config.ALPHA_8);

            }
            graffitiView = new GraffitiView(getContext(), null, null, true, new OverlayPaintCallback(this));
        }
    }

    /**
     * Gives code outside this class access to the private graffiti layer.
     */
    public static GraffitiView getGraffitiView(OverlayView overlayView) {
        return overlayView.graffitiView;
    }

    /**
     * Null or recycled bitmaps are skipped, so the graffiti layer keeps the one it had.
     */
    private void setGraffitiBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            graffitiView.setBitMap(bitmap);
        }
    }

    /**
     * Mode 2 pans and mode 3 zooms. Mode -1, set when a pinch ends, ignores further moves until
     * the next ACTION_DOWN sets mode 2 again.
     */
    private void handleGesture(MotionEvent event) {
        if (touchMode == 2) {
            moveImage(event);
        } else if (touchMode == 3) {
            zoom(event);
        }
    }

    /**
     * Allowed only when zoomed and when the image, fitted to the view width, is taller than the
     * view, and the new offset stays within half that overflow. Example: a 1000x2000 bitmap in a
     * 500x800 view shows 1000 tall; at scale 1.2 that is 1200, the overflow is 400, so |moveY|
     * must be under 200.
     */
    private boolean canDragY(float moveY) {

        if (bitmap == null || getScaleY() == 1) {
            return false;
        }
        int realHeight = (int) (bitmap.getHeight() * (1f * getWidth() / (bitmap.getWidth() * 1f)));
        boolean isImageHeightBeyond = realHeight * getScaleY() > getHeight();
        boolean isBoundInside = (realHeight * getScaleY() - getHeight()) / 2f > Math.abs(moveY);
        return isImageHeightBeyond && isBoundInside;
    }

    /**
     * The image fills the view width, so the overflow is computed from getWidth. At scale 2 in a
     * 500-wide view the overflow is 500, so |moveX| must stay under 250; at scale 1 or less the
     * first test fails.
     */
    private boolean canDragX(float moveX) {
        boolean isImageWidthBeyond = getScaleX() * getWidth() > getWidth();
        boolean isBoundInside = (getScaleX() * getWidth() - getWidth()) / 2f > Math.abs(moveX);
        return isImageWidthBeyond && isBoundInside;
    }

    /**
     * Adds the image view first, so it is the bottom child, with its own zoom turned off because
     * this group is scaled instead. The sticker and graffiti layers are created here but are
     * attached later by showSticker and showGraffitiMode.
     */
    private void initView() {
        setWillNotDraw(false);
        imageView = new ZoomImageView(getContext());
        imageView.setZoomable(false);
        addView(imageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        canConvert = true;
        ensureStickerView();
        ensureGraffitiView();
    }


    /**
     * Ends editing only on the layer that belongs to the current mode; for graffiti it calls undo,
     * as showGraffitiMode does.
     */
    public void finishCurrentEdit() {
        if (mode == FunctionMode.MODE_FUNCTION_STICKER || mode == FunctionMode.MODE_FUNCTION_TEXT) {
            stickerView.finishEdit();
            stickerView.setStartEdit(false);
        } else if (mode == FunctionMode.MODE_FUNCTION_GRAFFITI) {
            graffitiView.undo();
            graffitiView.setStartEdit(false);
        }
    }

    /**
     * Ends editing on both layers whatever the mode, and passes an empty typeface name to the text
     * sticker.
     */
    public void finishAllEdits() {
        stickerView.finishEdit();
        stickerView.setStartEdit(false);
        graffitiView.undo();
        graffitiView.setStartEdit(false);
        setTextStickerTypeface("");
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    /**
     * While forbidDispatch is set, one event is swallowed before it reaches children or
     * onTouchEvent, and the flag clears itself, so only that single event is dropped.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean result = false;
        if (forbidDispatch) {
            forbidDispatch = false;
            return result;
        } else {
            result = super.dispatchTouchEvent(ev);
        }
        return result;
    }

    public StickerView getStickerView() {
        return stickerView;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * Gives the sticker, image and graffiti layers the same bounds, so stickers and strokes line
     * up with the image.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (imageView != null) {
            if (stickerView != null) {
                stickerView.layout(l, t, r, b);
            }
            if (imageView != null) {
                imageView.layout(l, t, r, b);
            }
            if (graffitiView != null) {
                graffitiView.layout(l, t, r, b);
            }
        }
    }

    /**
     * Returning false on ACTION_DOWN when panning is off makes Android stop sending this gesture
     * here. Every other case returns true and consumes the event.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!canConvert)
                    return false;
                touchMode = 2;
                startX = event.getX();
                startY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A pinch starts only when the second finger lands; a third finger does not reset
                // the base spacing.
                if (event.getPointerCount() == 2) {
                    startDistance = MotionUtils.spacing(event);
                    touchMode = 3;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (canConvert) {
                    handleGesture(event);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (touchMode == 3) {
                    touchMode = -1;
                }
                // Clamping runs on every pointer-up, not only at the end of a pinch.
                clampScale();
                break;
        }
        return true;
    }

    /**
     * Multiplies the current scale by the ratio of current to starting finger spacing and applies
     * the larger of the two axis results to both axes. When the scale shrinks, a translation
     * beyond the new half-overflow is pulled back to that limit with its sign kept. Example: width
     * 500, new scale 1.4 gives limit 100, so translationX -150 becomes -100. The sticker layer
     * receives 1/scale.
     */
    private void zoom(MotionEvent event) {

        float distance = MotionUtils.spacing(event);
        float scaleX = getScaleX() * (distance / startDistance);
        float scaleY = getScaleY() * (distance / startDistance);
        float scaleResult = Math.max(scaleX, scaleY);

        boolean shouldCompensate = scaleResult < getScaleY();
        //计算左右放大超出边界缩小部分
        float horizontalBoundBeyond = (scaleResult * getWidth() - getWidth()) / 2f;
        if (shouldCompensate && horizontalBoundBeyond < Math.abs(getTranslationX()) && horizontalBoundBeyond > 0) {
            // Translation cannot be zero here, because its magnitude exceeds a positive limit, so
            // the division only yields the sign.
            float moveX = (getTranslationX() / Math.abs(getTranslationX())) * horizontalBoundBeyond;
            setTranslationX(moveX);
        }
        //计算上下放大超出边界缩小部分
        int realHeight = (int) (bitmap.getHeight() * (1f * getWidth() / (bitmap.getWidth() * 1f)));
        float verticalBoundBeyond = (realHeight * scaleResult - getHeight()) / 2f;
        if (shouldCompensate && verticalBoundBeyond < Math.abs(getTranslationY()) && verticalBoundBeyond > 0) {
            float moveY = (getTranslationY() / Math.abs(getTranslationY())) * verticalBoundBeyond;
            setTranslationY(moveY);
        }
        setScaleX(scaleResult);
        setScaleY(scaleResult);
        stickerView.setInverseScale(1 / scaleResult, 1 / scaleResult);
    }


    /**
     * Reads the background from StickerFragment.currentBitmap. Unlike setPhotoView there is no
     * null check, so that field must already be set.
     */
    public void loadBackground() {
        bitmap = StickerFragment.currentBitmap;
        imageView.setImageBitmap(bitmap);
        requestLayout();
        imageHeight = bitmap.getHeight();
        imageWidth = bitmap.getWidth();
        setGraffitiBitmap(bitmap);
    }

    /**
     * Draw sticker and text onto original bitmap.
     */
    public void drawStickersOnto(Bitmap base, float rotationTo) {
        // Returns without drawing when there is no usable base bitmap or no stickers. For 90 and
        // 270 the base is rotated, so its height is matched to the screen width: a base height of
        // 3000 on a 1080-wide screen gives a scale of about 2.78. For 90 the matrix also shifts
        // right by the screen height minus the sticker layer width.
        if (base == null || base.isRecycled() || stickerView == null || stickerView.getStickerCount() == 0) {
            return;
        }
        Canvas canvas = null;
        if (rotationTo == 270 || rotationTo == 90) {
            float scale = base.getHeight() * 1.0f / getResources().getDisplayMetrics().widthPixels * 1.0f;
            Matrix matrix = new Matrix();
            matrix.postRotate(rotationTo, stickerView.getWidth() / 2, stickerView.getWidth() / 2);
            if (scale != 0) {
                matrix.postScale(scale, scale);
            }
            if (rotationTo == 90) {
                matrix.postTranslate(getResources().getDisplayMetrics().heightPixels * 1.0f - stickerView.getWidth(), 0);
            }
            canvas = new Canvas((base));
            canvas.setMatrix(matrix);
        } else {
            float scale = base.getWidth() * 1.0f / getResources().getDisplayMetrics().widthPixels * 1.0f;
            canvas = new Canvas(base);
            if (scale != 0) {
                canvas.scale(scale, scale);
            }
        }

        stickerView.drawStickers(canvas);
    }

    /**
     * COLOR uses the given colour. BITMAP loads the drawable through a temporary ImageView and
     * uses its dominant colour. Other types leave the brush unchanged.
     */
    public void setGraffitiColor(GrafftiColorItem.GraffitiColorType graffitiColorType, int color, int drawable) {
        if (graffitiView != null) {
            if (graffitiColorType == GrafftiColorItem.GraffitiColorType.COLOR) {
                graffitiView.setColor(color);
            } else if (graffitiColorType == GrafftiColorItem.GraffitiColorType.BITMAP) {
                ImageView imageView = new ImageView(getContext());
                imageView.setImageResource(drawable);
                int dominantColor = ColorUtils.dominantColor(imageView.getDrawable());
                graffitiView.setColor(dominantColor);
            }
        }
    }

    /**
     * Null is ignored. Scale is reset before the switch; filter and edit both hide the overlays
     * and disable panning.
     */
    public void setMode(FunctionMode mode) {
        if (mode == null)
            return;
        resetScale();
        this.mode = mode;
        switch (mode) {
            case MODE_FUNCTION_FILTER:
                hideStickerAndGraffiti();
                break;
            case MODE_FUNCTION_STICKER:
                showSticker();
                break;
            case MODE_FUNCTION_TEXT:
                showTextMode();
                break;
            case MODE_FUNCTION_GRAFFITI:
                showGraffitiMode();
                break;
            case MODE_FUNCTION_EDIT:
                hideStickerAndGraffiti();
                break;
        }
    }

    /**
     * Only layers that are already attached are hidden; panning is turned off either way.
     */
    private void hideStickerAndGraffiti() {
        canConvert = false;
        if (stickerView != null && stickerView.getParent() != null) {
            stickerView.setVisibility(GONE);
        }
        if (graffitiView != null && graffitiView.getParent() != null) {
            graffitiView.setVisibility(GONE);
        }
    }

    public static ZoomImageView getImageView(OverlayView overlayView) {
        return overlayView.imageView;
    }

    /**
     * Registers the path with StickerUtils, then decodes the file and adds it as a drawable
     * sticker. A null or empty path shows a toast instead.
     */
    public void addSticker(String stickerPath) {
        if (stickerPath != null && stickerPath.length() > 0) {
            StickerUtils.addCommonSticker(getContext(), stickerPath);
            Bitmap sticker = BitmapFactory.decodeFile(stickerPath);
            BitmapDrawable stickerImageDrawable = new BitmapDrawable(sticker);
            if (stickerView != null) {
                stickerView.addSticker(new DrawableSticker(stickerImageDrawable));
            }
        } else {
            Toast.makeText(getContext(), "stickerPath erro", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Empty text is replaced by a default string resource. isEditable true adds a new text
     * sticker; false replaces the text of the existing one.
     */
    public void addTextSticker(String text, boolean isEditable) {
        if (stickerView != null) {
            if (TextUtils.isEmpty(text)) {
                text = getResources().getString(R.string.ex);
            }
            if (isEditable) {
                stickerView.addText(text);
            } else {
                stickerView.replaceText(text);
            }
        }
    }

    public void setCanConvert(boolean canConvert) {
        this.canConvert = canConvert;
    }


    /**
     * Input and output are both set to the background's pixel size, so the filter works at image
     * resolution.
     */
    protected void applyFilterSize() {
        if (filter != null) {
            filter.setInputSize(imageWidth, imageHeight);
            filter.setOutputSize(imageWidth, imageHeight);
        }
    }

    /**
     * A different filter releases the old one, then initialises and sizes the new one; passing the
     * same instance skips that step. The background is filtered on every call, even when the
     * filter is unchanged or null, and the result goes to filterListener.
     */
    public void setFilter(ImageFilter filter) {
        if (this.filter != filter) {
            if (this.filter != null) {
                this.filter.release();
            }
            this.filter = null;
            this.filter = filter;
            if (this.filter != null) {
                this.filter.init();
            }
            applyFilterSize();
        }
        FilterUtils.apply(bitmap, 0, bitmap.getWidth(), bitmap.getHeight(), false, false, this.filter, filterListener);

    }

    /**
     * Arms dispatchTouchEvent to drop the next single event.
     */
    public void setForbitDispatch(boolean forbitDispatch) {
        this.forbidDispatch = forbitDispatch;
    }

    /**
     * Forwards horizontal edit-state callbacks to the graffiti layer; this overload does not check
     * the listener for null.
     */
    public void setOnGraffitStartEditListener(GraffitiHorizontalCallback horizontalListener) {
        graffitiView.setOnEditStateChangeListener(horizontalListener);
    }

    /**
     * Null listeners are ignored, and so is the call when there is no graffiti layer.
     */
    public void setOnGraffitStartEditListener(StickerEditStartCallback2 startEditListener) {
        if (startEditListener != null) {
            if (graffitiView != null)
                graffitiView.setOnEditChangeListener(startEditListener);
        }
    }


    public void setOnStickerEditStateChangeListener(OnStickerEditStateChangeListener startEditListener) {
        if (startEditListener != null) {
            if (stickerView != null)
                stickerView.setOnEditChangeListener(startEditListener);
        }

    }

    /**
     * Despite the name, this sets the sticker layer's operation listener; null is ignored.
     */
    public void setOnTextViewClickListner(StickerView.OnStickerOperationListener l) {
        if (l != null && stickerView != null) {
            stickerView.setOnStickerOperationListener(l);
        }
    }

    /**
     * Makes the same updates as loadBackground from a caller-supplied bitmap, and ignores null.
     * imageWidth and imageHeight must follow the bitmap, because exportBitmap and applyFilterSize
     * read them.
     */
    public void setPhotoView(Bitmap bitmap) {
        if (imageView != null && bitmap != null) {
            this.bitmap = bitmap;
            imageView.setImageBitmap(bitmap);
            requestLayout();
            imageHeight = bitmap.getHeight();
            imageWidth = bitmap.getWidth();
            setGraffitiBitmap(this.bitmap);
        }
    }

    public void setTextStickerColor(int color) {
        stickerView.setTextColor(color);
    }

    public void setTextStickerTypeface(String typeface) {
        stickerView.setTextTypeface(typeface);
    }

    /**
     * Copies the background into a new ARGB_4444 bitmap, then draws only the current mode's
     * overlay, mapped from view to image pixels. The image is fitted to the view width and centred
     * vertically, so the canvas shifts up by the top gap. Example: a 1000x1500 image in a 500x1000
     * view gives scale 0.5, shown height 750 and a gap of 125; the canvas scales by 2, then moves
     * -125 view units, which is -250 image pixels.
     */
    public Bitmap exportBitmap() {
        clearSticker();
        Bitmap outputbitmap = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(outputbitmap);
        canvas.drawBitmap(bitmap, 0, 0, new Paint());
        float scale = (getWidth() / (imageWidth * 1f));
        int gapHeight = (int) ((getHeight() - scale * imageHeight)) / 2;
        float scaleX = imageWidth * 1f / getWidth();
        canvas.scale(scaleX, scaleX);
        canvas.translate(0, -gapHeight);
        if (mode == FunctionMode.MODE_FUNCTION_STICKER || mode == FunctionMode.MODE_FUNCTION_TEXT) {
            stickerView.drawStickers(canvas);
        } else if (mode == FunctionMode.MODE_FUNCTION_GRAFFITI) {
            graffitiView.draw(canvas);
        }

        return outputbitmap;
    }

}
