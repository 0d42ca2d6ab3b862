/*
 * A photo-editing fragment that shows one shared static bitmap and switches between filter, text,
 * sticker, graffiti and adjust modes. In each mode one horizontal toolbar is visible and the save
 * icon changes. onCreateView binds the views, shows the bitmap, enters filter mode and builds the
 * exit dialog. onViewCreated attaches a StickerPresenter whose results come back through
 * showStickers, and onActivityCreated creates the popups and wires listener objects that call back
 * through the static accessors. Saving first commits the pending edit of the current mode into
 * currentBitmap when bottomBarShown is set, then posts saveBitmapTask to the "saveBitmap" worker.
 * PhotoCropActivity also writes currentBitmap, and releaseCurrentBitmap frees it.
 */
package com.drarerix.camera.fragment.photoedit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aisa.beauty.selfie.camera.R;
import com.ixnono.magicfilter.widget.MagicImageView;
import com.drarerix.camera.activity.filterable.CameraActivity;
import com.drarerix.camera.beans.StickerItem;
import com.drarerix.camera.widgets.AdjustBottomView;
import com.drarerix.camera.widgets.AdjustView;
import com.drarerix.camera.widgets.OverlayView;
import com.drarerix.camera.widgets.PhotoActionBar;
import com.drarerix.camera.widgets.StickerHorizontalGroup;
import com.drarerix.camera.widgets.customgroup.FilterHorizentationGroup;
import com.drarerix.camera.widgets.customgroup.GraffitiHorizontalGroup;
import com.drarerix.camera.widgets.customgroup.TextHorizontalGroup;
import com.talmetec.WorkerThreads;
import com.talmetec.PhotoScaleType;
import com.talmetec.PhotoEditBaseFragment;
import com.talmetec.StickerModeListener;
import com.talmetec.GraffitiHorizontalListener;
import com.talmetec.StickerOperationListener2;
import com.talmetec.TextStickerListener;
import com.talmetec.TextEditorCallback;
import com.talmetec.GraffitiColorListener;
import com.talmetec.StickerDoubleTapListener;
import com.talmetec.FontSelectListener2;
import com.talmetec.StickerEditStartCallback;
import com.talmetec.StickerEditStateListener;
import com.talmetec.StickerViewModeListener;
import com.talmetec.StickerCloseClickListener;
import com.talmetec.PhotoCropCallback;
import com.talmetec.BitmapLoadCallback2;
import com.talmetec.StickerBackClickListener;
import com.talmetec.FilterChangeListener2;
import com.talmetec.StickerItemClickListener2;
import com.talmetec.TextInputListener2;
import com.talmetec.StickerOverlayListener;
import com.talmetec.GraffitiFontSizeListener;
import com.talmetec.GraffitiColorPicker;
import com.talmetec.StickerPresenter;
import com.talmetec.StickerView2;
import com.talmetec.StickerUtils;
import com.talmetec.AppLogger;
import com.talmetec.FunctionMode;
import com.talmetec.GraffitiPanel;
import com.talmetec.CloseablePopupWindow;
import com.talmetec.StickerPopupWindow;
import com.talmetec.FontPickerPopup;
import com.talmetec.CommentInputPopup;
import w.umo.app.CameraApplication;

import java.util.List;

/**
 * Implements StickerView2 so StickerPresenter can push sticker data and loading state back into
 * this fragment.
 */
public class StickerFragment extends PhotoEditBaseFragment implements View.OnClickListener, StickerView2 {

    // 底导航栏进行中的功能
    private FunctionMode currentFunctionMode;
    // Image components: 具体图片
    public static Bitmap currentBitmap;
    // 叠加的贴图
    @BindView(R.id.o4)
    public OverlayView overlayView;
    @BindView(R.id.zx)
    StickerHorizontalGroup stickerHorizontalGroup;  //贴图选择水平工具条
    @BindView(R.id.oq)
    public GraffitiHorizontalGroup graffitiHorizontalGroup;  //涂鸦水平工具条
    @BindView(R.id.zy)
    TextHorizontalGroup textHorizontalGroup; //文字水平工具条
    @BindView(R.id.ou)
    View viewIndex;
    @BindView(R.id.ov)
    ImageView mIvBack;
    @BindView(R.id.or)
    FilterHorizentationGroup filterHorizentationGroup;
    @BindView(R.id.on)
    ImageView mIvSave;
    @BindView(R.id.gz)
    public MagicImageView mMagicImageView;
    @BindView(R.id.ot)
    public AdjustView adjustView;
    @BindView(R.id.oo)
    public PhotoActionBar mPhotoActionBar;
    // Bottom navigation components (底部导航栏)
    @BindView(R.id.os)
    public AdjustBottomView mAbv;
    @BindView(R.id.og)
    public View topbar;
    // 贴图面板，创建后赋值
    private StickerPopupWindow stickerHelper;
    // 涂鸦面板
    private CloseablePopupWindow graffitiPanel;
    // 涂鸦画笔
    private GraffitiPanel graffitiHelper;
    // 文本画笔
    private GraffitiPanel textHelper;
    // 文字面板
    private FontPickerPopup filterHelper;
    // 文字输入面板
    private CommentInputPopup textEditor;
    // === 底栏状态 ===
    private boolean bottomBarShown;
    /**
     * Obtained from the hosting activity's application when saving; its state value is copied into
     * sessionId.
     */
    private CameraApplication appComponent;
    /**
     * Captured from CameraApplication.getState() each time registerBusEvents runs, just before the
     * save task is posted.
     */
    public int sessionId;
    /**
     * The task posted to the "saveBitmap" worker by registerBusEvents; it is removed before each
     * post, so at most one copy is queued per save.
     */
    Runnable saveBitmapTask;
    private AlertDialog exitDialog;
    private View exitDialogView;
    // 数据源 presenter
    StickerPresenter imageHelper;
    /**
     * 显示底部栏
     */
    private void showBottomBarIfHidden() {
        // The flag is raised only together with making mAbv visible; saveAndFinish relies on it to
        // decide whether commitEdit must run.
        if (!bottomBarShown) {
            mAbv.setVisibility(View.VISIBLE);
            bottomBarShown = true;
        }
    }

    /**
     * Static entry point through which the listener classes open the bottom bar without access to
     * the private method.
     */
    public static void showBottomBar(StickerFragment fragment) {
        fragment.showBottomBarIfHidden();
    }

    /**
     * Updates the bottom bar's function type, then delegates to setFunctionMode for each of the
     * five modes, with AppLogger calls placed before or after depending on the mode.
     */
    private void applyFunctionMode(FunctionMode mode) {
        if (mAbv != null) {
            mAbv.setFunctionType(mode);
        }
        switch (mode) {
            case MODE_FUNCTION_FILTER:
                setFunctionMode(mode);
                AppLogger.begin();
                break;
            case MODE_FUNCTION_TEXT:
                setFunctionMode(mode);
                break;
            case MODE_FUNCTION_STICKER:
                setFunctionMode(mode);
                AppLogger.end();
                break;
            case MODE_FUNCTION_GRAFFITI:
                AppLogger.reset();
                setFunctionMode(mode);
                break;
            case MODE_FUNCTION_EDIT:
                setFunctionMode(mode);
                break;
        }
    }

    /**
     * The action-bar listener receives this fragment and switches modes through
     * switchFunctionMode; filter is the starting mode.
     */
    private void setupBottomBar() {
        // 底部导航栏
        mPhotoActionBar.setOnBottomActionBarItemClick(new StickerModeListener(this));
        AppLogger.begin();
        applyFunctionMode(FunctionMode.MODE_FUNCTION_FILTER);
    }

    @Override
    public void onClick(View v) {
        // While mAbv is showing, save and back taps are ignored, so the user must first finish or
        // dismiss the bottom-bar edit.
        if (mAbv.getVisibility() == View.VISIBLE) {
            return;
        }
        switch (v.getId()) {

            case R.id.on:
                saveAndFinish();
                break;
            case R.id.ov:
                showExitDialog();
                // Leaving through back drops the pending-edit flag, so a later save does not
                // commit a half-finished edit.
                bottomBarShown = false;
                break;
        }
    }


    public void updateBottomBarFunction(FunctionMode mode) {
        if (mAbv != null) {
            mAbv.setFunctionType(mode);
        }
    }

    /**
     * The mode is stored before the null checks, so a call made before the views are bound is
     * remembered, and onCreateView applies it again once the views exist.
     */
    public void setFunctionMode(FunctionMode mode) {
        currentFunctionMode = mode;
        if (mode != null && overlayView != null) {
            updateBottomBarFunction(mode);
            overlayView.setMode(mode);
            // Any mode switch clears the pending-edit flag, so commitEdit runs on save only after
            // the bottom bar has been opened again in the new mode.
            bottomBarShown = false;
            // Each case makes exactly one toolbar (or adjustView) visible and hides the rest;
            // filter mode also reloads currentBitmap into mMagicImageView, and edit mode loads it
            // into adjustView.
            switch (mode) {
                case MODE_FUNCTION_FILTER:
                    stickerHorizontalGroup.setVisibility(View.GONE);
                    graffitiHorizontalGroup.setVisibility(View.GONE);
                    filterHorizentationGroup.setVisibility(View.VISIBLE);
                    textHorizontalGroup.setVisibility(View.GONE);
                    adjustView.setVisibility(View.GONE);
                    mMagicImageView.setVisibility(View.VISIBLE);
                    mMagicImageView.setBitmap(currentBitmap, PhotoScaleType.CENTER_INSIDE);
                    mMagicImageView.requestLayout();
                    mIvSave.setImageResource(R.drawable.r3);
                    AppLogger.log("-2");
                    break;

                case MODE_FUNCTION_TEXT:
                    stickerHorizontalGroup.setVisibility(View.GONE);
                    graffitiHorizontalGroup.setVisibility(View.GONE);
                    filterHorizentationGroup.setVisibility(View.GONE);
                    textHorizontalGroup.setVisibility(View.VISIBLE);
                    adjustView.setVisibility(View.GONE);
                    mIvSave.setImageResource(R.drawable.r6);
                    break;

                case MODE_FUNCTION_STICKER:
                    stickerHorizontalGroup.setVisibility(View.VISIBLE);
                    graffitiHorizontalGroup.setVisibility(View.GONE);
                    filterHorizentationGroup.setVisibility(View.GONE);
                    textHorizontalGroup.setVisibility(View.GONE);
                    adjustView.setVisibility(View.GONE);
                    mIvSave.setImageResource(R.drawable.r5);
                    break;

                case MODE_FUNCTION_GRAFFITI:
                    AppLogger.begin();
                    stickerHorizontalGroup.setVisibility(View.GONE);
                    graffitiHorizontalGroup.setVisibility(View.VISIBLE);
                    filterHorizentationGroup.setVisibility(View.GONE);
                    textHorizontalGroup.setVisibility(View.GONE);
                    adjustView.setVisibility(View.GONE);
                    mIvSave.setImageResource(R.drawable.r4);
                    break;

                case MODE_FUNCTION_EDIT:
                    stickerHorizontalGroup.setVisibility(View.GONE);
                    graffitiHorizontalGroup.setVisibility(View.GONE);
                    filterHorizentationGroup.setVisibility(View.GONE);
                    textHorizontalGroup.setVisibility(View.GONE);
                    adjustView.setVisibility(View.VISIBLE);
                    adjustView.setmBitmap(currentBitmap);
                    mIvSave.setImageResource(R.drawable.jr);
                    AppLogger.log("4");
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLogger.end();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and then bound, so every @BindView field is set before the
        // helper calls below use them.
        View rootView = inflater.inflate(R.layout.ct, null);
        ButterKnife.bind(this, rootView);

        showSourceBitmap();
        setupBottomBar();
        initExitDialog();
        AppLogger.log("1");

        // The top bar is shown only when the fragment is hosted by something other than
        // CameraActivity.
        if (!(getContext() instanceof CameraActivity)) {
            topbar.setVisibility(View.VISIBLE);
        }
        // Reapplies the mode that setupBottomBar just recorded, now that overlayView is bound.
        setFunctionMode(currentFunctionMode);
        mIvBack.setOnClickListener(this);
        mIvSave.setOnClickListener(this);
        return rootView;
    }

    /**
     * The dialog is created empty here; showExitDialog attaches exitDialogView after show(), in
     * the same way as in PhotoCropActivity.
     */
    private void initExitDialog() {
        exitDialogView = LayoutInflater.from(getContext()).inflate(R.layout.bc, null);
        TextView closeTv = (TextView) exitDialogView.findViewById(R.id.l1);
        closeTv.setOnClickListener(new StickerCloseClickListener(this));

        TextView bgTv = (TextView) exitDialogView.findViewById(R.id.l2);
        bgTv.setOnClickListener(new StickerBackClickListener(this));

        exitDialog = new AlertDialog.Builder(getContext()).create();
    }

    public void showExitDialog() {
        exitDialog.show();
        exitDialog.setContentView(exitDialogView);
    }

    /**
     * Skips the update when there is no bitmap, when it has been recycled, or before overlayView
     * is bound, so a freed image is never handed to the views.
     */
    private void showSourceBitmap() {
        if (currentBitmap != null && !currentBitmap.isRecycled() && overlayView != null) {
            overlayView.setPhotoView(currentBitmap);
            mMagicImageView.setBitmap(currentBitmap, PhotoScaleType.CENTER_INSIDE);
        }
    }

    /**
     * Reloads stickers for request 9527 and applies the current bitmap after a successful result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 9527) {
            imageHelper.loadStickers();
        }
        // Any RESULT_OK, including the crop screen's result for request 100, refreshes adjustView
        // and the overlay background from currentBitmap, which PhotoCropActivity replaces just
        // before returning.
        if (resultCode == Activity.RESULT_OK) {
            adjustView.setmBitmap(currentBitmap);
            overlayView.loadBackground();
        }
    }

    @Override
    public void showStickers(List<StickerItem> stickerItemList) {
        stickerHorizontalGroup.setData(stickerItemList);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AppLogger.end();
        filterHorizentationGroup.setFilters(StickerUtils.buildFilterList(getContext()));
        filterHorizentationGroup.setOnFilterSelectedListener(new FilterChangeListener2(this));
        AppLogger.begin();

        stickerHelper = new StickerPopupWindow(getContext());
        stickerHorizontalGroup.setOnItemClickListener(new StickerItemClickListener2(this));
        stickerHelper.setOnStickerSelectedListener(new TextInputListener2(this));

        graffitiPanel = new CloseablePopupWindow(getContext());
        graffitiHelper = new GraffitiPanel(getContext(), FunctionMode.MODE_FUNCTION_GRAFFITI);

        graffitiHorizontalGroup.setOnGraffitiIconClcikListen(new StickerOverlayListener(this));
        // The graffiti popup's content view may be null, and the size listener is attached only
        // when it exists.
        if (graffitiPanel.getPopupContentView() != null) {
            graffitiPanel.getPopupContentView().setOnItemClickListener(new GraffitiFontSizeListener(this));
        }

        graffitiHelper.setColorListener(new GraffitiColorPicker(this));
        overlayView.setOnGraffitStartEditListener(new GraffitiHorizontalListener(this));

        //text
        textHelper = new GraffitiPanel(getContext(), FunctionMode.MODE_FUNCTION_TEXT);
        filterHelper = new FontPickerPopup(getActivity());
        textEditor = new CommentInputPopup(getActivity());

        textHorizontalGroup.setmTextIconClickListenner(new StickerOperationListener2(this));
        textEditor.setSendListener(new TextStickerListener(this));
        textEditor.addTextWatcher(new TextEditorCallback(this));
        textHelper.setColorListener(new GraffitiColorListener(this));
        overlayView.setOnTextViewClickListner(new StickerDoubleTapListener(this));
        filterHelper.setItemClickListener(new FontSelectListener2(this));
        overlayView.setOnGraffitStartEditListener(new StickerEditStartCallback(this));
        overlayView.setOnStickerEditStateChangeListener(new StickerEditStateListener(this));
        mAbv.setOnBottomClickListener(new StickerViewModeListener(this));
        adjustView.setOnAdjustViewListener(new PhotoCropCallback(this));
    }

    /**
     * Edit mode only resets adjustView and leaves mAbv as it is. Filter mode fetches the filtered
     * bitmap asynchronously through BitmapLoadCallback2. Every other mode flattens the overlay
     * into a new bitmap and makes it the new currentBitmap and overlay base, so later edits build
     * on it.
     */
    public void commitEdit() {
        if (currentFunctionMode == FunctionMode.MODE_FUNCTION_EDIT) {
            adjustView.reset();
        } else {
            Bitmap bitmap1;
            if (currentFunctionMode == FunctionMode.MODE_FUNCTION_FILTER) {
                mMagicImageView.requestBitmap(new BitmapLoadCallback2(this));
            } else {
                bitmap1 = overlayView.exportBitmap();
                mMagicImageView.setBitmap(bitmap1, PhotoScaleType.CENTER_INSIDE);
                overlayView.finishCurrentEdit();
                setCurrentBitmap(bitmap1);
                overlayView.setPhotoView(bitmap1);
            }
            // Reached for every mode except edit; in filter mode it hides the bar before the
            // asynchronous bitmap request has returned.
            mAbv.setVisibility(View.GONE);
        }
    }

    /**
     * The edit is committed only when the bottom bar flag says one is pending; the flag is cleared
     * after the save task has been queued.
     */
    public void saveAndFinish() {
        if (bottomBarShown) {
            commitEdit();
        }

        AppLogger.end();
        registerBusEvents();
        bottomBarShown = false;
    }


    private void registerBusEvents() {
        // Needs the fragment to be attached, because the application is reached through
        // getActivity().
        appComponent = (CameraApplication) getActivity().getApplication();
        sessionId = appComponent.getState();
        // Remove first so the task is registered only once
        WorkerThreads.get("saveBitmap").remove(saveBitmapTask);
        WorkerThreads.get("saveBitmap").post(saveBitmapTask);
    }

    /**
     * Static so PhotoCropActivity can hand over its cropped image without holding a fragment
     * reference.
     */
    public static void setCurrentBitmap(Bitmap bitmap) {
        currentBitmap = bitmap;
    }

    /**
     * Each helper is null-checked because onActivityCreated may not have created it before the
     * view is torn down.
     */
    @Override
    public void onDestroyView() {
        if (stickerHorizontalGroup != null) {
            stickerHorizontalGroup.unregisterReceiver();
        }
        if (filterHelper != null) {
            filterHelper.gridView.release();
        }
        if (graffitiHelper != null) {
            graffitiHelper.release();
        }
        if (textHelper != null) {
            textHelper.release();
        }
        AppLogger.reset();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (imageHelper != null) {
            imageHelper.detachView();
        }
        super.onDestroy();
    }

    /**
     * When the fragment becomes visible again, the bitmap is redrawn so a replacement made while
     * it was hidden shows up.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showSourceBitmap();
        }
    }

    /**
     * The presenter is attached before loadStickers so its callbacks to showStickers have a view
     * to reach.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppLogger.reset();
        imageHelper = new StickerPresenter();
        imageHelper.attachView(this);
        imageHelper.loadStickers();
    }

    /**
     * Signals the "renderOriginImage" worker, then recycles and nulls currentBitmap only if it is
     * not already recycled; the gc call follows whenever a bitmap was present.
     */
    public static void releaseCurrentBitmap() {
        WorkerThreads.get("renderOriginImage").post();
        if (currentBitmap != null) {
            if (!currentBitmap.isRecycled()) {
                currentBitmap.recycle();
                currentBitmap = null;
            }
            System.gc();
        }
    }

    public static StickerPopupWindow getStickerHelper(StickerFragment fragment) {
        return fragment.stickerHelper;
    }

    public static CloseablePopupWindow getGraffitiPanel(StickerFragment fragment) {
        return fragment.graffitiPanel;
    }

    public static GraffitiPanel getGraffitiHelper(StickerFragment fragment) {
        return fragment.graffitiHelper;
    }

    public static GraffitiPanel getTextHelper(StickerFragment fragment) {
        return fragment.textHelper;
    }

    public static CommentInputPopup getTextEditor(StickerFragment fragment) {
        return fragment.textEditor;
    }

    public static FontPickerPopup getFilterHelper(StickerFragment fragment) {
        return fragment.filterHelper;
    }

    /**
     * Returns the value it was given, so callers can set the flag and test it in one expression.
     */
    public static boolean setBottomBarShown(StickerFragment fragment, boolean shown) {
        fragment.bottomBarShown = shown;
        return shown;
    }

    public static FunctionMode getCurrentFunctionMode(StickerFragment fragment) {
        return fragment.currentFunctionMode;
    }

    /**
     * Routes through applyFunctionMode so the bottom bar and AppLogger calls stay in step with the
     * mode change.
     */
    public static void switchFunctionMode(StickerFragment fragment, FunctionMode mode) {
        fragment.applyFunctionMode(mode);
    }

    public static AlertDialog getExitDialog(StickerFragment fragment) {
        return fragment.exitDialog;
    }
}
