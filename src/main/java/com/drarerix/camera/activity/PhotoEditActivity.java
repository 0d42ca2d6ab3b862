/*
 * Photo editing screen. It decodes and filters the photo path passed in the intent, stores the
 * bitmap in StickerFragment's static field, and hands control to an EditPictureView in filter
 * mode. A positive status extra schedules a ModeSwitchRunnable half a second later, and
 * onNewIntent reloads the photo and schedules it again. Editor events arrive through onEvent,
 * which shows or hides the loading view or finishes the activity. onDestroy releases the shared
 * bitmap, and the two static launchers build the intents this code reads.
 */
package com.drarerix.camera.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.fragment.photoedit.StickerFragment;
import com.drarerix.camera.widgets.CameraLoadingView;
import com.drarerix.camera.widgets.EditPictureView;
import com.talmetec.BaseActivity;
import com.talmetec.ModeSwitchRunnable;
import com.talmetec.PhotoSource;
import com.talmetec.EventListener5;
import com.talmetec.CameraEvent;
import com.talmetec.BitmapFilter;
import com.talmetec.BitmapDecoder;
import com.talmetec.FunctionMode;

public class PhotoEditActivity extends BaseActivity implements EventListener5 {
    @BindView(R.id.gh)
    public EditPictureView editPictureView;
    @BindView(R.id.gi)
    public CameraLoadingView mLoadView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ai);
        ButterKnife.bind(this);
        loadSelectedPhoto(getIntent());
        setupFunction(FunctionMode.MODE_FUNCTION_FILTER);
    }

    private void loadSelectedPhoto(Intent intent) {
        String photoPath = intent.getStringExtra("photo_select");
        // The bitmap sits in a static field shared with StickerFragment, so it stays reachable
        // until onDestroy releases it.
        StickerFragment.currentBitmap = BitmapFilter.apply(photoPath, BitmapDecoder.decodeSampledBitmap(this, photoPath));
    }

    private void setupFunction(FunctionMode function) {
        // The view reports back through this activity as EventListener5. The proxy is set before
        // the view resumes and is given its mode.
        editPictureView.setmIProxy(this);
        editPictureView.onResumeView();
        editPictureView.setFunctionType(function);
        // A missing status reads as -1. Only launches made through launchEditorWithStatus with a
        // positive action schedule the runnable here, and true marks it as the first launch.
        if (getIntent() != null && getIntent().getIntExtra("status", -1) > 0) {
            scheduleStatusHandling(getIntent(), true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The edit view sees every result first. Request 102 is the code ShareActivity.start uses:
        // result 202, set by its take-photo button, closes the editor, while 203, set by its back
        // button, keeps the editor open.
        editPictureView.onEditActivityResult(requestCode, resultCode, data);
        if (requestCode == 102) {
            if (resultCode == 203) {
            } else if (resultCode == 202) {
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back never finishes directly; it only opens the save dialog.
        if (editPictureView != null) {
            editPictureView.showSaveDialog();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        loadSelectedPhoto(intent);
        // Passes false, and unlike onCreate this schedules even when status is missing or not
        // positive, so the runnable may receive -1.
        scheduleStatusHandling(intent, false);
    }

    /**
     * The Handler is created while the activity is constructed, so posted runnables run on that
     * thread's looper.
     */
    Handler handler = new Handler();

    private void scheduleStatusHandling(Intent intent, boolean initialLaunch) {
        int action = intent.getIntExtra("status", -1);
        // The runnable gets this activity, the status value and the first-launch flag, and runs
        // 500 ms after posting.
        handler.postDelayed(new ModeSwitchRunnable(this, action, initialLaunch), 500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the bitmap set by loadSelectedPhoto so the static field no longer holds it after
        // the editor closes.
        StickerFragment.releaseCurrentBitmap();
    }

    @Override
    public void onEvent(CameraEvent event) {
        switch (event) {
            case BACKTOHOME:
                finish();
                break;
            case EDITSAVESTART:
                mLoadView.showLoading();
                break;
            case EDITSAVEFINISH:
                mLoadView.hideLoading();
                break;
            case EDITSVAEFINISH:
                finish();
                break;
        }
    }

    public static void launchEditor(Context ctx, String bitmap, PhotoSource mode) {
        Intent intent = new Intent(ctx, PhotoEditActivity.class);
        intent.putExtra("photo_select", bitmap);
        // The photo source travels as its enum ordinal.
        intent.putExtra("photo_source_type", mode.ordinal());
        ctx.startActivity(intent);
    }

    public static void launchEditorWithStatus(Context ctx, String bitmap, PhotoSource mode, int action) {
        Intent intent = new Intent(ctx, PhotoEditActivity.class);
        intent.putExtra("photo_select", bitmap);
        intent.putExtra("photo_source_type", mode.ordinal());
        intent.putExtra("status", action);
        ctx.startActivity(intent);
    }
}
