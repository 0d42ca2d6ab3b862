package com.talmetec;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;

/**
 * A panel of ad views shown one after another: it grows open, turns its pages every few seconds while
 * on screen, and reports its state (0 hidden, 1 shown, 2 expanded, 3 stopped) to its close listener.
 */
public class AdViewHolder {
    static final Handler handler = new Handler(Looper.getMainLooper(), new MessageCallback());
    static final long PAGE_INTERVAL_MS = 5000L;

    /** The panel: its height animates in dp. */
    static class Panel extends FrameLayout {
        Panel(Context context) {
            super(context);
        }

        void animateSize(int fromDp, int toDp) {
            ValueAnimator animator = ValueAnimator.ofInt(BaseHelper.dpToPx(getContext(), fromDp), BaseHelper.dpToPx(getContext(), toDp));
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    ViewGroup.LayoutParams lp = getLayoutParams();
                    if (lp != null) {
                        lp.height = (Integer) animation.getAnimatedValue();
                        setLayoutParams(lp);
                    }
                }
            });
            animator.start();
        }
    }

    final int viewId;
    final Panel panel;
    final CloseEventListener closeListener = new AdCloseListener(this);
    int state;
    int current = -1;

    public AdViewHolder(Context context, int viewId) {
        this.viewId = viewId;
        this.panel = new Panel(context);
        panel.setId(viewId);
        final ViewListener listener = new ViewAttachListener(this);
        panel.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                listener.onViewAttached(v);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                listener.onViewDetached(v);
            }
        });
    }

    /** Opens the panel, then shows its first page. */
    public void expand() {
        setState(1);
        ObjectAnimator fade = ObjectAnimator.ofFloat(panel, "alpha", 0f, 1f);
        fade.addListener(new ViewAnimationListener(this));
        fade.start();
    }

    public void close() {
        closeListener.onClose(panel);
    }

    boolean isAttached() {
        return panel.isAttachedToWindow();
    }

    void setState(int state) {
        if (this.state == state) return;
        this.state = state;
        if (state == 0 || state == 3) handler.removeMessages(1, this);
        closeListener.onStateChanged(state);
    }

    void showPage(int index) {
        int count = panel.getChildCount();
        if (count == 0 || state == 0 || state == 3) return;
        index = index % count;
        View page = panel.getChildAt(index);
        page.setVisibility(View.VISIBLE);
        AlphaAnimation in = new AlphaAnimation(0f, 1f);
        in.setDuration(300);
        in.setAnimationListener(new AnimationCompletionListener(this, index));
        page.startAnimation(in);
    }

    void checkVisibility() {
        if (!panel.isShown()) {
            setState(3);
        } else {
            handler.sendMessageDelayed(Message.obtain(handler, 0, this), PAGE_INTERVAL_MS);
        }
    }

    void onAnimationFinished(int position) {
        current = position;
        for (int i = 0; i < panel.getChildCount(); i++) {
            if (i != position) panel.getChildAt(i).setVisibility(View.GONE);
        }
        handler.sendMessageDelayed(Message.obtain(handler, 1, position + 1, 0, this), PAGE_INTERVAL_MS);
        handler.removeMessages(0, this);
        handler.sendMessage(Message.obtain(handler, 0, this));
    }

    void onAnimationDone() {
        setState(2);
        showPage(0);
    }
}
