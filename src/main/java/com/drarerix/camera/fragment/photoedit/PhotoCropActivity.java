/*
 * Shows a bitmap in a uCrop view so the user can crop it freely, rotate it in 90-degree steps or
 * pick an aspect ratio from a popup grid, then hands the crop back to the photo editor. Callers
 * first store the image with setSourceBitmap, then start the activity with launch or
 * launchFromFragment under request code 100. onCreate binds the views, gives the stored bitmap to
 * the crop view and builds the ratio list, popup, listeners and exit dialog. Save puts the cropped
 * bitmap into StickerFragment's static field and returns RESULT_OK. The static accessors give the
 * separately built listener objects access to private state.
 */
package com.drarerix.camera.fragment.photoedit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.beans.CropRatioItem;
import com.drarerix.ucrop.view.GestureCropImageView;
import com.drarerix.ucrop.view.OverlayView;
import com.drarerix.ucrop.view.UCropView;
import com.drarerix.ucrop.view.widget.HorizontalProgressWheelView;
import com.talmetec.BaseActivity;
import com.talmetec.CropDialogDismissListener;
import com.talmetec.CropCancelClickListener;
import com.talmetec.CropLoadingDismissListener;
import com.talmetec.CropRatioSelectListener;
import com.talmetec.CropOverlayListener;
import com.talmetec.CropRotateListener;
import com.talmetec.CropRatioAdapter;
import com.talmetec.DisplayUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PhotoCropActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Parallel to ratioNames: entry i of each array describes the same ratio choice, so both must
     * keep the same length and order (six entries, with "Free" first).
     */
    private static int[] ratioIconIds = {
            R.drawable.lr,
            R.drawable.lm,
            R.drawable.ln,
            R.drawable.lq,
            R.drawable.lp,
            R.drawable.lo
    };

    /**
     * Labels copied into each CropRatioItem and also exposed through getRatioNames; index 0,
     * "Free", is the one preselected by initCropRatioItems.
     */
    private static String[] ratioNames = {
            "Free",
            "1:1",
            "16:9",
            "9:16",
            "4:3",
            "3:4"
    };

    @BindView(R.id.hw)
    ImageView mIvNotSave;
    @BindView(R.id.hx)
    ImageView mIvSave;
    @BindView(R.id.hz)
    ImageView mIvRotate;
    @BindView(R.id.i2)
    ImageView mCropRatio;
    @BindView(R.id.i0)
    TextView mTvRotateAngle;
    @BindView(R.id.hy)
    UCropView mUCropView;
    @BindView(R.id.i1)
    HorizontalProgressWheelView mWheelView;

    private PopupWindow ratioPopup;
    private CropRatioAdapter ratioAdapter;
    private RecyclerView ratioRecyclerView;

    /**
     * Static, so every instance and the listener classes share one list; initCropRatioItems
     * rebuilds it on each onCreate.
     */
    private static List<CropRatioItem> cropRatioItems = new ArrayList<>();

    /**
     * Static hand-off slot read only in onCreate, so it must be set before the activity is
     * launched or the crop view receives null.
     */
    private static Bitmap sourceBitmap;
    private View dialogView;
    private AlertDialog exitDialog;
    private TextView dialogConfirmText;
    private TextView dialogCancelText;
    private ViewGroup decorView;
    private GestureCropImageView cropImageView;
    private OverlayView overlayView;
    private ImageView popupCloseButton;

    /**
     * Request code 100 routes the result to the caller's onActivityResult; only RESULT_OK with no
     * extras is ever set, and the image travels through StickerFragment's static bitmap.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, PhotoCropActivity.class);
        activity.startActivityForResult(intent, 100);
    }

    /**
     * Uses the fragment's own startActivityForResult so the result comes back to that fragment,
     * not only to its host activity.
     */
    public static void launchFromFragment(Fragment fragment) {
        Intent intent = new Intent(fragment.getContext(), PhotoCropActivity.class);
        fragment.startActivityForResult(intent, 100);
    }

    public static void setSourceBitmap(Bitmap bitmap) {
        sourceBitmap = bitmap;
    }

    private void initCropRatioItems() {
        // Clearing first keeps the static list from growing to 12, 18 and so on entries each time
        // the activity is recreated.
        cropRatioItems.clear();
        for (int i = 0; i < ratioIconIds.length; i++) {
            CropRatioItem item = new CropRatioItem();
            // Only i == 0 starts selected, so "Free" is the initial choice and it matches the
            // freestyle overlay enabled in onCreate.
            item.isSelected = i == 0;
            item.src = ratioIconIds[i];
            item.ratio = ratioNames[i];
            cropRatioItems.add(item);
        }
    }

    /**
     * Needs cropImageView, so it must run after onCreate has taken the crop view out of
     * mUCropView; the wheel and transform listeners receive this activity and reach its state
     * through the static accessors.
     */
    private void bindListeners() {
        mIvSave.setOnClickListener(this);
        mIvNotSave.setOnClickListener(this);
        mCropRatio.setOnClickListener(this);
        mIvRotate.setOnClickListener(this);
        mWheelView.setScrollingListener(new CropOverlayListener(this));
        cropImageView.setTransformImageListener(new CropRotateListener(this));
    }
    /**
     * The popup is focusable and touchable outside, with a background drawable set, so a touch
     * outside it or the back key closes it; its content is a three-column grid of ratios, so the
     * six choices fill two rows.
     */
    private void initRatioPopup() {
        ratioPopup = new PopupWindow();
        View content = LayoutInflater.from(this).inflate(R.layout.ew, null);
        ratioPopup.setFocusable(true);
        Drawable drawable = getResources().getDrawable(R.drawable.lk);
        ratioPopup.setBackgroundDrawable(drawable);
        ratioPopup.setOutsideTouchable(true);
        ratioPopup.setContentView(content);
        ratioPopup.setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        ratioPopup.setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
        ratioPopup.setAnimationStyle(R.style.kw);

        popupCloseButton = (ImageView) content.findViewById(R.id.uf);
        ratioRecyclerView = (RecyclerView) content.findViewById(R.id.ug);
        popupCloseButton.setOnClickListener(new CropLoadingDismissListener(this));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        ratioRecyclerView.setLayoutManager(gridLayoutManager);
        ratioRecyclerView.setClickable(true);
        ratioAdapter = new CropRatioAdapter(this, this);
        ratioAdapter.setOnRatioSelectedListener(new CropRatioSelectListener(this));
        ratioRecyclerView.setAdapter(ratioAdapter);
    }

    private void showRatioPopup() {
        // Anchors on the decor view's first child at the bottom edge with no offset, so the popup
        // spans the full width at the bottom of the screen.
        ratioPopup.showAtLocation((decorView).getChildAt(0), Gravity.BOTTOM, 0, 0);
    }

    private void showRotateAngle(float rotate) {
        // Formats one decimal place with a degree sign in the default locale, e.g. -90 becomes
        // "-90.0°", or "-90,0°" where the decimal separator is a comma.
        mTvRotateAngle.setText(String.format(Locale.getDefault(), "%.1f\u00b0", rotate));
    }

    /**
     * The dialog is created empty; its content view is attached only in onBackPressed, after
     * show().
     */
    private void initExitDialog() {
        dialogView = LayoutInflater.from(this).inflate(R.layout.bc, null);
        TextView closeTv = (TextView) dialogView.findViewById(R.id.l1);
        dialogConfirmText = (TextView) dialogView.findViewById(R.id.kz);
        dialogConfirmText.setText(getString(R.string.eg));
        dialogCancelText = (TextView) dialogView.findViewById(R.id.l0);
        dialogCancelText.setText(getString(R.string.ef));
        closeTv.setOnClickListener(new CropDialogDismissListener(this));
        TextView bgTv = (TextView) dialogView.findViewById(R.id.l2);
        bgTv.setOnClickListener(new CropCancelClickListener(this));
        exitDialog = new AlertDialog.Builder(this).create();
    }

    @Override
    public void onBackPressed() {
        // The custom view and the 340 dp width are applied after show(), once the dialog window
        // exists; the width is converted to pixels for the current screen density.
        exitDialog.show();
        exitDialog.setContentView(dialogView);
        Window dialogWindow = exitDialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = DisplayUtils.dpToPx(this, 340.0F);
        dialogWindow.setAttributes(p);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hw:
                onBackPressed();
                break;
            case R.id.hx:
                // The cropped result replaces StickerFragment.currentBitmap before finishing, and
                // the fragment reads it when it handles RESULT_OK.
                StickerFragment.setCurrentBitmap(cropImageView.getCroppedBitmap());
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.hz:
                // Every tap turns the image by a fixed -90 degrees; the transform listener then
                // reports the new angle to updateRotateAngle.
                cropImageView.rotateByAngle(-90.0F);
                break;
            case R.id.i2:
                showRatioPopup();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ah);
        ButterKnife.bind(this);
        // The crop view and overlay come from mUCropView, so this must follow ButterKnife.bind;
        // scaling and freestyle cropping are switched on before the image is set.
        cropImageView = mUCropView.getCropImageView();
        cropImageView.setScaleEnabled(true);
        overlayView = mUCropView.getOverlayView();
        overlayView.setFreestyleCropEnabled(true);
        cropImageView.setImageBitmap(sourceBitmap);
        decorView = (ViewGroup) getWindow().getDecorView();
        // Order matters: the ratio list and popup exist before bindListeners, and cropImageView
        // was assigned above, before bindListeners uses it.
        initCropRatioItems();
        initRatioPopup();
        bindListeners();
        initExitDialog();
    }

    /**
     * Static accessors like this one let the listener classes created in this activity read or
     * call its private members.
     */
    public static GestureCropImageView getCropImageView(PhotoCropActivity activity) {
        return activity.cropImageView;
    }

    public static List getCropRatioItems() {
        return cropRatioItems;
    }

    public static PopupWindow getRatioPopup(PhotoCropActivity activity) {
        return activity.ratioPopup;
    }

    public static void updateRotateAngle(PhotoCropActivity activity, float angle) {
        activity.showRotateAngle(angle);
    }

    public static String[] getRatioNames() {
        return ratioNames;
    }

    public static int[] getRatioIconIds() {
        return ratioIconIds;
    }

    public static CropRatioAdapter getRatioAdapter(PhotoCropActivity activity) {
        return activity.ratioAdapter;
    }

    public static AlertDialog getExitDialog(PhotoCropActivity activity) {
        return activity.exitDialog;
    }

    public static OverlayView getOverlayView(PhotoCropActivity activity) {
        return activity.overlayView;
    }
}
