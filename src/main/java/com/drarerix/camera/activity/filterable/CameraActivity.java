/*
 * Runs the camera screen and the photo editor laid over it. A ViewPager shows CameraPagerAdapter
 * pages, with a CameraFragment at position 0, while EditPictureView takes over when a photo is
 * edited. showEditView and showMainView switch between the two modes, toggling the tab bar, top
 * buttons and camera fragment. User actions and editor events arrive as CameraEvent values in
 * onEvent, and results from other screens arrive in onActivityResult. onCreate wires the listeners
 * and starts a logging session that onDestroy ends.
 */
package com.drarerix.camera.activity.filterable;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aisa.beauty.selfie.camera.R;
import com.talmetec.ActivityFinisher;
import com.talmetec.AdManager;
import com.talmetec.AdManager2;
import com.talmetec.AppLogger;
import com.talmetec.CameraEmptyListener;
import com.talmetec.CameraEvent;
import com.talmetec.CameraPagerAdapter;
import com.talmetec.EditAnalytics;
import com.talmetec.EventListener5;
import com.talmetec.HomePageChangeListener;
import com.talmetec.HomeTabClickListener;
import com.talmetec.LifecycleActivity;
import com.talmetec.LoadingHideTask;
import com.talmetec.MallTabClickListener;
import com.talmetec.PlaceholderCallback;
import com.talmetec.ShutterSettings;
import com.talmetec.TopBackClickListener;
import com.talmetec.TopSaveClickListener;
import com.drarerix.camera.fragment.CameraFragment;
import com.drarerix.camera.fragment.photoedit.StickerFragment;
import com.drarerix.camera.widgets.CameraLoadingView;
import com.drarerix.camera.widgets.EditPictureView;
import com.drarerix.camera.widgets.MainTabLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class CameraActivity extends LifecycleActivity implements
        EventListener5, PlaceholderCallback {
    /**
     * Bound by ButterKnife in onCreate; these view fields are null before binding and after
     * unbind.
     */
    @BindView(R.id.gg)
    public ViewPager mViewPager;
    @BindView(R.id.gi)
    public CameraLoadingView cameraLoadingView;
    @BindView(R.id.gj)
    RelativeLayout rlEdit;
    @BindView(R.id.gh)
    public EditPictureView editPictureView;
    @BindView(R.id.gl)
    ImageView mIvOk;
    @BindView(R.id.gk)
    ImageButton mIvBack;
    @BindView(R.id.gf)
    public MainTabLayout mainTabLayout;
    /**
     * The status -1 is ignored by onCreate; status is read only when the activity receives a new
     * Intent.
     */
    public static void start(Context context) {
        startWithStatus(context, -1);
    }
    public static void startWithStatus(Context context, int status) {
        Intent intent = new Intent(context, CameraActivity.class);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }
    /**
     * Set once in onCreate: the session start time and its year-month-day key.
     */
    public Date sessionDate;
    public String dateKey;
    public CameraPagerAdapter pagerAdapter;

    /**
     * The Intent argument is not read; each call only hides the reward ad. It runs from onCreate
     * and at the end of onNewIntent.
     */
    public void handleIntent(Intent intent) {
        AdManager2.getInstanceOrNull().hideRewardAd();
    }

    /**
     * The editor is resumed and its image saved before the tab bar is hidden and the back and OK
     * buttons shown. Page 0 is cast to CameraFragment and stopped only if it exists.
     */
    public void showEditView() {
        EditAnalytics.trackShowEdit();
        editPictureView.onResumeView();
        editPictureView.saveImage();
        mainTabLayout.setVisibility(View.GONE);
        rlEdit.setVisibility(View.GONE);
        mIvBack.setVisibility(View.VISIBLE);
        mIvOk.setVisibility(View.VISIBLE);
        CameraFragment fragment = (CameraFragment) pagerAdapter.getItem(0);
        if (fragment != null) {
            fragment.onCameraStop();
        }
    }

    /**
     * Reverses showEditView: the editor is paused, the loading view hidden and the tab bar
     * restored, while rlEdit stays hidden in this mode too. The camera fragment's UI is reset if
     * page 0 exists.
     */
    public void showMainView() {
        EditAnalytics.trackShowMain();
        editPictureView.pauseView();
        cameraLoadingView.hideLoading();
        mainTabLayout.setVisibility(View.VISIBLE);
        rlEdit.setVisibility(View.INVISIBLE);
        mIvBack.setVisibility(View.INVISIBLE);
        mIvOk.setVisibility(View.INVISIBLE);
        CameraFragment fragment = (CameraFragment) pagerAdapter.getItem(0);
        if (fragment != null) {
            fragment.resetUi();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 9527 is the request code from StoreStickersListActivity.startForResult. Because 9527 is
        // not 102, execution continues after this block and the result also reaches
        // editPictureView.onEditActivityResult.
        if (requestCode == 9527) {
            EditPictureView editPictureView = this.editPictureView;
            if (editPictureView != null) {
                editPictureView.undoEdit();
            }
            if (this.pagerAdapter.getItem(0) != null) {
                this.pagerAdapter.getItem(0).onActivityResult(requestCode, resultCode, intent);
            }
        }
        // For request 102 only result 202 returns to the main view; 203 and every other result do
        // nothing. This request is never forwarded to the editor.
        if (requestCode == 102) {
            if (resultCode != 203 && resultCode == 202) {
                showMainView();
                return;
            }
            return;
        }
        // Every request code except 102, including 9527, ends up in the editor.
        this.editPictureView.onEditActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onBackPressed() {
        // Visibility 0 is View.VISIBLE, so back while editing opens the save dialog instead of
        // leaving. On page 1 back returns to page 0. Otherwise the activity exits, through an ad
        // with an ActivityFinisher when ShutterSettings is enabled.
        if (this.editPictureView.getVisibility() == 0) {
            this.editPictureView.showSaveDialog();
        } else if (this.mViewPager.getCurrentItem() == 1) {
            this.mViewPager.setCurrentItem(0);
        } else {
            AppLogger.logEvent("");
            if (ShutterSettings.isEnabled()) {
                ShutterSettings.showAd(new ActivityFinisher(this));
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.a5);
        ButterKnife.bind(this);
        handleIntent(getIntent());
        // Preloads a native ad for the start page before the pager is built.
        AdManager2.getInstance().loadNativeAdSimple("start_page", null, R.layout.f9, null, false);
        pagerAdapter = new CameraPagerAdapter(this, getSupportFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setCurrentItem(0);
        // Both the editor and the tab layout get this activity as their proxy, so their actions
        // come back here through the EventListener5 and PlaceholderCallback methods.
        editPictureView.setmIProxy(this);
        mainTabLayout.setmProxy(this);
        editPictureView.setFunctionChangeListener(new CameraEmptyListener(
                this));
        mainTabLayout.thirdTabButton.setOnClickListener(new HomeTabClickListener(
                this));
        mainTabLayout.fourthTabButton.setOnClickListener(new MallTabClickListener(
                this));
        mIvBack.setOnClickListener(new TopBackClickListener(
                this));
        mIvOk.setOnClickListener(new TopSaveClickListener(
                this));
        mViewPager.addOnPageChangeListener(new HomePageChangeListener(
                this));
        // Passing the date through a GregorianCalendar leaves it unchanged. SimpleDateFormat uses
        // the default locale and time zone, so dateKey is a ten-character local day string.
        sessionDate = new Date();
        Calendar instance = new GregorianCalendar();
        instance.setTime(sessionDate);
        AppLogger.startSession();
        sessionDate = instance.getTime();
        dateKey = new SimpleDateFormat("yyyy-MM-dd").format(sessionDate);
        AdManager.getInstance(this).requestConsentUpdate(this);
    }

    @Override
    protected void onDestroy() {
        // The editor is released only if binding set it; the ShutterSettings release comes last.
        super.onDestroy();
        AppLogger.endSession("");
        if (editPictureView != null) {
            editPictureView.releaseEditors();
        }
        EditAnalytics.trackDestroy();
        ShutterSettings.release();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        AppLogger.resumeSession();
        // Status defaults to -1. Status 3 re-enables the camera fragment's bottom bar, but if page
        // 0 has no fragment the method returns early and skips showMainView and handleIntent.
        // Status 14 marks a sticker as pending and calls undoEdit instead of returning to the main
        // view; every other status, including 3, shows the main view.
        int intExtra = intent.getIntExtra("status", -1);
        if (intExtra == 3) {
            CameraFragment fragment1 = (CameraFragment) this.pagerAdapter.getItem(0);
            if (fragment1 == null) {
                return;
            } else {
                fragment1.setBottomBarEnabled(true);
            }
        }
        if (intExtra == 14) {
            this.editPictureView.stickerPending = true;
            this.editPictureView.undoEdit();
        } else {
            showMainView();
        }
        handleIntent(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onEvent(CameraEvent cameraEvent) {
        // DRAWPHOTE and ANIMATIONEND share one branch: show loading, log, then apply the sticker
        // overlay on the camera fragment if page 0 exists.
        switch (cameraEvent) {
            case DRAWPHOTE:
            case ANIMATIONEND:
                if (cameraLoadingView != null) {
                    cameraLoadingView.showLoading();
                }
                EditAnalytics.trackDrawPhoto();
                CameraFragment fragment = (CameraFragment) this.pagerAdapter.getItem(0);
                if (fragment != null) {
                    fragment.applyStickerOverlay();
                    return;
                }
                return;
            case SHOWEDITFRAGMENT:
                showEditView();
                return;
            // TOPSAVE and TOPBACK act only while the editor is visible and are ignored otherwise.
            case TOPSAVE:
                if (editPictureView.getVisibility() == 0) {
                    editPictureView.commitEdits();
                    return;
                }
                return;
            case TOPBACK:
                if (editPictureView.getVisibility() == 0) {
                    editPictureView.showSaveDialog();
                    return;
                }
                return;
            // Returns to the main view and then releases StickerFragment's current bitmap.
            case BACKTOHOME:
                EditAnalytics.trackBackToHome();
                showMainView();
                StickerFragment.releaseCurrentBitmap();
                return;
            case EDITSAVEFINISH:
                EditAnalytics.trackSaveFinish();
                cameraLoadingView.hideLoading();
                return;
            // EDITSVAEFINISH is a separate case from EDITSAVEFINISH: it switches to the main view,
            // shows loading, and posts a LoadingHideTask to the loading view to run after 300 ms.
            case EDITSVAEFINISH:
                showMainView();
                cameraLoadingView.showLoading();
                cameraLoadingView.postDelayed(new LoadingHideTask(
                        this), 300L);
                return;
            default:
                return;
        }
    }
}
