/*
 * Hosts the photo editor screen: it inflates the editor layout, binds its child views, and toggles
 * between a description bar and a detail panel for the edit, filter, graffiti, text and sticker
 * modes. The photo being edited lives in the static StickerFragment.currentBitmap. The magic image
 * view, the overlay view and the adjust view all read that bitmap, and applyChanges can replace it
 * with the edited result. setFunctionMode shows the panel for a mode, applyChanges or
 * restoreModeViews then commits or discards that mode's work, and commitEdits queues a save on a
 * named worker. Listener classes built with this view reach its private state through the static
 * accessors.
 */
package com.drarerix.camera.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aisa.beauty.selfie.camera.R;
import com.talmetec.AppLogger;
import com.talmetec.CameraEvent;
import com.talmetec.CloseablePopupWindow;
import com.talmetec.DisplayUtils;
import com.talmetec.EditAnalytics;
import com.talmetec.EditModeClickListener;
import com.talmetec.EditPictureBitmapCallback;
import com.talmetec.EditPictureClickHandler;
import com.talmetec.EditPictureDismissCallback;
import com.talmetec.EditPictureOverlayCallback;
import com.talmetec.EventListener5;
import com.talmetec.EventTracker;
import com.talmetec.FilterModeClickListener;
import com.talmetec.GraffitiFontSizeCallback;
import com.talmetec.CollageBackgroundCallback;
import com.talmetec.FunctionMode;
import com.talmetec.GraffitiColorCallback;
import com.talmetec.GraffitiModeClickListener;
import com.talmetec.GraffitiPanel;
import com.talmetec.ModeChangeListener;
import com.talmetec.OverlayEditStartListener;
import com.talmetec.PhotoScaleType;
import com.talmetec.BackToHomeClickListener;
import com.talmetec.SaveDialogClickListener;
import com.talmetec.SaveFileRunnable;
import com.talmetec.SaveImageRunnable;
import com.talmetec.SaveFinishCallback;
import com.talmetec.StickerPresenter;
import com.talmetec.StickerUtils;
import com.talmetec.StickerView2;
import com.talmetec.ToolbarActionCallback;
import com.talmetec.WorkerThreads;
import com.ixnono.magicfilter.widget.EditMagicImageView;
import com.drarerix.camera.beans.StickerItem;
import com.drarerix.camera.fragment.photoedit.StickerFragment;
import com.drarerix.camera.widgets.customgroup.FilterHorizentationGroup;
import com.drarerix.camera.widgets.customgroup.GraffitiHorizontalGroup;

import java.io.File;
import java.util.List;

import w.umo.app.CameraApplication;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EditPictureView extends RelativeLayout implements View.OnClickListener, StickerView2 {
    /**
     * Computed once at class load from the external storage directory; STICKER_DIR nests under it.
     */
    public static final String ROOT_DIR = Environment.getExternalStorageDirectory()
            .getAbsolutePath() + File.separator + "hiahia";
    public static final String STICKER_DIR = ROOT_DIR + File.separator + "sticker";

    /**
     * When set, the next showStickers call switches to sticker mode and clears the flag.
     */
    public boolean stickerPending;
    @BindView(R.id.ot)
    public AdjustView adjustView;
    @BindView(R.id.oq)
    public GraffitiHorizontalGroup graffitiHorizontalGroup;
    @BindView(R.id.os)
    public AdjustBottomView mAbv;
    @BindView(R.id.gz)
    public EditMagicImageView mMagicImageView;
    @BindView(R.id.o4)
    public OverlayView overlayView;
    @BindView(R.id.og)
    public View topbar;
    @BindView(R.id.or)
    FilterHorizentationGroup filterHorizentationGroup;
    @BindView(R.id.om)
    ImageButton imgBtnEdit;
    @BindView(R.id.ol)
    ImageButton imgBtnGraffiti;
    @BindView(R.id.ok)
    ImageButton imgBtnFilter;
    @BindView(R.id.ov)
    ImageButton mIvBack;
    @BindView(R.id.on)
    ImageButton mIvSave;
    @BindView(R.id.oh)
    RelativeLayout rlDesc;
    @BindView(R.id.op)
    RelativeLayout rlDetail;
    @BindView(R.id.ou)
    View viewIndex;
    /**
     * Copied from the application state each time registerSaveListener queues a save.
     */
    public int sessionId;

    /**
     * Presenter created and attached in init. loadStickers is called on it at startup, in undoEdit
     * and for request code 9527.
     */
    StickerPresenter editStack;
    private Context context;
    private FunctionMode currentMode;
    private CloseablePopupWindow filterPanel;
    private GraffitiPanel graffitiPanel;
    private String savedPath;
    private View editMenuView;
    /**
     * True while the current mode has changes that are not yet applied. markDirty sets it; a mode
     * change, restoreModeViews, commitEdits and the back button clear it.
     */
    private boolean dirty;
    /**
     * A single shared instance, so the remove call in registerSaveListener targets the same object
     * that it then posts.
     */
    Runnable saveCallback = new SaveImageRunnable(this);
    private AlertDialog loadingDialog;
    private View dialogView;
    private ModeChangeListener functionChangeListener;
    EventListener5 editProxy;

    public EditPictureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public EditPictureView(Context context, AttributeSet attrs, int defStyleAttr,
                           int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public EditPictureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EditPictureView(Context context) {
        super(context);
        init(context);
    }

    // Static accessors used by the listener classes.

    public static CloseablePopupWindow getFilterPanel(EditPictureView view) {
        return view.filterPanel;
    }

    public static void restoreModeViewsOf(EditPictureView view) {
        view.restoreModeViews();
    }

    public static Context contextOf(EditPictureView view) {
        return view.context;
    }

    public static AlertDialog getLoadingDialog(EditPictureView view) {
        return view.loadingDialog;
    }

    public static String setSavedPath(EditPictureView view, String savedPath) {
        view.savedPath = savedPath;
        return savedPath;
    }

    public static void handleSavedFileOf(EditPictureView view, File file) {
        view.handleSavedFile(file);
    }

    public static boolean setDirty(EditPictureView view, boolean dirty) {
        view.dirty = dirty;
        return dirty;
    }

    /**
     * Replaces the bitmap shared with StickerFragment, which the modes in this view read when they
     * open.
     */
    public static void setStaticBitmap(Bitmap bitmap) {
        StickerFragment.currentBitmap = bitmap;
    }

    public static GraffitiPanel getGraffitiPanel(EditPictureView view) {
        return view.graffitiPanel;
    }

    public static void markDirtyOf(EditPictureView view) {
        view.markDirty();
    }

    /**
     * Emits the saved file on the RxJava io scheduler and delivers it to SaveFinishCallback on the
     * Android main thread, so the callback can touch views.
     */
    private void handleSavedFile(File file) {
        Observable.just(file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SaveFinishCallback(this));
    }

    private void initDialogView() {
        // Inflated without a parent; it becomes the dialog's content only when showSaveDialog
        // runs.
        dialogView = LayoutInflater.from(getContext()).inflate(R.layout.bc, null);
        ((TextView) dialogView.findViewById(R.id.l1))
                .setOnClickListener(new SaveDialogClickListener(this));
        EditAnalytics.onHide();
        ((TextView) dialogView.findViewById(R.id.l2)).setOnClickListener(new BackToHomeClickListener(this));
        AppLogger.mark();
        loadingDialog = new AlertDialog.Builder(getContext(), R.style.l4).create();

    }

    private void markDirty() {
        if (!dirty) {
            dirty = true;
        }
    }

    private void restoreModeViews() {
        // There is nothing to revert before a mode has been chosen, including right after
        // construction, when currentMode is still null.
        if (currentMode == null) {
            return;
        }
        // Discards uncommitted work for the active mode. Edit mode reverts the adjust view and
        // resets the overlay to the shared bitmap, filter mode refreshes the filter strip, and
        // graffiti mode finishes the overlay's current edit.
        switch (currentMode) {
            case MODE_FUNCTION_EDIT:
                adjustView.restoreOriginal();
                adjustView.setVisibility(GONE);
                overlayView.setPhotoView(StickerFragment.currentBitmap);
                break;
            case MODE_FUNCTION_FILTER:
                filterHorizentationGroup.refresh();
                break;
            case MODE_FUNCTION_GRAFFITI:
                overlayView.finishCurrentEdit();
                break;
        }
        // Another mode may have hidden the overlay, so it is shown again before the screen returns
        // to the description bar with dirty cleared.
        if (overlayView.getVisibility() == GONE) {
            overlayView.setVisibility(View.VISIBLE);
        }
        dirty = false;
        rlDesc.setVisibility(View.VISIBLE);
        rlDetail.setVisibility(View.GONE);
        mAbv.setVisibility(View.GONE);
    }

    private void registerSaveListener() {
        sessionId = CameraApplication.getInstance()
                .getState();
        WorkerThreads.get("saveBitmap")
                .remove(saveCallback);
        WorkerThreads.get("saveBitmap")
                .post(saveCallback);
    }

    private void initContentView() {
        editMenuView = LayoutInflater.from(context)
                .inflate(R.layout.ct, null);
        // Binding must come before every call below, because they use the bound fields.
        // ButterKnife fills those fields from editMenuView through EditPictureView_ViewBinding.
        ButterKnife.bind(this, editMenuView);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT);
        addView(editMenuView, layoutParams);
        showCurrentPhoto();
        // During construction currentMode is still null and no mode listener is set, so this call
        // stops at the null check in setFunctionMode without touching any panel.
        setFunctionModeSilently(currentMode);
        initDialogView();
        topbar.setVisibility(View.INVISIBLE);
        topbar.setVisibility(View.GONE);
        topbar.setVisibility(View.VISIBLE);
        AppLogger.trace("0");
        mIvBack.setOnClickListener(this);
        mIvSave.setOnClickListener(this);
        editStack.loadStickers();
        initFunctionListeners();
        EditAnalytics.onShow();
    }

    private void showCurrentPhoto() {
        AppLogger.mark();

        // A missing or recycled bitmap leaves both image views as they are.
        if (StickerFragment.currentBitmap == null
                || StickerFragment.currentBitmap.isRecycled()) {
            return;
        }
        // When the overlay is bound, the overlay and the magic image view get the same shared
        // bitmap, scaled center-inside.
        if (overlayView != null) {
            overlayView.setPhotoView(StickerFragment.currentBitmap);
            mMagicImageView.setBitmap(StickerFragment.currentBitmap, PhotoScaleType.CENTER_INSIDE);
        }
    }

    public void showSaveDialog() {
        // show() comes first, then setContentView swaps in the inflated dialog layout, and the
        // width is set to 340 dp once the window exists.
        loadingDialog.show();
        loadingDialog.setContentView(dialogView);
        Window window = loadingDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = DisplayUtils.dpToPx(context, 340);
        window.setAttributes(layoutParams);
    }

    /**
     * Wires the mode buttons and the panel callbacks to listener objects that hold this view, and
     * creates the filter popup and the graffiti panel. initContentView calls it after binding,
     * since every view field used here is a bound view.
     */
    public void initFunctionListeners() {
        filterHorizentationGroup.setFilters(StickerUtils.buildFilterList(getContext()));
        AppLogger.flush();
        filterHorizentationGroup.setOnFilterSelectedListener(new CollageBackgroundCallback(this));
        imgBtnFilter.setOnClickListener(new FilterModeClickListener(this));
        imgBtnGraffiti.setOnClickListener(new GraffitiModeClickListener(this));
        imgBtnEdit.setOnClickListener(new EditModeClickListener(this));
        filterPanel = new CloseablePopupWindow(getContext());
        graffitiPanel = new GraffitiPanel(getContext(), FunctionMode.MODE_FUNCTION_GRAFFITI);
        graffitiHorizontalGroup.setOnGraffitiIconClcikListen(new ToolbarActionCallback(this));
        // The popup may have no content view; in that case no item listener is attached.
        if (filterPanel.getPopupContentView() != null) {
            filterPanel.getPopupContentView()
                    .setOnItemClickListener(new GraffitiFontSizeCallback(this));
        }
        graffitiPanel.setColorCallback(new GraffitiColorCallback(this));
        overlayView.setOnGraffitStartEditListener(new OverlayEditStartListener(this));
        overlayView.setOnGraffitStartEditListener(new EditPictureDismissCallback(this));
        mAbv.setOnBottomClickListener(new EditPictureClickHandler(this));
        adjustView.setOnAdjustViewListener(new EditPictureOverlayCallback(this));
    }

    public void applyFunctionMode(FunctionMode mode) {
        switch (mode) {
            case MODE_FUNCTION_EDIT:
                break;
            case MODE_FUNCTION_GRAFFITI:
                break;
            case MODE_FUNCTION_TEXT:
                break;
            case MODE_FUNCTION_STICKER:
                break;
        }
    }

    public void onResumeView() {
        // Returning to the editor starts from the description bar and collapses any open detail
        // panel.
        if (rlDetail.getVisibility() == View.VISIBLE) {
            rlDesc.setVisibility(View.VISIBLE);
            rlDetail.setVisibility(View.GONE);
        }
        // With a usable bitmap the editor reopens in filter mode and sends the filter tracking
        // event. Without one, the mode and its panels stay as they were.
        if (StickerFragment.currentBitmap != null && !StickerFragment.currentBitmap.isRecycled()) {
            showCurrentPhoto();
            setFunctionMode(FunctionMode.MODE_FUNCTION_FILTER, true);
        }
        // The magic image view is shown and resumed even when there is no bitmap.
        showMagicImage();
        setVisibility(View.VISIBLE);
        mMagicImageView.onResume();
        overlayView.finishAllEdits();
        refreshGraffitiPanel();
    }

    public void releaseEditors() {
        // Each step is skipped when its field is null.
        if (editStack != null) {
            editStack.detachView();
        }
        if (graffitiPanel != null) {
            graffitiPanel.release();
        }
    }

    @Override
    public void showLoading() {
        AppLogger.trace("");
    }

    public void refreshGraffitiPanel() {
        if (graffitiPanel != null) {
            graffitiPanel.refresh();
        }
    }

    @Override
    public void hideLoading() {
        AppLogger.mark();
    }

    public void undoEdit() {
        if (editStack != null) {
            editStack.loadStickers();
        }
    }

    public void onCropResult() {

    }

    public EventListener5 getmIProxy() {
        return editProxy;
    }

    @Override
    public void onClick(View v) {
        AppLogger.tick();
        // The top-bar buttons act only from the description bar and do nothing while rlDetail is
        // visible.
        if (rlDetail.getVisibility() != View.VISIBLE) {
            switch (v.getId()) {
                case R.id.on:
                    commitEdits();
                    break;
                case R.id.ov:
                    // Back opens the save dialog and drops the unsaved flag without applying
                    // pending changes.
                    showSaveDialog();
                    dirty = false;
                    break;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While visible, the view reports every touch as consumed, even when the default handling
        // did not, so the touches do not reach views beneath it.
        boolean result = super.onTouchEvent(event);
        if (this.getVisibility() == View.VISIBLE) {
            return true;
        }
        return result;
    }

    public void commitEdits() {
        // Pending mode changes are applied only when dirty. The save is then always queued and the
        // flag cleared.
        if (dirty) {
            applyChanges();
        }
        registerSaveListener();
        dirty = false;
    }

    void hideMagicImage() {
        mMagicImageView.setVisibility(View.GONE);
    }

    /**
     * Order matters: the presenter must exist before initContentView calls loadStickers on it. The
     * magic image view is hidden last, after showCurrentPhoto inside initContentView has given it
     * the bitmap.
     */
    void init(Context context) {
        AppLogger.log("");
        this.context = context;
        editStack = new StickerPresenter();
        editStack.attachView(this);
        initContentView();
        EditAnalytics.onInit();
        mMagicImageView.setVisibility(View.INVISIBLE);
    }

    public void dispatchEditState(CameraEvent cameraEvent) {
        // Events are dropped when no proxy is set.
        if (editProxy != null) {
            editProxy.onEvent(cameraEvent);
        }
    }

    public void showFunctionDetail(FunctionMode mode) {
        rlDesc.setVisibility(View.GONE);
        AppLogger.mark();
        rlDetail.setVisibility(View.VISIBLE);
        mAbv.setVisibility(View.VISIBLE);
        setFunctionMode(mode, true);
    }

    public void setFunctionMode(FunctionMode mode, boolean needTrack) {
        // The listener hears every call, including a null mode and modes that return early below.
        if (functionChangeListener != null) {
            functionChangeListener.onModeChanged(mode);
        }
        // currentMode is stored before the null checks, so a null mode clears it; a later
        // applyChanges then takes its last branch.
        currentMode = mode;
        if (mode == null || overlayView == null) {
            return;
        }
        AppLogger.trace("1-");
        overlayView.setMode(mode);
        // Switching mode discards the dirty flag without applying anything.
        dirty = false;
        // Each mode shows at most one of the graffiti strip, the filter strip and the adjust view.
        // Only filter mode shows the magic image view, and needTrack decides whether an analytics
        // event named after the mode is sent.
        switch (mode) {
            case MODE_FUNCTION_EDIT:
                if (needTrack) {
                    EventTracker.getInstance()
                            .track("editor_adjust", "");
                }
                graffitiHorizontalGroup.setVisibility(View.GONE);
                filterHorizentationGroup.setVisibility(View.GONE);
                adjustView.setVisibility(View.VISIBLE);
                hideMagicImage();
                // Adjust mode works directly on the shared bitmap.
                adjustView.setmBitmap(StickerFragment.currentBitmap);
                break;
            case MODE_FUNCTION_FILTER:
                if (needTrack) {
                    EventTracker.getInstance()
                            .track("editor_filter", "");
                }
                graffitiHorizontalGroup.setVisibility(View.GONE);
                filterHorizentationGroup.setVisibility(View.VISIBLE);
                adjustView.setVisibility(View.GONE);
                showMagicImage();
                // With no shared bitmap, the filter view keeps its old image but still requests a
                // new layout.
                if (StickerFragment.currentBitmap != null) {
                    mMagicImageView.setBitmap(StickerFragment.currentBitmap,
                            PhotoScaleType.CENTER_INSIDE);
                }
                mMagicImageView.requestLayout();
                break;
            case MODE_FUNCTION_GRAFFITI:
                if (needTrack) {
                    EventTracker.getInstance()
                            .track("editor_doodle", "");
                }
                graffitiHorizontalGroup.setVisibility(View.VISIBLE);
                filterHorizentationGroup.setVisibility(View.GONE);
                adjustView.setVisibility(View.GONE);
                hideMagicImage();
                break;
            case MODE_FUNCTION_TEXT:
                if (needTrack) {
                    EventTracker.getInstance()
                            .track("editor_text", "");
                }
                graffitiHorizontalGroup.setVisibility(View.GONE);
                filterHorizentationGroup.setVisibility(View.GONE);
                adjustView.setVisibility(View.GONE);
                hideMagicImage();

                break;
            case MODE_FUNCTION_STICKER:
                if (needTrack) {
                    EventTracker.getInstance()
                            .track("editor_sticker", "");
                }
                graffitiHorizontalGroup.setVisibility(View.GONE);
                filterHorizentationGroup.setVisibility(View.GONE);
                adjustView.setVisibility(View.GONE);
                hideMagicImage();
                break;

        }
    }

    @Override
    public void showStickers(List<StickerItem> stickerItems) {
        // The flag is consumed, so only the first call after it is set switches mode; the list
        // itself is not read here.
        if (stickerPending) {
            applyFunctionMode(FunctionMode.MODE_FUNCTION_STICKER);
            stickerPending = false;
        }
    }

    public boolean onEditActivityResult(int requestCode, int resultCode, Intent intent) {
        boolean responseTo = false;
        // Request codes 16 and 17 call onCropResult but still return false; only 9527 and 100
        // report the result as handled. Example: request code 100 with RESULT_CANCELED returns
        // true yet leaves the bitmaps untouched.
        if (requestCode == 16 || requestCode == 17) {
            onCropResult();
        }
        if (requestCode == 9527) {
            editStack.loadStickers();
            responseTo = true;
        }
        if (requestCode == 100) {
            responseTo = true;
            if (resultCode == Activity.RESULT_OK) {
                adjustView.setmBitmap(StickerFragment.currentBitmap);
                overlayView.loadBackground();
            }
        }
        return responseTo;
    }


    public void saveImage() {
        // Without a usable bitmap, only the finish event is sent and no start event precedes it.
        if (StickerFragment.currentBitmap == null || StickerFragment.currentBitmap.isRecycled()) {
            dispatchEditState(CameraEvent.EDITSAVEFINISH);
            return;
        }
        AppLogger.log("8");
        dispatchEditState(CameraEvent.EDITSAVESTART);
        // The render runs on the worker named renderOriginImage through SaveFileRunnable, which
        // receives this view.
        WorkerThreads.get("renderOriginImage")
                .post(new SaveFileRunnable(this));
    }

    public void setFunctionChangeListener(ModeChangeListener functionChangeListener) {
        this.functionChangeListener = functionChangeListener;
    }

    public void setFunctionType(FunctionMode functionType) {


    }

    public void setmIProxy(EventListener5 proxy) {
        this.editProxy = proxy;
    }

    public void showMagicImage() {
        mMagicImageView.setVisibility(View.VISIBLE);
    }

    public void setFunctionModeSilently(FunctionMode currentMode) {
        setFunctionMode(currentMode, false);
    }

    public void applyChanges() {
        // Filter mode gets its result back later through EditPictureBitmapCallback, and edit mode
        // resets and hides the adjust view. Every other mode, including a null mode, exports the
        // overlay into a new bitmap.
        if (currentMode == FunctionMode.MODE_FUNCTION_FILTER) {
            mMagicImageView.requestBitmap(new EditPictureBitmapCallback(this));
        } else if (currentMode == FunctionMode.MODE_FUNCTION_EDIT) {
            adjustView.reset();
            adjustView.setVisibility(View.GONE);
        } else {
            Bitmap bitmap = overlayView.exportBitmap();
            mMagicImageView.setBitmap(bitmap, PhotoScaleType.CENTER_INSIDE);
            overlayView.finishCurrentEdit();
            // The exported bitmap becomes the shared StickerFragment.currentBitmap, so the next
            // mode that opens starts from it.
            setStaticBitmap(bitmap);
            overlayView.setPhotoView(bitmap);
        }
        // Whatever the mode, the screen returns to the description bar.
        rlDesc.setVisibility(View.VISIBLE);
        rlDetail.setVisibility(View.GONE);
        mAbv.setVisibility(View.GONE);
        EditAnalytics.onApply();
    }

    public void pauseView() {
        // On pause, the current mode's uncommitted work is reverted rather than applied.
        setVisibility(INVISIBLE);
        restoreModeViews();
        EditAnalytics.onHide();
        mMagicImageView.onPause();
        hideMagicImage();
    }
}
