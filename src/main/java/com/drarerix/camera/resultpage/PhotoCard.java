/*
 * Drives one result-page photo card: it inflates the card layout, shows the image decoded from
 * data.path, runs the progress, circle and button animations, and lets the user share that image
 * file. initViews looks up the views, wires the four share buttons, the photo preview click and
 * the progress view's state receiver to listener classes that hold this card, then posts message 4
 * to the card's handler after 300 ms. Sharing starts from queryShareTargets, which lists
 * activities that accept an image/jpeg ACTION_SEND, and ends in shareWithActivity, which sends the
 * file to one chosen target. Outside listener classes reach the private share steps through the
 * static bridge methods.
 */
package com.drarerix.camera.resultpage;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.aisa.beauty.selfie.camera.R;
import com.talmetec.AppListAdapter2;
import com.talmetec.BaseItemHolder;
import com.talmetec.BottomGridDialog;
import com.talmetec.CircleVisibilityListener;
import com.talmetec.DefaultShareListener;
import com.talmetec.DismissClickListener2;
import com.talmetec.EventTracker;
import com.talmetec.FirstCircleAnimListener;
import com.talmetec.PhotoCardMessageHandler;
import com.talmetec.PhotoItem;
import com.talmetec.PreviewDialogClick;
import com.talmetec.ProgressReceiver;
import com.talmetec.ProgressUpdateListener;
import com.talmetec.RotateXUpdateListener;
import com.talmetec.RotateYUpdateListener;
import com.talmetec.ScaleAlphaUpdateListener;
import com.talmetec.ShareAppItemListener;
import com.talmetec.ShareFacebookListener;
import com.talmetec.ShareInstagramListener;
import com.talmetec.ShareTwitterListener;
import com.talmetec.ShowButtonsAnimListener;
import com.talmetec.ToastUtils;
import com.drarerix.camera.widgets.CompleteProcessView;

import java.io.File;
import java.util.List;

import w.umo.app.CameraApplication;

/**
 * 单个图片卡片，负责处理图片进度View和图片分享功能
 */

public class PhotoCard extends BaseItemHolder<PhotoItem> {

    /**
     * Set only by the lookup in initViews; the view binding class does not touch it.
     */
    ImageView photoView;
    /**
     * This field and the three bound views below are filled by the view binding class and again by
     * initViews, so either path leaves them set.
     */
    @BindView(R.id.ut)
    public CompleteProcessView process;
    @BindView(R.id.uq)
    public RelativeLayout rl_vp;
    @BindView(R.id.ur)
    public ImageView firstCicle;
    @BindView(R.id.us)
    public ImageView secendCircle;
    public View dividerView;
    /**
     * Guard for startProgressAnimation: it is set to true on the first run and nothing in this
     * class clears it.
     */
    boolean animating = false;
    /**
     * Public so the listener classes holding this card can read or write it; this class only
     * starts it at 0.
     */
    public float progress = 0;
    /**
     * Selects the analytics event in reportShareEvent: 0 logs editor_result_share, 1 logs
     * collage_result_share, and -1 or any other value logs nothing.
     */
    private int resultType = -1;
    /**
     * Built on the constructing thread's Looper; messages 1, 2 and 4 sent by this class are
     * interpreted by PhotoCardMessageHandler.
     */
    public Handler handler = new Handler(new PhotoCardMessageHandler(this));

    /**
     * finishType is kept as resultType and only changes which event reportShareEvent logs.
     */
    public PhotoCard(Context context, PhotoItem data, int finishType) {
        super(context, data);
        this.resultType = finishType;
    }


    /**
     * Lists every activity that accepts ACTION_SEND with image/jpeg; flags 0 adds no extra match
     * filter, and the list is empty when no such app is installed.
     */
    private List<ResolveInfo> queryShareTargets() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/jpeg");
        PackageManager pm = context.getPackageManager();
        return pm.queryIntentActivities(shareIntent, 0);
    }

    /**
     * Logs the share event, then fills a bottom grid dialog with all share targets; item taps go
     * to ShareAppItemListener and cancel to DismissClickListener2, both given this card and the
     * dialog.
     */
    private void showShareDialog() {
        reportShareEvent();
        List<ResolveInfo> resolves = queryShareTargets();
        BottomGridDialog dialog = new BottomGridDialog(context);
        dialog.setCancelListener(new DismissClickListener2(this, dialog));
        // The adapter gets the targets as an Object array, in the order the package manager
        // returned them.
        AppListAdapter2 adapter = new AppListAdapter2(context, resolves.toArray());
        adapter.setListener(new ShareAppItemListener(this, dialog));
        dialog.setItems(adapter);
        adapter.notifyDataSetChanged();
        dialog.show();
    }

    /**
     * Addresses one activity by package and class name, so no chooser is shown. The file Uri is
     * built from data.path, NEW_TASK lets the launch work from a non-Activity context, and any
     * launch failure is only printed, leaving the card as it was.
     */
    private void shareWithActivity(ResolveInfo resolveInfo) {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
        i.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(data.path))); // 将uri传过去
        i.setType("image/jpeg");
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        try {
            context.startActivity(i);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Static bridges let the outside listener classes call this card's private share methods.
     */
    public static void openShareDialog(PhotoCard card) {
        card.showShareDialog();
    }

    public static void shareViaActivity(PhotoCard card, ResolveInfo resolveInfo) {
        card.shareWithActivity(resolveInfo);
    }

    public static void shareViaPackage(PhotoCard card, String packageName) {
        card.shareToPackage(packageName);
    }

    /**
     * Checks that the app is installed through its launch intent and shows a toast when it is not;
     * otherwise shares to the first target whose lowercased package name starts with packageName.
     * packageName should therefore be lowercase, since only the target's name is lowercased.
     * Example: com.instagram.android matches a target in package com.instagram.android. If no
     * target matches, only the event has been logged.
     */
    private void shareToPackage(String packageName) {
        reportShareEvent();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            List<ResolveInfo> resolves = queryShareTargets();
            for(ResolveInfo resolve : resolves) {
                if(resolve.activityInfo.packageName.toLowerCase().startsWith(packageName)) {
                    shareWithActivity(resolve);
                    return;
                }
            }
        } else {
            ToastUtils.show(context, context.getString(R.string.ca));
        }
    }


    /**
     * Called before each share attempt, from both the dialog path and the direct package path, so
     * each attempt logs at most one event.
     */
    public void reportShareEvent() {
        if (resultType != -1) {
            switch (resultType) {
                case 0:
                    EventTracker.getInstance().logEvent("editor_result_share","");
                    break;
                case 1:
                    EventTracker.getInstance().logEvent("collage_result_share", "");
                    break;
            }
        }
    }


    /**
     * Restarts the CompleteProcessView's own animation; its state reaches the card through the
     * ProgressReceiver set in initViews.
     */
    public void startProcess() {
        process.restartAnimation();
    }


    /**
     * Animates a value from 0 to 360 over 400 ms; RotateXUpdateListener applies each value and
     * FirstCircleAnimListener gets the lifecycle callbacks.
     */
    public void spinIcon() {
        ValueAnimator fadeInAnim = ValueAnimator.ofFloat(0, 360f);
        fadeInAnim.setDuration(400);
        fadeInAnim.addUpdateListener(new RotateXUpdateListener(this));
        fadeInAnim.addListener(new FirstCircleAnimListener(this));
        fadeInAnim.start();
    }



    /**
     * Reads views from rootView, so createView must have run first. Both circles start INVISIBLE
     * so the later animations can reveal them. The photo is decoded at full size only when
     * data.path is non-empty; a failed decode returns null, which leaves the view without an
     * image.
     */
    @Override
    public void initViews() {
        photoView = (ImageView) rootView.findViewById(R.id.un);
        process = (CompleteProcessView) rootView.findViewById(R.id.ut);
        rl_vp =  (RelativeLayout) rootView.findViewById(R.id.uq);
        dividerView = rootView.findViewById(R.id.uu);
        firstCicle = (ImageView) rootView.findViewById(R.id.ur);
        secendCircle = (ImageView) rootView.findViewById(R.id.us);
        firstCicle.setVisibility(View.INVISIBLE);
        secendCircle.setVisibility(View.INVISIBLE);
        if (!TextUtils.isEmpty(data.path)) {
            Bitmap b = BitmapFactory.decodeFile(data.path);
            photoView.setImageBitmap(b);
        }
        secondImage = (ImageView) rootView.findViewById(R.id.uw);
        secondImage.setOnClickListener(new ShareFacebookListener(this));
        thirdImage = (ImageView) rootView.findViewById(R.id.uy);
        thirdImage.setOnClickListener(new ShareTwitterListener(this));
        fourthImage = (ImageView) rootView.findViewById(R.id.ux);
        fourthImage.setOnClickListener(new ShareInstagramListener(this));
        firstImage = (ImageView) rootView.findViewById(R.id.uz);
        firstImage.setOnClickListener(new DefaultShareListener(this));
        process.setmIProcessState(new ProgressReceiver(this));
        // Message 4 arrives 300 ms later, after every view and listener above is wired.
        handler.sendEmptyMessageDelayed(4, 300);
        photoView.setOnClickListener(new PreviewDialogClick(this));
    }

    /**
     * Runs a value from 0 to 1 linearly over 500 ms for the given view; ScaleAlphaUpdateListener
     * applies it to that view and CircleVisibilityListener gets the start and end callbacks.
     */
    public void fadeInView(View view) {
        ValueAnimator fadeInAnim = ValueAnimator.ofFloat(0, 1);
        fadeInAnim.setDuration(500);
        fadeInAnim.setInterpolator(new LinearInterpolator());
        fadeInAnim.addUpdateListener(new ScaleAlphaUpdateListener(this, view));
        fadeInAnim.addListener(new CircleVisibilityListener(this, view));
        fadeInAnim.start();
    }
    /**
     * Runs from firstY to secondY over 400 ms with the default interpolator;
     * ShowButtonsAnimListener gets the lifecycle callbacks of this run.
     */
    public void animateFloat(View view, int firstY, int secondY) {
        ValueAnimator fadeInAnim = ValueAnimator.ofFloat(firstY, secondY);
        fadeInAnim.setDuration(400);
        fadeInAnim.addUpdateListener(new RotateYUpdateListener(this, view));
        fadeInAnim.addListener(new ShowButtonsAnimListener(this));
        fadeInAnim.start();
    }
    /**
     * Moves translationY through 0, up a tenth of the height, down a tenth, then back to 0 over
     * 400 ms after startDelay. Example: height 200 and current translation 0 give keyframes 0,
     * -20, 20, 0. The middle keyframes are offset from the current translation, while the first
     * and last are absolute 0, and height/10 uses integer division.
     */
    public void shakeView(View view, long startDelay) {
        float startY = view.getTranslationY();
        ObjectAnimator rotate = ObjectAnimator.ofFloat(view, "translationY",0, startY - view.getHeight() / 10,
                startY + view.getHeight() / 10,
                0);
        rotate.setDuration(400);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setStartDelay(startDelay);
        rotate.start();
    }



    /**
     * Inflates layout f0 with the application context and no parent, so the XML root's layout
     * params are not applied and parent is unused.
     */
    @Override
    protected void createView(ViewGroup parent) {
        rootView = LayoutInflater.from(CameraApplication.getInstance()).inflate(R.layout.f0, null);

    }

    /**
     * Left empty: the image is bound in initViews instead.
     */
    @Override
    protected void bindData() {

    }

    /**
     * Runs a linear 0 to 100 animation over 2.5 seconds that feeds ProgressUpdateListener, only
     * once while animating stays true. Message 1 is posted at once and message 2 after 300 ms,
     * both for PhotoCardMessageHandler.
     */
    public void startProgressAnimation() {
        if (animating) {
            return;
        }
        animating = true;
        ValueAnimator vaProgress = ValueAnimator.ofFloat(0, 100);
        vaProgress.setDuration(2500);
        vaProgress.setInterpolator(new LinearInterpolator());
        vaProgress.addUpdateListener(new ProgressUpdateListener(this));
        vaProgress.start();
        handler.sendEmptyMessage(1);
        handler.sendEmptyMessageDelayed(2, 300);
    }



}
