/*
 * Edits one bitmap's brightness, contrast and rotation. originBitmap is the base that every filter
 * redraws from, and resultBitmap is what the image view shows; commitChange makes the result the
 * new base and passes it on to StickerFragment and the listener, while restoreOriginal throws the
 * result away. Seek bar listeners, the icon group handler and other outside classes reach the
 * private steps through the static bridge methods. setmBitmap must run before rotation, because
 * rotateBitmap reads originBitmap's size without a null check. Both seek bars treat 127 as
 * neutral.
 */
package com.drarerix.camera.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aisa.beauty.selfie.camera.R;
import com.talmetec.AdjustIconClickHandler;
import com.talmetec.BrightnessSeekBarListener;
import com.talmetec.ContrastSeekBarListener;
import com.talmetec.PhotoEditCallback;
import com.drarerix.camera.fragment.photoedit.StickerFragment;
import com.drarerix.camera.widgets.customgroup.AdjustHorizontalGroup;

public class AdjustView extends FrameLayout implements View.OnClickListener {
    /**
     * Base that filters draw from; replaced by rotation and by commitChange.
     */
    private Bitmap originBitmap;
    /**
     * Image currently shown; it is the same object as originBitmap until a filter draws a new one.
     */
    private Bitmap resultBitmap;
    @BindView(R.id.nu)
    public LinearLayout mLlBrightness;
    @BindView(R.id.nv)
    public SeekBar mSbBrightness;
    @BindView(R.id.nw)
    public TextView mTvBrightness;
    @BindView(R.id.nx)
    public LinearLayout mLlContrast;
    @BindView(R.id.ny)
    public SeekBar mSbContrast;
    @BindView(R.id.nz)
    public TextView mTvContrast;
    @BindView(R.id.nt)
    ImageView mIvBgImg;
    @BindView(R.id.o0)
    AdjustHorizontalGroup mHorizontalGroup;
    @BindView(R.id.nr)
    RelativeLayout mRlPhotoContainer;

    /**
     * Returns the shown result, which may be an uncommitted edit that differs from the base.
     */
    public static Bitmap getResultBitmap(AdjustView adjustView) {
        return adjustView.resultBitmap;
    }

    /**
     * Rotates the base 90 degrees clockwise and commits at once, so restoreOriginal cannot undo
     * it. createBitmap fits the output to the rotated bounds, so a 400x300 base becomes 300x400.
     * Any pending brightness or contrast result is lost, because the rotated base becomes the
     * result.
     */
    private void rotateBitmap() {
        Matrix matrix = new Matrix();
        matrix.postRotate(90f, originBitmap.getWidth() / 2,
                originBitmap.getHeight() / 2);
        originBitmap = Bitmap.createBitmap(originBitmap, 0, 0,
                originBitmap.getWidth(), originBitmap.getHeight(),
                matrix, false);
        resultBitmap = originBitmap;
        mIvBgImg.setImageBitmap(resultBitmap);
        commitChange();
    }

    public AdjustView(Context context) {
        this(context, null);
    }

    public AdjustView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdjustView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupViews();
    }

    /**
     * ButterKnife must fill the bound fields before bindListeners uses the seek bars and the icon
     * group.
     */
    private void setupViews() {
        inflate(getContext(), R.layout.cm, this);
        ButterKnife.bind(this);
        bindListeners();
    }

    private void bindListeners() {
        bindAdjustIconListener();
        mSbBrightness.setOnSeekBarChangeListener(new BrightnessSeekBarListener(this));
        mSbContrast.setOnSeekBarChangeListener(new ContrastSeekBarListener(this));
    }

    private void hideAdjustPanels() {
        mLlBrightness.setVisibility(GONE);
        mLlContrast.setVisibility(GONE);
    }

    /**
     * Adds progress minus 127 to R, G and B on the 0 to 255 scale and leaves alpha unchanged.
     * Example: 177 adds 50 to each channel, and 127 changes nothing. Because it redraws from
     * originBitmap, it replaces an uncommitted contrast change instead of adding to it.
     */
    private void applyBrightness(int brightness) {
        brightness = brightness - 127;
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.set(new float[]{1, 0, 0, 0, brightness,
                0, 1, 0, 0, brightness,
                0, 0, 1, 0, brightness,
                0, 0, 0, 1, 0
        });
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        drawWithPaint(paint);
    }

    /**
     * Static bridges let the seek bar and icon listeners call the private steps.
     */
    public static void hideAdjustPanelsOf(AdjustView view) {
        view.hideAdjustPanels();
    }

    public static void applyBrightnessTo(AdjustView view, int progress) {
        view.applyBrightness(progress);
    }

    public static void setBottomVisibilityOf(AdjustView view, boolean showed) {
        view.setBottomVisibility(showed);
    }

    /**
     * Only passes true to onProgressShow and false to onProgressHide; with no listener set it does
     * nothing.
     */
    private void setBottomVisibility(boolean b) {
        if (b) {
            if (adjustListener != null) {
                adjustListener.onProgressShow();
            }
        } else {
            if (adjustListener != null) {
                adjustListener.onProgressHide();
            }
        }
    }

    public static PhotoEditCallback getAdjustListener(AdjustView view) {
        return view.adjustListener;
    }

    /**
     * Scales R, G and B by contrast/127 and keeps alpha. Example: 127 is the identity, 254 doubles
     * each channel with results capped at 255, and 0 turns the image black. Scaling is around zero
     * rather than mid-gray, so the whole image darkens or brightens.
     */
    private void applyContrast(int contrast) {
        ColorMatrix colorMatrix = new ColorMatrix();
        float f = (float) (contrast / 127.0);
        colorMatrix.set(new float[]{f, 0, 0, 0, 0,
                0, f, 0, 0, 0,
                0, 0, f, 0, 0,
                0, 0, 0, 1, 0
        });
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        drawWithPaint(paint);
    }

    public static void applyContrastTo(AdjustView view, int contrast) {
        view.applyContrast(contrast);
    }

    public static void rotateBitmapOf(AdjustView view) {
        view.rotateBitmap();
    }

    public void bindAdjustIconListener() {
        mHorizontalGroup.setAdjustIconClickListener(new AdjustIconClickHandler(this));
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Commits first, so the current edit is kept; it then closes the panels, asks the listener to
     * hide the progress bar and puts both seek bars back at 127.
     */
    public void reset() {
        commitChange();
        mIvBgImg.setImageBitmap(resultBitmap);
        hideAdjustPanels();
        setBottomVisibility(false);
        mSbBrightness.setProgress(127);
        mSbContrast.setProgress(127);
    }

    /**
     * Draws the base through paint into a new ARGB_8888 bitmap of the same size and shows it as
     * the result; does nothing while originBitmap is null. Each call allocates a new full-size
     * bitmap.
     */
    void drawWithPaint(Paint paint) {
        if (originBitmap != null) {
            Bitmap bitmap = Bitmap.createBitmap(originBitmap.getWidth(), originBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(originBitmap, 0, 0, paint);
            resultBitmap = bitmap;
            mIvBgImg.setImageBitmap(resultBitmap);
        }
    }

    private PhotoEditCallback adjustListener;

    /**
     * A null listener is ignored, so the listener can be replaced but never cleared.
     */
    public void setOnAdjustViewListener(PhotoEditCallback listener) {
        if (listener != null) {
            this.adjustListener = listener;
        }
    }

    /**
     * Makes the base and the result the same bitmap; with null, the image view keeps what it
     * showed before.
     */
    public void setmBitmap(Bitmap bitmap) {
        this.originBitmap = bitmap;
        this.resultBitmap = originBitmap;
        if (resultBitmap != null) {
            mIvBgImg.setImageBitmap(resultBitmap);
        }
    }

    /**
     * Drops the uncommitted result and shows the base again, with both seek bars back at the
     * neutral 127.
     */
    public void restoreOriginal() {
        hideAdjustPanels();
        setBottomVisibility(false);
        mIvBgImg.setImageBitmap(originBitmap);
        mSbBrightness.setProgress(127);
        mSbContrast.setProgress(127);
        resultBitmap = originBitmap;
    }
    /**
     * After this, later filters start from the current result; the result is then passed to
     * StickerFragment.setCurrentBitmap, and onBitmapRestore is called when a listener is set.
     */
    public void commitChange() {
        originBitmap = resultBitmap;
        StickerFragment.setCurrentBitmap(resultBitmap);
        if (adjustListener != null) {
            adjustListener.onBitmapRestore();
        }
    }


}
