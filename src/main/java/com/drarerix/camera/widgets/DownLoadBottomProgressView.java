/*
 * Renders a download button that swaps between two child layouts: a normal row with an icon and a
 * label, and a progress row whose fill image is widened in proportion to progress beside a text
 * label. setStatus picks which row is visible and resets the label and icon for the start and
 * finish states. The two progress setters size the fill from this view's current width and height.
 * Clicks on the label and on the whole view go to listener objects that hold this view, and those
 * objects reach the registered ProgressBarClickListener through the static getter.
 */
package com.drarerix.camera.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aisa.beauty.selfie.camera.R;
import com.talmetec.DownLoadTextClickListener;
import com.talmetec.DownLoadViewClickListener;
import com.talmetec.ProgressBarClickListener;
import com.drarerix.camera.beans.store.DownLoadStatus;

public class DownLoadBottomProgressView extends LinearLayout {
    /**
     * Holds the last value given to setStatus, starting at NO_START; the row visible at creation
     * comes from the inflated layout, not from this field.
     */
    private DownLoadStatus status = DownLoadStatus.NO_START;
    private TextView clickText;
    private ProgressBarClickListener clickListener;
    private TextView percentText;
    private LinearLayout normalLayout;
    private RelativeLayout progressLayout;
    private TextView buttonText;
    private ImageView progressFill;
    private ImageView statusIcon;
    private ImageView downloadIcon;

    public DownLoadBottomProgressView(Context context) {
        this(context, null);
    }

    public DownLoadBottomProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DownLoadBottomProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflates into this view itself, so findViews must run after it to find the children, and
        // the click listeners can only be wired once the fields are set.
        LayoutInflater.from(getContext()).inflate(R.layout.fb, this);
        findViews();
        clickText.setOnClickListener(new DownLoadTextClickListener(this));
        setOnClickListener(new DownLoadViewClickListener(this));
    }

    private void findViews() {
        normalLayout = (LinearLayout) findViewById(R.id.vk);
        progressLayout = (RelativeLayout) findViewById(R.id.vn);
        statusIcon = (ImageView) findViewById(R.id.vp);
        clickText = (TextView) findViewById(R.id.vr);
        percentText = (TextView) findViewById(R.id.vq);
        progressFill = (ImageView) findViewById(R.id.vo);
        downloadIcon = (ImageView) findViewById(R.id.vl);
        buttonText = (TextView) findViewById(R.id.vm);
    }

    public void hideDownloadIcon() {
        downloadIcon.setVisibility(GONE);
    }

    public void setProgressPercent(float percent) {
        // The width comes from this view's current width, so before the first layout pass
        // getWidth() is 0 and the fill stays zero wide. Example: a 400 px view at 37.5 gives
        // (int)(400 * 37.5 / 100) = 150 px, and the label gets "37%" because the percent is
        // truncated to an int.
        int fillWidth = (int) ((getWidth() * percent) / 100);
        ViewGroup.LayoutParams layoutParams = progressFill.getLayoutParams();
        // The cast requires the fill image to sit in a RelativeLayout, whose parent hands out
        // RelativeLayout.LayoutParams.
        RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) layoutParams;
        relativeLayoutParams.width = fillWidth;
        relativeLayoutParams.height = getHeight();
        percentText.setText(getContext().getString(R.string.iw, ((int) percent) + "%"));
        progressFill.setLayoutParams(relativeLayoutParams);
        progressFill.invalidate();
    }

    public void setProgressValue(int downloaded, int total) {
        // Integer arithmetic: total must be non-zero, or the division throws ArithmeticException.
        // Example: width 400 with 3 of 8 gives 1200 / 8 = 150 px and a "3/8" label.
        int width = (getWidth() * downloaded) / total;
        ViewGroup.LayoutParams progressLayoutParams = progressFill.getLayoutParams();
        RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) progressLayoutParams;
        relativeLayoutParams.width = width;
        relativeLayoutParams.height = getHeight();
        percentText.setText(getContext()
                .getString(R.string.iw, downloaded + "/" + total));
        progressFill.setLayoutParams(relativeLayoutParams);
        progressFill.invalidate();
    }

    public void setButtonLabel(String labelRes) {
        buttonText.setText(labelRes);
    }

    public String getButtonText() {
        if (buttonText != null) {
            return buttonText.getText()
                    .toString();
        }
        return null;
    }

    public void setButtonText(String text) {
        buttonText.setText(text);
    }

    public void setDownLoadIconRes(int drawableRes) {
        downloadIcon.setImageResource(drawableRes);
    }

    public void setOnClickProgressBarListener(ProgressBarClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void showDownloadIcon() {
        downloadIcon.setVisibility(VISIBLE);
    }

    /**
     * NO_START and FINISH reset the label text, the label size in sp and the icon visibility.
     * PAUSE only swaps the rows back and keeps whatever label and icon were set before.
     */
    public void setStatus(DownLoadStatus status) {
        this.status = status;
        switch (status) {
            case NO_START:
                normalLayout.setVisibility(VISIBLE);
                progressLayout.setVisibility(GONE);
                downloadIcon.setVisibility(VISIBLE);
                buttonText.setText(R.string.j_);
                buttonText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
                break;
            case STARTING:
                normalLayout.setVisibility(GONE);
                progressLayout.setVisibility(VISIBLE);
                // Entering STARTING shows an empty bar and a 0% label until the next progress
                // update.
                setProgressPercent(0);
                break;
            case PAUSE:
                normalLayout.setVisibility(VISIBLE);
                progressLayout.setVisibility(GONE);
                break;
            case FINISH:
                normalLayout.setVisibility(VISIBLE);
                progressLayout.setVisibility(GONE);
                downloadIcon.setVisibility(GONE);
                buttonText.setText(R.string.j4);
                buttonText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
                break;
        }
    }

    /**
     * Static, so listener classes that hold this view can read the private listener. It returns
     * null until setOnClickProgressBarListener has been called.
     */
    public static ProgressBarClickListener getClickProgressBarListener(
            DownLoadBottomProgressView downLoadBottomProgressView) {
        return downLoadBottomProgressView.clickListener;
    }
}
