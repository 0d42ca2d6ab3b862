package com.drarerix.camera.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aisa.beauty.selfie.camera.R;
import com.talmetec.StateViewRefreshTask;
import com.talmetec.StateViewStatus;

/**
 * Shows its content, a loading wheel, an "empty" text or a "failed, tap to retry" text, by {@link StateViewStatus}.
 */
public class StateView extends FrameLayout {

    private StateViewStatus state = StateViewStatus.CONTENT;
    private final ProgressBar loadingView;
    private final TextView messageView;

    public StateView(Context context) {
        this(context, null);
    }

    public StateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadingView = new ProgressBar(context);
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(messageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        refresh();
    }

    public StateViewStatus getState() {
        return state;
    }

    /** May be called from any thread: the views change on the UI thread. */
    public void setState(StateViewStatus state) {
        this.state = state;
        post(new StateViewRefreshTask(this));
    }

    public static void refresh(StateView view) {
        view.refresh();
    }

    private void refresh() {
        loadingView.setVisibility(state == StateViewStatus.LOADING ? VISIBLE : GONE);
        messageView.setVisibility(state == StateViewStatus.ERROR || state == StateViewStatus.EMPTY ? VISIBLE : GONE);
        messageView.setText(state == StateViewStatus.ERROR ? R.string.state_view_error : R.string.state_view_empty);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != loadingView && child != messageView) {
                child.setVisibility(state == StateViewStatus.CONTENT ? VISIBLE : GONE);
            }
        }
        setClickable(state == StateViewStatus.ERROR);
    }
}
