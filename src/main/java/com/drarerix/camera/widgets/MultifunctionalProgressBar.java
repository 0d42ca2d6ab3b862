/*
 * Download button that shows one of four states (not started, starting, paused or finished) plus a
 * percentage bar whose fill width tracks progress. setLoadStatus is the single place that restyles
 * the views for a state, and the show and reset methods set the state and route through it. Clicks
 * on the whole bar go to a DownloadProgressClickListener built with this bar, which can reach the
 * state and the registered DownloadStatusListener through the static accessors.
 */
package com.drarerix.camera.widgets;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.beans.store.DownLoadStatus;
import com.talmetec.DisplayUtils;
import com.talmetec.DownloadProgressClickListener;
import com.talmetec.DownloadStatusListener;

public class MultifunctionalProgressBar extends RelativeLayout {
    private ImageView backgroundView;
    private TextView label;
    private DownloadStatusListener clickListener;
    private ImageView progressView;
    private ImageView actionView;
    private ImageView statusIcon;
    /**
     * Starts as NO_START, and the constructor applies it so the bar first appears in its
     * not-started look.
     */
    private DownLoadStatus loadStatus = DownLoadStatus.NO_START;
    private RelativeLayout finishContainer;
    private Context context;

    public MultifunctionalProgressBar(Context context) {
        this(context, null);
    }

    public MultifunctionalProgressBar(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public MultifunctionalProgressBar(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i) ;
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.du, this);
        this.backgroundView = (ImageView) findViewById(R.id.pt);
        this.progressView = (ImageView) findViewById(R.id.s9);
        this.actionView = (ImageView) findViewById(R.id.sa);
        this.label = (TextView) findViewById(R.id.sc);
        this.statusIcon = (ImageView) findViewById(R.id.sb);
        this.finishContainer = (RelativeLayout) findViewById(R.id.s_);
        setLoadStatus(this.loadStatus);
        setOnClickListener(new DownloadProgressClickListener(this));
    }

    /**
     * Static accessors let helper classes handed this bar read and change its private state;
     * assignLoadStatus changes only the field, not the views.
     */
    public static DownLoadStatus getLoadStatus(MultifunctionalProgressBar bar) {
        return bar.loadStatus;
    }

    public static DownLoadStatus assignLoadStatus(MultifunctionalProgressBar bar, DownLoadStatus status) {
        bar.loadStatus = status;
        return status;
    }

    public static DownloadStatusListener getClickListener(MultifunctionalProgressBar bar) {
        return bar.clickListener;
    }

    /**
     * Fills the bar and writes 100% first, then FINISH replaces that label with a string resource.
     */
    public void showFinished() {
        setProgress(100);
        this.loadStatus = DownLoadStatus.FINISH;
        setLoadStatus(this.loadStatus);

    }
    public void showStarting(){
        this.loadStatus = DownLoadStatus.STARTING;
        setLoadStatus(this.loadStatus);
    }
    public void setProgress(int i) {
        this.label.setText(i + "%");
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.progressView.getLayoutParams();
        // Fill width is i percent of a 105 dp track, multiplied before dividing so integer
        // division keeps precision: with 50 at density 2.0, 210 * 50 / 100 = 105 px. Values above
        // 100 make the fill wider than the track.
        layoutParams.width = (DisplayUtils.dpToPx(this.context, 105.0f) * i) / 100;
        this.progressView.setLayoutParams(layoutParams);
        this.backgroundView.setBackgroundResource(R.drawable.b7);
        this.progressView.invalidate();
    }

    public void setDownLoadContent(String str) {
        this.label.setText(str);
    }

    public void setDownLoadImageViewRes(int i) {
        this.statusIcon.setImageResource(i);
    }

    public void setLoadStatus(DownLoadStatus loadStatus1) {
        // Every call first restores the shared defaults (all views visible, default drawables and
        // text colour), then the branch below changes only what differs, so a state never keeps
        // leftovers from the previous one. The label text is left alone except for FINISH.
        this.loadStatus = loadStatus1;
        this.label.setTextColor(ContextCompat.getColor(this.context, R.color.af));
        this.progressView.setBackgroundResource(R.drawable.b6);
        this.backgroundView.setBackgroundResource(R.drawable.b7);
        this.progressView.setVisibility(View.VISIBLE);
        this.actionView.setVisibility(View.VISIBLE);
        this.finishContainer.setVisibility(View.VISIBLE);
        // Not started hides the fill and action views and uses a different colour and background.
        if (DownLoadStatus.NO_START == loadStatus1) {
            this.label.setTextColor(ContextCompat.getColor(this.context, R.color.bm));
            this.backgroundView.setBackgroundResource(R.drawable.b9);
            this.progressView.setVisibility(View.GONE);
            this.actionView.setVisibility(View.GONE);
        } else if (DownLoadStatus.STARTING == loadStatus1) {
            this.statusIcon.setImageResource(R.drawable.tu);
        } else if (DownLoadStatus.PAUSE == loadStatus1) {
            this.statusIcon.setImageResource(R.drawable.tt);
        } else if (DownLoadStatus.FINISH == loadStatus1) {
            this.finishContainer.setVisibility(View.GONE);
            this.label.setText(this.context.getString(R.string.j4));
        }
    }

    /**
     * Stays null until set, and getClickListener returns that null.
     */
    public void setOnClickProgressBarListener(DownloadStatusListener listener) {
        this.clickListener = listener;
    }

    public void showPaused() {
        this.loadStatus = DownLoadStatus.PAUSE;
        setLoadStatus(this.loadStatus);
    }

    public void reset() {
        this.loadStatus = DownLoadStatus.NO_START;
        setLoadStatus(this.loadStatus);
    }
}
