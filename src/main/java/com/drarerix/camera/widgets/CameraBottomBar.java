/*
 * Hosts a camera bottom bar built from an inflated layout, with a filter, a sticker and a text
 * panel, each opened and closed by its own button. Each toggle method picks one of three paths:
 * switch straight to its panel when another panel is showing, hide its own visible panel and run
 * the expand animation, or run the shrink animation for its panel. After a switch or an expand,
 * updateButtonImages syncs the button icons with panel visibility. Helper classes receive the bar
 * itself and reach private state through static accessors.
 */
package com.drarerix.camera.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.widgets.customgroup.FilterHorizentationGroup;
import com.drarerix.camera.widgets.customgroup.TextHorizontalGroup;
import com.talmetec.ScreenUtils;
import com.talmetec.EventListener5;
import com.talmetec.StickerUtils;
import com.talmetec.AppLogger;
import com.talmetec.ExpandTranslateUpdateListener;
import com.talmetec.BottomBarVisibilityTask;
import com.talmetec.BarStickerClickListener;
import com.talmetec.ShrinkScaleUpdateListener;
import com.talmetec.ShrinkAnimatorListener;
import com.talmetec.ShrinkTranslateUpdateListener;
import com.talmetec.ExpandScaleUpdateListener;
import com.talmetec.ExpandAnimatorListener;
import com.talmetec.StickerPopupWindow;

/**
 * Most child views are public fields so that helper listeners holding this bar can read and change
 * them directly.
 */
public class CameraBottomBar extends FrameLayout {
    public ImageButton stickerButton;
    public ImageButton textButton;
    public RelativeLayout contentLayout;
    public ImageView bottomIcon;
    public ImageButton leftButton;
    public StickerHorizontalGroup stickerGroup;
    public ImageView topIcon;
    public TextHorizontalGroup textGroup;
    public FilterHorizentationGroup filterGroup;
    public ImageButton centerButton;
    public ImageButton flashButton;
    public ImageButton albumButton;
    public ImageButton expandButton;
    public StickerPopupWindow stateManager;
    /**
     * Kept only for getmProxy and setmProxy; the bar itself never calls it.
     */
    EventListener5 proxy;
    /**
     * While true, dispatchTouchEvent drops every touch before any child sees it.
     */
    private boolean touchLocked;
    private RelativeLayout bottomLayout;
    /**
     * Read only by hideAllPanels, and set from outside through setShouldAnimate.
     */
    private boolean animEnabled;
    float maxTranslation;

    public CameraBottomBar(Context context) {
        this(context, null);
    }

    public CameraBottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every lookup has to run before the setup calls, because those calls dereference the panel
     * and button fields. updateButtonImages comes after the sticker setup so the first icons match
     * whatever visibility the layout gave each panel.
     */
    public CameraBottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.gg, this);
        leftButton = findViewById(R.id.ok);
        stickerButton = findViewById(R.id.a00);
        centerButton = findViewById(R.id.om);
        textButton = findViewById(R.id.a01);
        topIcon = findViewById(R.id.a03);
        bottomIcon = findViewById(R.id.a04);
        contentLayout = findViewById(R.id.a02);
        filterGroup = findViewById(R.id.or);
        stickerGroup = findViewById(R.id.zx);
        textGroup = findViewById(R.id.zy);
        bottomLayout = findViewById(R.id.zz);
        flashButton = findViewById(R.id.camera_flash);
        albumButton = findViewById(R.id.camera_switch);
        expandButton = findViewById(R.id.camera_album);
        setUpFilterGroup(true);
        setupStickerGroup();
        updateButtonImages();
        AppLogger.logInit();
        maxTranslation = ScreenUtils.getScreenHeight(getContext()) - getTop();
    }

    /**
     * Starts two 300 ms animators together, a scale from 1 to 2.5 and a translation value from 1
     * to 2. Only the scale animator gets an AnimatorListener, so start and end callbacks arrive
     * from that one alone.
     */
    private void animateExpand() {
        ValueAnimator scaleAnim = ValueAnimator.ofFloat(1f, 2.5f).setDuration(300);
        scaleAnim.addUpdateListener(new ExpandScaleUpdateListener(this));
        scaleAnim.addListener(new ExpandAnimatorListener(this));
        scaleAnim.start();

        ValueAnimator translateAnim = ValueAnimator.ofFloat(1f, 2f).setDuration(300);
        translateAnim.addUpdateListener(new ExpandTranslateUpdateListener(this));

        translateAnim.start();
    }


    /**
     * Creates the sticker popup before the click listener is attached, so a click can never find
     * stateManager null.
     */
    private void setupStickerGroup() {
        AppLogger.logUpdate();
        stateManager = new StickerPopupWindow(getContext());
        stickerGroup.setOnItemClickListener(new BarStickerClickListener(this));

    }

    /**
     * Static accessor that lets a helper class reach the private bottom layout.
     */
    public static RelativeLayout getBottomLayout(CameraBottomBar cameraBottomBar) {
        return cameraBottomBar.bottomLayout;
    }

    /**
     * Mirror of animateExpand, with the scale going from 1 to 0.4 and the translation value from 1
     * to 0.5. The panel being toggled goes to ShrinkAnimatorListener, so the panel is handled in
     * that listener's callbacks and not here.
     */
    private void animateShrink(final View goingAway) {
        ValueAnimator scaleAnim = ValueAnimator.ofFloat(1f, 0.4f).setDuration(300);
        scaleAnim.addUpdateListener(new ShrinkScaleUpdateListener(this));
        scaleAnim.addListener(new ShrinkAnimatorListener(this, goingAway));
        scaleAnim.start();

        ValueAnimator translateAnim = ValueAnimator.ofFloat(1f, 0.5f).setDuration(300);
        translateAnim.addUpdateListener(new ShrinkTranslateUpdateListener(this));

        translateAnim.start();
    }

    /**
     * Returns its argument, so a caller can assign and test in one expression.
     */
    public static boolean setShouldAnimate(CameraBottomBar cameraBottomBar, boolean shouldAnimate) {
        cameraBottomBar.animEnabled = shouldAnimate;
        return shouldAnimate;
    }

    public void toggleStickers() {
        AppLogger.logStickerEvent("-2");
        // True when the sticker panel is currently visible, despite its name.
        boolean gone = stickerGroup.getVisibility() == VISIBLE;

        // When another panel is open, the bar swaps panels without animating.
        if (filterGroup.getVisibility() == VISIBLE || textGroup.getVisibility() == VISIBLE) {
            filterGroup.setVisibility(GONE);
            textGroup.setVisibility(GONE);
            stickerGroup.setVisibility(VISIBLE);
            updateButtonImages();
        } else {
            if (gone) {
                stickerGroup.setVisibility(GONE);
                animateExpand();
                updateButtonImages();
            } else {
                // Reached when no panel is visible, so the sticker panel is handed to the shrink
                // animation.
                animateShrink(stickerGroup);
            }
        }


    }

    /**
     * Hiding is posted to the message queue, but the scroll happens at once, so the list is
     * already at the first item when the hide task runs.
     */
    public void resetStickerScroll() {
        hideBar();
        stickerGroup.recyclerView.scrollToPosition(0);
    }

    /**
     * Each of the three buttons shows one of two drawables depending only on whether its own panel
     * is VISIBLE.
     */
    public void updateButtonImages() {
        AppLogger.logUpdate();
        if (filterGroup.getVisibility() == VISIBLE) {
            leftButton.setImageResource(R.drawable.n_);
        } else {
            leftButton.setImageResource(R.drawable.na);
        }
        if (stickerGroup.getVisibility() == VISIBLE) {
            stickerButton.setImageResource(R.drawable.nd);
        } else {
            stickerButton.setImageResource(R.drawable.ne);
        }
        if (textGroup.getVisibility() == VISIBLE) {
            textButton.setImageResource(R.drawable.vz);
        } else {
            textButton.setImageResource(R.drawable.vy);
        }

    }

    /**
     * Resets all three panels and icons with no visibility checks. The expand animation runs only
     * when animEnabled is set, so a caller can close every panel without motion.
     */
    public void hideAllPanels() {
        filterGroup.setVisibility(GONE);
        stickerGroup.setVisibility(GONE);
        textGroup.setVisibility(GONE);
        stickerButton.setImageResource(R.drawable.ne);
        leftButton.setImageResource(R.drawable.na);
        textButton.setImageResource(R.drawable.vy);
        if (animEnabled) {
            animateExpand();
        }
    }

    public void hideBar() {
        animateVisibility(false);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false while locked tells the parent the gesture was not handled.
        return touchLocked ? false : super.dispatchTouchEvent(ev);
    }

    public EventListener5 getmProxy() {
        return proxy;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);

    }


    /**
     * Undoes what the animations left behind: the content layout's scale and the bar's own
     * translation and alpha.
     */
    public void resetView() {
        contentLayout.setScaleY(1.0f);
        contentLayout.setScaleX(1.0f);
        setTranslationY(0);
        setAlpha(1f);
    }

    /**
     * Posting makes BottomBarVisibilityTask run on the UI thread after the current message
     * finishes, not inside this call.
     */
    public void animateVisibility(boolean bool) {
        post(new BottomBarVisibilityTask(this, bool));
    }

    /**
     * Only true has an effect, closing every panel; false leaves the bar as it is.
     */
    public void setSlibStatus(boolean bool) {
        if (bool) {
            hideAllPanels();

        }
    }

    /**
     * Rebuilds the filter list from StickerUtils on every call. Passing false keeps the current
     * scroll position.
     */
    public void setUpFilterGroup(boolean needsScroll) {

        filterGroup.setFilters(StickerUtils.buildFilterList(getContext()));
        if (needsScroll) {
            filterGroup.recyclerView.scrollToPosition(0);
        }
    }

    public void setmProxy(EventListener5 mProxy) {
        this.proxy = mProxy;
    }

    public void toggleFilters() {
        AppLogger.logFilterEvent();
        // As in toggleStickers, this is true when the filter panel is showing.
        boolean gone = filterGroup.getVisibility() == VISIBLE;
        if (stickerGroup.getVisibility() == VISIBLE || textGroup.getVisibility() == VISIBLE) {
            stickerGroup.setVisibility(GONE);
            textGroup.setVisibility(GONE);
            filterGroup.setVisibility(VISIBLE);
            updateButtonImages();
        } else {
            if (gone) {
                filterGroup.setVisibility(GONE);
                animateExpand();
                updateButtonImages();
            } else {
                animateShrink(filterGroup);
            }
        }
    }

    public void toggleText() {
        // True when the text panel is showing, the same as in the other two toggles.
        boolean gone = textGroup.getVisibility() == VISIBLE;
        AppLogger.logTextEvent("-3");
        if (filterGroup.getVisibility() == VISIBLE || stickerGroup.getVisibility() == VISIBLE) {
            filterGroup.setVisibility(GONE);
            stickerGroup.setVisibility(GONE);
            textGroup.setVisibility(VISIBLE);
            updateButtonImages();
        } else {
            if (gone) {
                textGroup.setVisibility(GONE);
                animateExpand();
                updateButtonImages();
            } else {
                animateShrink(textGroup);
            }
        }
    }

    public void refreshStickers() {
        // Guards against a missing sticker group, since findViewById returns null when the layout
        // lacks that id.
        if (stickerGroup != null) {
            stickerGroup.refresh();
        }
    }
}
