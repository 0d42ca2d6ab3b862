/*
 * Runs the camera screen: a filtered camera preview, a focus indicator, a bottom control bar and a
 * sticker and text overlay. onCreateView binds the four views and builds the camera controller,
 * text panel, font picker and input popup. onViewCreated then gives each control a listener object
 * that holds this fragment. Those listeners reach the private fields through the static getters at
 * the end of the class. onResume and onPause start and stop the preview and the camera controller
 * together. isTakingPhoto blocks repeated takePhoto calls and is cleared in each onResume.
 */
package com.drarerix.camera.fragment;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.graphics.Rect;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aisa.beauty.selfie.camera.R;
import com.ixnono.magicfilter.widget.MagicCameraView;
import com.drarerix.camera.fragment.photoedit.StickerFragment;
import com.drarerix.camera.widgets.CameraBottomBar;
import com.drarerix.camera.widgets.FocusView;
import com.drarerix.camera.widgets.OverlayView;
import com.talmetec.EventTracker;
import com.talmetec.ScreenUtils;
import com.talmetec.CameraController;
import com.talmetec.FilterFactory;
import com.talmetec.FilterType;
import com.talmetec.RotationUtils;
import com.talmetec.EventFragment;
import com.talmetec.CameraHandler;
import com.talmetec.ShutterClickListener;
import com.talmetec.SwitchCameraClickListener;
import com.talmetec.StickerRectListener;
import com.talmetec.ApplyFilterClickListener;
import com.talmetec.FilterChangeListener;
import com.talmetec.EditExpandClickListener;
import com.talmetec.FilterButtonClickListener;
import com.talmetec.StickerButtonClickListener;
import com.talmetec.TextButtonClickListener;
import com.talmetec.OverlayTextListener;
import com.talmetec.ActionUpdateReceiver;
import com.talmetec.TextEditorListener;
import com.talmetec.TextInputListener;
import com.talmetec.TextWatcherAdapter;
import com.talmetec.TextColorListener;
import com.talmetec.StickerOperationListener;
import com.talmetec.FontSelectListener;
import com.talmetec.ShowEditRunnable;
import com.talmetec.PhotoResultCallback;
import com.talmetec.ImageSaveCallback;
import com.talmetec.RetryClickListener;
import com.talmetec.EmptyFragmentCallback;
import com.talmetec.FocusCallback;
import com.talmetec.FocusRunnable;
import com.talmetec.ExitCallback;
import com.talmetec.StickerSelectListener;
import com.talmetec.RotationListener;
import com.talmetec.PlaceholderCallback;
import com.talmetec.EditAnalytics;
import com.talmetec.AppLogger;
import com.talmetec.DisplayUtils;
import com.talmetec.MessageDialog;
import com.talmetec.DialogBuilder;
import com.talmetec.FunctionMode;
import com.talmetec.FilterItem;
import com.talmetec.GraffitiPanel;
import com.talmetec.FontPickerPopup;
import com.talmetec.CommentInputPopup;

import w.umo.app.CameraApplication;

/**
 * Camera screen fragment whose behaviour is mostly spread across listener objects constructed with
 * a reference to it.
 */
public class CameraFragment extends EventFragment {
    @BindView(R.id.o2)
    public MagicCameraView mMagicCameraView;

    @BindView(R.id.o3)
    public FocusView mFocusView;

    @BindView(R.id.o5)
    public CameraBottomBar mCameraBottomBar;

    @BindView(R.id.o4)
    public OverlayView overlayView;

    /**
     * Obtained from CameraController.getInstance in initControllers, started in onResume and
     * stopped in onPause.
     */
    private CameraController cameraManager;

    /**
     * Built in initControllers; onViewCreated sets its item click listener, so it must exist
     * before the view is created.
     */
    private FontPickerPopup photoProcessor;

    /**
     * Built in initControllers; onViewCreated attaches its send listener and text watcher.
     */
    private CommentInputPopup dataManager;

    /**
     * Built in initControllers in text mode; onViewCreated attaches its color listener.
     */
    private GraffitiPanel textTool;

    /**
     * Assigned only in initOrientationListener, called from onViewCreated; onDestroy disables it
     * without a null check, so it depends on onViewCreated having run.
     */
    private RotationListener orientationListener;

    /**
     * Animates from 0 to 1 over 800 ms; helper classes reach it through getFocusAnimator.
     */
    private Animator focusAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(800);


    /**
     * Holds this fragment; focusAt posts delayed focus runnables here, and onDestroy removes every
     * pending callback and message.
     */
    private Handler handler = new CameraHandler(this);
    /**
     * Read by applyStickerOverlay both as an input to computeRotation and as the orientation
     * passed to drawStickersOnto.
     */
    public int cameraOrientation;
    /**
     * When null, showDefaultFocus focuses on a centered default square instead of this rectangle.
     */
    public Rect focusRect = null;

    /**
     * Set by takePhoto before the capture starts and reset to false in onResume; while true,
     * takePhoto does nothing.
     */
    public boolean isTakingPhoto = false;

    private void reset() {
    }

    @Override
    public void onCreate(@Nullable  Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLogger.trace();
        IntentFilter filter = new IntentFilter("action_update_view");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(updateViewReceiver, filter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.cn, null);
        ButterKnife.bind(this, rootView);
        // The camera view reports its open event through an ImageSaveCallback that holds this
        // fragment.
        mMagicCameraView.setmCameraOpenListener(new ImageSaveCallback(this));
        mCameraBottomBar.setmProxy(getListener());
        // Must run before onViewCreated, which sets listeners on the popups and panel created
        // here.
        initControllers();
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Disables orientation callbacks first, so none arrive while the rest of the teardown
        // runs.
        orientationListener.disable();
        // Cancels pending FocusRunnables so none run against a destroyed fragment.
        handler.removeCallbacksAndMessages(null);
        if (mCameraBottomBar != null) {
            mCameraBottomBar.stickerGroup.unregisterReceiver();
        }
        EditAnalytics.trackReset();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(updateViewReceiver);
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            resetUi();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        AppLogger.log();
        // Pauses the preview view before stopping the shared camera controller; onResume restarts
        // them in the same order.
        mMagicCameraView.onPause();
        cameraManager.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the flag here lets takePhoto accept a new capture after returning to the
        // foreground.
        isTakingPhoto = false;
        mMagicCameraView.onResume();
        cameraManager.start();

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppLogger.log("3");
        mCameraBottomBar.refreshStickers();
        // The overlay starts in sticker mode with conversion turned off, and text stickers use the
        // color resource hp.
        overlayView.setMode(FunctionMode.MODE_FUNCTION_STICKER);
        overlayView.setCanConvert(false);
        overlayView.setTextStickerColor(ContextCompat.getColor(getActivity(), R.color.hp));
        mCameraBottomBar.stickerGroup.setOnItemClickListener(new StickerSelectListener(CameraFragment.this));
        AppLogger.log();
        mCameraBottomBar.flashButton.setOnClickListener(new ShutterClickListener(this));
        mCameraBottomBar.albumButton.setOnClickListener(new SwitchCameraClickListener(this));
        mFocusView.setOnFocusChangeListener(new StickerRectListener(this));
        mCameraBottomBar.centerButton.setOnClickListener(new ApplyFilterClickListener(this));
        mCameraBottomBar.filterGroup.setOnFilterSelectedListener(new FilterChangeListener(this));
        mCameraBottomBar.expandButton.setOnClickListener(new EditExpandClickListener(this));
        mCameraBottomBar.leftButton.setOnClickListener(new FilterButtonClickListener(this));
        mCameraBottomBar.stickerButton.setOnClickListener(new StickerButtonClickListener(this));
        mCameraBottomBar.textButton.setOnClickListener(new TextButtonClickListener(this));
        mCameraBottomBar.stateManager.setOnStickerSelectedListener(new OverlayTextListener(this));
        mCameraBottomBar.textGroup.setmTextIconClickListenner(new TextEditorListener(this));
        dataManager.setSendListener(new TextInputListener(this));
        dataManager.addTextWatcher(new TextWatcherAdapter(this));
        textTool.setColorListener(new TextColorListener(this));
        overlayView.setOnTextViewClickListner(new StickerOperationListener(this));
        photoProcessor.setItemClickListener(new FontSelectListener(this));
        // Orientation tracking starts only after all listeners are set, so rotation callbacks find
        // a fully wired fragment.
        initOrientationListener();
        EditAnalytics.trackReady();
    }

    public void initOrientationListener() {
        // The sensor listener is enabled only if the device can detect orientation; otherwise it
        // stays created but inactive, and onDestroy still calls disable on it.
        orientationListener = new RotationListener(this, getContext(), SensorManager.SENSOR_DELAY_NORMAL);
        if (orientationListener.canDetectOrientation()) {
            orientationListener.enable();
        }
    }

    /**
     * Adds the camera rotation to the display rotation and passes the sum to computeRotation
     * together with y() and cameraOrientation. The shared StickerFragment.currentBitmap is then
     * replaced by a copy rotated by that result, and the overlay stickers are drawn onto it. The
     * current edit is finished and a ShowEditRunnable is posted to the UI thread. If the bitmap is
     * null, nothing happens.
     */
    public void applyStickerOverlay() {
        float dd = mMagicCameraView.getCamerRotation() + DisplayUtils.getDisplayRotation(getActivity());
        int orientation = RotationUtils.computeRotation(mMagicCameraView.y(), dd, cameraOrientation);
        if (StickerFragment.currentBitmap != null) {
            AppLogger.warn("-5");
            StickerFragment.currentBitmap = RotationUtils.rotateBitmap(orientation, StickerFragment.currentBitmap);
            overlayView.drawStickersOnto(StickerFragment.currentBitmap, cameraOrientation);
            overlayView.finishCurrentEdit();
            getActivity().runOnUiThread(new ShowEditRunnable(this));
        }
    }

    public void stopPreview() {
        mMagicCameraView.U();
    }

    public void resetFilter() {
        AppLogger.trace();
        // Only the NULL filter type of this item is used; its icon, label and flag do not affect
        // the preview.
        FilterItem filterItem = new FilterItem(FilterType.NULL, R.drawable.md, "None", true);
        // Null check, because resetUi and onHiddenChanged can call this when the view is not
        // bound.
        if (mMagicCameraView != null) {
            mMagicCameraView.setFilter(FilterFactory.createFilter(filterItem.filterType));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code refreshes the sticker list; any other result is only passed to
        // super.
        if (requestCode == 9527) {
            if (mCameraBottomBar != null) {
                mCameraBottomBar.refreshStickers();
            }
        }
    }

    /**
     * Returns the bottom bar to its initial state with the filter group set up and all panels
     * hidden. It then clears the filter and resumes the preview. Each view step is skipped if that
     * view is not bound.
     */
    public void resetUi() {
        if (mCameraBottomBar != null) {
            mCameraBottomBar.resetView();
            mCameraBottomBar.setUpFilterGroup(true);
            mCameraBottomBar.hideAllPanels();
        }
        resetFilter();
        if (mMagicCameraView != null) {
            mMagicCameraView.resumePreview();
        }
        EditAnalytics.trackReset();
    }

    public void onCameraStop() {
    }

    /**
     * Called from onCreateView after binding, because the camera view listeners set here need
     * mMagicCameraView.
     */
    void initControllers() {
        cameraManager = CameraController.getInstance(getContext());
        cameraManager.setListener(new RetryClickListener(this));
        textTool = new GraffitiPanel(getContext(), FunctionMode.MODE_FUNCTION_TEXT);
        photoProcessor = new FontPickerPopup(getContext());
        dataManager = new CommentInputPopup(getContext());
        mMagicCameraView.setOnCameraPrepareListener(new EmptyFragmentCallback(this));
        mMagicCameraView.setSwitchCameraCallBack(new FocusCallback(this));
        EditAnalytics.trackInit();
    }

    /**
     * Works only when no capture is in progress. It logs the shoot event, releases the previous
     * sticker bitmap, then starts the capture with a PhotoResultCallback that carries mode.
     * isTakingPhoto stays true until onResume clears it.
     */
    public void takePhoto(int mode) {
        if (!isTakingPhoto) {
            EventTracker.getInstance().logEvent("home_shoot", "0");
            isTakingPhoto = true;
            EditAnalytics.trackReset();
            StickerFragment.releaseCurrentBitmap();
            mMagicCameraView.r(new PhotoResultCallback(this, mode), true);
        }
    }

    public void focusAt(Rect rect, boolean delay) {
        // A delayed focus waits 300 ms; otherwise the runnable is posted with no delay on the
        // fragment's handler.
        long delayTime = delay ? 300 : 0;
        AppLogger.log("22");
        handler.postDelayed(new FocusRunnable(this, rect), delayTime);
    }

    public void setListener(PlaceholderCallback listener) {
        this.listener2 = listener;
    }

    PlaceholderCallback listener2;

    /*
        enables or disables the bottom bar
     */
    public void setBottomBarEnabled(boolean enabled) {
        // Does nothing while the bottom bar is not bound.
        if (mCameraBottomBar != null) {
            AppLogger.warn("-2");
            mCameraBottomBar.setSlibStatus(enabled);
        }
    }

    /**
     * Created with the fragment, before onCreate registers it.
     */
    BroadcastReceiver updateViewReceiver = new ActionUpdateReceiver(this);

    /**
     * focus on the stored focus area, or on a default centered area if none is set.
     */
    public void showDefaultFocus() {
        AppLogger.log();
        // With a screen width of 1080 px and density 3, len is 225 and halfLen 112. The center is
        // (540, 540), so the rectangle is (428, 428, 652, 652).
        if (focusRect == null) {
            int cameraLen = ScreenUtils.getScreenWidth(CameraApplication.getInstance());
            // The width is used for both coordinates, so the default square is centered
            // horizontally and placed at half the width from the top.
            Point centerPoint = new Point(cameraLen / 2, cameraLen / 2);
            int len = (int) (75 * getContext().getResources().getDisplayMetrics().density);
            int halfLen = len / 2;
            Rect defaultFocusRect = new Rect(centerPoint.x - halfLen, centerPoint.y - halfLen, centerPoint.x + halfLen, centerPoint.y + halfLen);
            // The default area is focused at once, while a stored focusRect is focused after the
            // 300 ms delay.
            focusAt(defaultFocusRect, false);
        } else {
            focusAt(focusRect, true);
        }
    }

    public void showLoadingDialog() {
        EditAnalytics.trackDialog();
        ExitCallback callback = new ExitCallback(this);
        AppLogger.trace();
        // The message comes from string hb and the button handling from an ExitCallback holding
        // this fragment.
        MessageDialog dialog = new DialogBuilder().setListener(callback).setMessage(getString(R.string.hb)).build(getActivity());
        // Back presses and touches outside the dialog do not dismiss it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public void updateFlashIcon() {
        AppLogger.log("-1");
        // The value from a() selects the flash icon: 6 shows ks, 5 shows ku, and any other value
        // shows kt. The raw value is also logged as the home_flash event.
        int cameraID = mMagicCameraView.a();
        int icon;
        if (cameraID == 6) {
            icon = R.drawable.ks;
        } else if (cameraID == 5) {
            icon = R.drawable.ku;
        } else {
            icon = R.drawable.kt;
        }
        mCameraBottomBar.flashButton.setImageDrawable(getResources().getDrawable(icon));
        EventTracker.getInstance().logEvent("home_flash", cameraID + "");
    }

    /**
     * The static accessors below let listener and helper classes that receive this fragment read
     * its private fields.
     */
    public static RotationListener getOrientationListener(CameraFragment fragment) {
        return fragment.orientationListener;
    }

    public static Handler getHandler(CameraFragment fragment) {
        return fragment.handler;
    }

    public static Animator getFocusAnimator(CameraFragment fragment) {
        return fragment.focusAnimator;
    }

    public static CommentInputPopup getDataManager(CameraFragment fragment) {
        return fragment.dataManager;
    }

    public static FontPickerPopup getPhotoProcessor(CameraFragment fragment) {
        return fragment.photoProcessor;
    }

    public static GraffitiPanel getTextTool(CameraFragment fragment) {
        return fragment.textTool;
    }

    /**
     * Refreshes the sticker list only while the bottom bar is bound.
     */
    public static void resetFragment(CameraFragment fragment) {
        if (fragment.mCameraBottomBar != null) {
            fragment.mCameraBottomBar.refreshStickers();
        }
    }
}
