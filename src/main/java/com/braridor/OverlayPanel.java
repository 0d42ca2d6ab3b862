package com.braridor;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import com.torch.TorchPanel;
import com.pager.carousel.Carousel;
import com.ua.fenbetec.WheelLayout;
import com.talmetec.AdManager;
import com.talmetec.AdRequest2;
import com.talmetec.AdRequestBuilder;
import com.talmetec.AdViewBuilderImpl;
import com.talmetec.AttrResIds;
import com.talmetec.CallbackSubscriber;
import com.talmetec.DegreeEndListener;
import com.talmetec.SnapDegreeEndListener;
import com.talmetec.DegreeUpdateListener;
import com.talmetec.SnapDegreeUpdateListener;
import com.talmetec.DeviceUtils2;
import com.talmetec.GeometryUtils;
import com.talmetec.HomeKeyReceiver;
import com.talmetec.AnimatorEndNotifier;
import com.talmetec.Logger3;
import com.talmetec.LogFactory;
import com.talmetec.PanelScrollListener;
import com.talmetec.ScaleAlphaListener;
import com.talmetec.HideScaleAlphaListener;
import com.talmetec.ScreenOffReceiver;
import com.talmetec.StringConstants;
import com.talmetec.ToggleClickListener;
import com.talmetec.PanelIds;
import com.talmetec.ViewUtils;
import com.talmetec.WindowTypes;

public class OverlayPanel extends FrameLayout {
    private static final Logger3 LOG = LogFactory.getLogger(OverlayPanel.class.getSimpleName());
    final View.OnClickListener clickListener = new ToggleClickListener(this);
    Animator animator;
    private View container;
    private WheelLayout pageStack;
    private View header;
    private View backView;
    private View toggleButton;
    private Carousel carousel;
    private ViewGroup panelContainer;
    private TorchPanel torchPanel;
    private ValueAnimator hideAnimator, showAnimator;
    private int pagingSlop, touchSlop;
    private PointF pivotPoint = new PointF(0, 0);
    private PointF downPoint = new PointF();
    private PointF currentPoint = new PointF();
    private float startDegree, startPageDegree;
    private long touchDownTime;
    private BroadcastReceiver screenOffReceiver = new ScreenOffReceiver(this);
    private BroadcastReceiver closeDialogsReceiver = new HomeKeyReceiver(this);

    public OverlayPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTouchSlop(context);
    }

    public OverlayPanel(Context context) {
        super(context);
        initTouchSlop(context);
    }

    public OverlayPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTouchSlop(context);
    }

    public static AdRequest2 buildPanel(Context context, ViewGroup splash) {
        return new AdRequestBuilder(context, StringConstants.adUnitId).setContainer(splash).setSize(340, 250).setViewBinder(new AdViewBuilderImpl(context).setLayoutId(AttrResIds.attrOrientation).setTitleId(PanelIds.adTitle).setBodyId(PanelIds.adBody).setIconId(PanelIds.adIcon).setMediaId(PanelIds.adMedia).setCallToActionId(PanelIds.adCallToAction).setAdChoicesId(PanelIds.adChoices).setSponsoredId(PanelIds.adSponsored).setRatingId(PanelIds.adRating).setPriceId(PanelIds.adPrice)).build();
    }

    public static WindowManager.LayoutParams createWindowParams() {
        // The window is full screen and translucent, and FLAG_NOT_FOCUSABLE is absent. That lets
        // it receive key events, which dispatchKeyEvent needs for Back.
        return new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, WindowTypes.getOverlayType(), WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED | WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT);
    }

    public static View getContainer(OverlayPanel panel) {
        return panel.container;
    }

    public static ViewGroup getPanelContainer(OverlayPanel panel) {
        return panel.panelContainer;
    }

    public static WheelLayout getPageStack(OverlayPanel panel) {
        return panel.pageStack;
    }

    private int getPage() {
        return carousel.getPage();
    }

    public static void setPageOf(OverlayPanel panel, int page) {
        panel.setPage(page);
    }

    public static void animateToPageOf(OverlayPanel panel, int page, long duration) {
        panel.animateToPage(page, duration);
    }

    private void setPage(int page) {
        carousel.setPage(page);
        pageStack.setPage(page);
    }

    private int getPageCount() {
        return carousel.getPageCount();
    }

    private void switchSide(boolean left) {
        ViewUtils.setLeftGravity(container, left);
        ViewUtils.setLeftGravity(pageStack, left);
        ViewUtils.setLeftGravity(carousel, left);
        ViewUtils.setLeftGravity(toggleButton, left);

        // A 180-degree Y rotation mirrors these views for the right-hand side.
        toggleButton.setRotationY(left ? 0 : 180);
        backView.setRotationY(left ? 0 : 180);
        // Re-applies the current page's degree after the gravity change, so the wheel is drawn at
        // the right angle for the new side.
        pageStack.setDegree(pageStack.pageToDegree(pageStack.getPage()));
    }

    private boolean isAnimating() {
        return showAnimator != null && showAnimator.isRunning() || hideAnimator != null && hideAnimator.isRunning();
    }

    void loadContent() {
        AdManager.getInstance(getContext()).loadAd(getContext(), buildPanel(getContext(), panelContainer), new CallbackSubscriber(this));
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean handled;
        // Only the key release acts. Back first leaves edit mode, and a second press hides the
        // panel.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (pageStack.isEditing()) {
                pageStack.disableEditMode();
            } else {
                hide();
            }
            handled = true;
        } else {
            handled = super.dispatchKeyEvent(event);
        }
        return handled;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Receivers are registered on every attach and removed on detach, so each pair stays
        // balanced across repeated add and remove cycles.
        DeviceUtils2.registerReceiver(getContext(), screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
        DeviceUtils2.registerReceiver(getContext(), closeDialogsReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        loadContent();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        DeviceUtils2.unregisterReceiver(getContext(), screenOffReceiver);
        DeviceUtils2.unregisterReceiver(getContext(), closeDialogsReceiver);
        // Clearing the ad container means the next attach loads fresh content into an empty view.
        if (panelContainer != null) {
            panelContainer.removeAllViews();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        header = findViewById(PanelIds.header);

        container = findViewById(PanelIds.container);
        backView = container.findViewById(PanelIds.backView);
        pageStack = (WheelLayout) container.findViewById(PanelIds.wheel);
        carousel = (Carousel) container.findViewById(PanelIds.carousel);
        carousel.setOnItemClickListener(new PanelScrollListener(this));
        toggleButton = container.findViewById(PanelIds.toggleButton);

        panelContainer = (ViewGroup) findViewById(PanelIds.panelContainer);
        MarginLayoutParams params = (MarginLayoutParams) panelContainer.getLayoutParams();
        // The top margin equals the status bar height because the window is laid out in screen
        // space under it.
        params.setMargins(params.leftMargin, ViewUtils.getStatusBarHeight(getContext()), params.rightMargin, params.bottomMargin);
        panelContainer.setLayoutParams(params);

        torchPanel = (TorchPanel) findViewById(PanelIds.torchPanel);

        toggleButton.setOnClickListener(clickListener);
        pageStack.refreshItems();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return super.onInterceptTouchEvent(event);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        boolean leftSide = ViewUtils.isLeftGravity(container);
        // The pivot is the bottom corner on the panel's side, in local coordinates. A 1080x1920
        // panel on the right side gets (1080, 1920). All angle and distance math below is measured
        // from this point.
        pivotPoint = new PointF(leftSide ? 0 : right - left, bottom - top);
        // The container scales around the same corner, so show and hide animations grow out of,
        // and shrink into, that corner.
        container.setPivotX(leftSide ? 0 : container.getWidth());
        container.setPivotY(container.getHeight());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A new touch cancels any running turn. Otherwise animateTurn and animateToPage would
        // ignore the gesture while the old animator runs.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }

        // True when the touch lies farther from the corner pivot than the wheel is wide. For
        // example, with pivot (0, 1920) and wheel width 600, a touch at (100, 1000) is about 925
        // away, so it counts.
        boolean isOverWheel = GeometryUtils.distancePoints(pivotPoint, new PointF(event.getX(), event.getY())) > pageStack.getWidth();

        // The event is copied and shifted into pageStack coordinates so the wheel sees positions
        // relative to itself. The finally block recycles the copy on every path, including the
        // early return.
        MotionEvent pageStackEvent = MotionEvent.obtain(event);
        Point offset = ViewUtils.getRelativeOffset(this, pageStack);
        pageStackEvent.offsetLocation(-offset.x, -offset.y);
        try {
            // When the wheel consumes the touch inside its radius, the panel's own rotation
            // handling is skipped for this event.
            if (pageStack.onTouch(pageStack, pageStackEvent) && !isOverWheel) {
                return super.onTouchEvent(event);
            }
        } finally {
            pageStackEvent.recycle();
        }

        boolean isEditMode = pageStack.isEditing();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downPoint = new PointF(event.getX(), event.getY());
                touchDownTime = System.currentTimeMillis();
                startPageDegree = carousel.getDegree();
                startDegree = pageStack.getDegree();
                break;

            case MotionEvent.ACTION_MOVE:
                currentPoint = new PointF(event.getX(), event.getY());
                if (!isEditMode) {
                    // delta is the angle swept around the pivot since ACTION_DOWN. The wheel
                    // follows it directly, and the carousel moves the opposite way, scaled by the
                    // angle ratio. With carousel angle 30, wheel angle 60 and delta 10, the
                    // carousel degree drops by 5.
                    float delta = GeometryUtils.angleBetweenPoints(pivotPoint, currentPoint) -
                            GeometryUtils.angleBetweenPoints(pivotPoint, downPoint);
                    carousel.setDegree(startPageDegree - carousel.getAngle() * delta / pageStack.getAngle());
                    pageStack.setDegree(startDegree + delta);
                }
                break;

            case MotionEvent.ACTION_UP:
                currentPoint = new PointF(event.getX(), event.getY());
                // Movement within pagingSlop counts as a tap. The wheel then snaps back to the
                // current page in 50 ms instead of turning.
                final boolean isShortTap = GeometryUtils.isNearPoint(downPoint, currentPoint, pagingSlop);
                if (!isShortTap && !isEditMode) {
                    // The swipe direction comes from horizontal motion only. It is inverted when
                    // the panel sits on the right, because that layout is mirrored.
                    boolean isForward = currentPoint.x > downPoint.x;
                    if (!ViewUtils.isLeftGravity(container)) {
                        isForward = !isForward;
                    }
                    animateTurn(isForward);
                } else {
                    animateToPage(getPage(), 50);

                    // The panel toggles only when both the down and up points lie outside the
                    // wheel radius, so taps on the wheel itself never close it.
                    if (GeometryUtils.distancePoints(pivotPoint, downPoint) > pageStack.getWidth() &&
                            GeometryUtils.distancePoints(pivotPoint, currentPoint) > pageStack.getWidth()) {
                        toggle();
                    }
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                animateToPage(getPage(), 50);
                break;
        }

        return super.onTouchEvent(event);
    }

    private void animateTurn(final boolean isForward) {
        // A turn requested while another animation runs is dropped, not queued.
        if (animator == null || !animator.isRunning()) {
            final int pageNumber = isForward ?
                    GeometryUtils.nextIndex(getPage(), getPageCount()) :
                    GeometryUtils.previousIndex(getPage(), getPageCount());

            final float startPanelDegree = pageStack.getDegree();
            final float delta = isForward ?
                    pageStack.clampDegreeLeft(startPanelDegree) :
                    pageStack.clampDegreeRight(startPanelDegree);

            final float startPageDegree = carousel.getDegree();
            // The negative factor makes the carousel rotate opposite to the wheel, matching the
            // drag handling in onTouchEvent.
            final float scaleFactor = -carousel.getAngle() / pageStack.getAngle();

            final ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, delta).setDuration(300);
            valueAnimator.addUpdateListener(new DegreeUpdateListener(this, startPanelDegree, startPageDegree, scaleFactor));
            valueAnimator.addListener(new DegreeEndListener(this, pageNumber));
            animator = valueAnimator;
            animator.start();
        }
    }

    private void animateToPage(final int pageNumber, long duration) {
        if (animator == null || !animator.isRunning()) {
            final float startPanelDegree = pageStack.getDegree();
            final float delta = pageStack.shortestDelta(pageNumber, startPanelDegree);

            // With no distance to travel, no animator starts, so the end listener never runs and
            // the page is not set again.
            if (delta == 0) {
                return;
            }

            final float startPageDegree = carousel.getDegree();
            final float scaleFactor = -carousel.getAngle() / pageStack.getAngle();

            final ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, delta).setDuration(duration);
            valueAnimator.addUpdateListener(new SnapDegreeUpdateListener(this, startPanelDegree, startPageDegree, scaleFactor));
            valueAnimator.addListener(new SnapDegreeEndListener(this, pageNumber));
            animator = valueAnimator;
            animator.start();
        }
    }

    public void toggle() {
        if (pageStack.isEditing()) {
            pageStack.disableEditMode();
        } else {
            hide();
        }
    }

    public void removeFromWindow() {
        // Removal is attempted only while attached, and any WindowManager exception is swallowed.
        if (getParent() != null) {
            try {
                ((WindowManager) getContext().getApplicationContext().getSystemService(Context.WINDOW_SERVICE)).removeView(this);
            } catch (Exception e) {
            }
        }
    }

    public void hide() {
        // Both hide and show return early while either animator runs, so Back pressed during the
        // show animation does nothing.
        if (isAnimating()) {
            return;
        }

        pageStack.disableEditMode();

        hideAnimator = ValueAnimator.ofFloat(1, 0);
        hideAnimator.setDuration(500);
        hideAnimator.setInterpolator(new AnticipateOvershootInterpolator(0.9f));
        hideAnimator.addUpdateListener(new HideScaleAlphaListener(this));
        hideAnimator.addListener(new AnimatorEndNotifier(this));
        hideAnimator.start();
    }

    public TorchPanel getTorchPanel() {
        return torchPanel;
    }

    public void initTouchSlop(Context context) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        pagingSlop = configuration.getScaledPagingTouchSlop();
    }

    public boolean addToWindow(boolean left) {
        // An already attached panel reports success without re-running switchSide or show.
        if (getParent() != null) {
            return true;
        }
        boolean isOk = false;

        // addView must succeed first. If it throws, edit mode, side switching and show are all
        // skipped, and false is returned.
        try {
            ((WindowManager) getContext().getApplicationContext().getSystemService(Context.WINDOW_SERVICE)).addView(this, createWindowParams());
            if (pageStack != null) pageStack.enableEditMode();
            switchSide(left);
            show();
            isOk = true;
        } catch (Exception ignored) {
        }

        return isOk;
    }

    public void close() {
        hide();
    }

    public void dismiss() {
        hide();
    }

    public static Carousel getCarousel(OverlayPanel panel) {
        return panel.carousel;
    }

    public static View getHeader(OverlayPanel panel) {
        return panel.header;
    }

    public void show() {
        if (isAnimating()) {
            return;
        }

        showAnimator = ValueAnimator.ofFloat(0, 1);
        showAnimator.setDuration(500);
        showAnimator.setInterpolator(new OvershootInterpolator(1.2f));
        showAnimator.addUpdateListener(new ScaleAlphaListener(this));
        showAnimator.start();
    }
}
