/*
 * Full-screen animated hint that loops a fixed sequence. An image slides while a logo scales up
 * and an overlay fades; the image then slides again and fades out, a second layout fades, and
 * after a pause the hint resets and repeats. buildAnimations creates the animators and chains them
 * through listener classes, each of which reads the package-private view fields and handler and
 * starts the next step. ReloopListener calls showHint, which posts RestartRunnable to run
 * buildAnimations again. The close button and the back and menu keys report to the dismiss
 * listener.
 */
package com.talmetec;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.aisa.beauty.selfie.camera.R;

public class PopupAnimView extends LinearLayout {

    private View rootView;
    private Context context;

    private Button closeButton;

    ImageView animatedView;
    ImageView logoView;
    ImageView hintView;

    RelativeLayout overlayLayout;
    RelativeLayout fadingLayout;

    /**
     * Shared by SetEndListener and showHint for delayed steps. It binds to the looper of the
     * thread that constructs this view.
     */
    Handler handler = new Handler();

    private OnPopDismissListener dismissListener;

    /**
     * Views must be found before buildAnimations runs, since the animators target them; the first
     * cycle starts inside this constructor.
     */
    public PopupAnimView(Context context) {
        super(context);
        this.context = context;
        initViews();
        initAnimations();
        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(rootView, params);
    }

    private void initAnimations() {
        buildAnimations();
    }

    /**
     * Restores what the chain changed: animatedView is visible with its start margins, the first
     * hint image is set, the overlay is visible and both layouts are opaque. fadingLayout stays
     * INVISIBLE until ResetMarginListener shows it. One cycle takes about 500+300+400+500+500+400
     * ms of animation plus this 1000 ms pause, 3600 ms in all.
     */
    final void showHint() {
        animatedView.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) animatedView.getLayoutParams();
        layoutParams.rightMargin = (int) getResources().getDimension(R.dimen.ic);
        layoutParams.bottomMargin = (int) getResources().getDimension(R.dimen.ib);
        animatedView.setLayoutParams(layoutParams);
        hintView.setImageResource(R.drawable.ph);

        overlayLayout.setVisibility(View.VISIBLE);
        overlayLayout.setAlpha(1f);
        fadingLayout.setAlpha(1f);

        handler.postDelayed(new RestartRunnable(this), 1000);
    }

    /**
     * The listener is invoked without a null check, so setOnPopViewDimissListener must be called
     * before the close button or the back or menu keys can reach this.
     */
    final void dismiss() {
        dismissListener.onDismiss();
    }

    private void registerCloseReceiver() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        getContext().registerReceiver(closeReceiver, filter);
    }

    /**
     * Registered for close-system-dialogs broadcasts on attach and unregistered on detach. Its
     * handling lives in CloseSystemDialogsReceiver.
     */
    private BroadcastReceiver closeReceiver = new CloseSystemDialogsReceiver(this);

    private void initViews() {
        // Inflated without a parent, so the root's layout params are dropped; the constructor adds
        // it with MATCH_PARENT in both directions.
        rootView = LayoutInflater.from(context).inflate(R.layout.c8, null);

        overlayLayout = (RelativeLayout) rootView.findViewById(R.id.mv);

        fadingLayout = (RelativeLayout) rootView.findViewById(R.id.mx);

        closeButton = (Button) rootView.findViewById(R.id.n0);

        animatedView = (ImageView) rootView.findViewById(R.id.n1);

        logoView = (ImageView) rootView.findViewById(R.id.mw);

        hintView = (ImageView) rootView.findViewById(R.id.my);

        closeButton.setOnClickListener(new PopupClickListener(this));
    }

    /**
     * Creates new animators on each call, so every loop uses fresh objects. Only animSet1 starts
     * here; the rest start from listeners. Translations run from 0 to dimension values truncated
     * to whole pixels.
     */
    final void buildAnimations() {
        ObjectAnimator tranXAnim1 = ObjectAnimator.ofFloat(animatedView, "translationX",
                0, (int) getResources().getDimension(R.dimen.id));
        ObjectAnimator tranYAnim1 = ObjectAnimator.ofFloat(animatedView, "translationY",
                0, (int) getResources().getDimension(R.dimen.ie));
        AnimatorSet animSet1 = new AnimatorSet();
        animSet1.playTogether(tranXAnim1, tranYAnim1);
        animSet1.setDuration(500);
        animSet1.start();

        ObjectAnimator tranXAnim2 = ObjectAnimator.ofFloat(animatedView, "translationX",
                0, (int) getResources().getDimension(R.dimen.ii));
        ObjectAnimator tranYAnim2 = ObjectAnimator.ofFloat(animatedView, "translationY",
                0, (int) getResources().getDimension(R.dimen.ij));
        AnimatorSet animSet2 = new AnimatorSet();
        animSet2.playTogether(tranXAnim2, tranYAnim2);
        animSet2.setDuration(500);

        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(logoView, "scaleX", 1f, 10f);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(logoView, "scaleY", 1f, 10f);
        AnimatorSet animSet3 = new AnimatorSet();
        animSet3.playTogether(scaleXAnim, scaleYAnim);
        animSet3.setDuration(400);

        ObjectAnimator fadeOutAnim = ObjectAnimator.ofFloat(overlayLayout, "alpha", 1f, 0f);
        fadeOutAnim.setDuration(400);

        ObjectAnimator fadingAnim = ObjectAnimator.ofFloat(fadingLayout, "alpha", 1f, 0f);
        fadingAnim.setDuration(400);

        AlphaAnimation alphaAnim = new AlphaAnimation(1f, 0f);
        alphaAnim.setDuration(500);

        // The end of animSet1 leads, after 300 ms, to animSet3 and fadeOutAnim together.
        // animSet3's end hides the logo, and fadeOutAnim's end resets margins and starts animSet2.
        // animSet2's end starts alphaAnim, alphaAnim's end starts fadingAnim, and fadingAnim's end
        // calls showHint.
        animSet1.addListener(new SetEndListener(this, animSet3, fadeOutAnim));
        animSet3.addListener(new HideLogoListener(this));
        fadeOutAnim.addListener(new ResetMarginListener(this, animSet2));
        animSet2.addListener(new ShowStartListener(this, alphaAnim));
        fadingAnim.addListener(new ReloopListener(this));
        alphaAnim.setAnimationListener(new AlphaEndListener(this, fadingAnim));
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Runs for each event with these codes, key down and key up alike, and the event is still
        // passed to super afterwards.
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_MENU:
            case KeyEvent.KEYCODE_BACK:
                dismiss();
                break;
            default:
                break;
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        registerCloseReceiver();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the registration in onAttachedToWindow; each attach registers the receiver
        // again, so the two calls must stay balanced.
        getContext().unregisterReceiver(closeReceiver);
    }

    public void setOnPopViewDimissListener(OnPopDismissListener listener) {
        this.dismissListener = listener;
    }

}
