/*
 * Inflates a layout holding two seek bars, binds them with ButterKnife and gives each one its own
 * change listener, which receives this group. The caller's OnSeekProgressListener is stored by
 * setOnSeekBarChangeListener and exposed through a static getter.
 */
package com.drarerix.camera.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aisa.beauty.selfie.camera.R;
import com.talmetec.GroupSeekBarListener;
import com.talmetec.GroupSecondarySeekBarListener;
import com.talmetec.OnSeekProgressListener;

public class PuzzEditSeekBarGroup extends FrameLayout {

    @BindView(R.id.a0n)
    public SeekBar seekBarPuzzBorder;
    @BindView(R.id.a0o)
    public SeekBar seekBarPuzzCorner;

    private OnSeekProgressListener seekBarListener;

    public PuzzEditSeekBarGroup(Context context) {
        this(context, null);
    }

    public PuzzEditSeekBarGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PuzzEditSeekBarGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Gives code outside this class access to the private caller listener.
     */
    public static OnSeekProgressListener getSeekBarListener(PuzzEditSeekBarGroup puzzEditSeekBarGroup) {
        return puzzEditSeekBarGroup.seekBarListener;
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.gr, this);
        // Binding has to follow inflation, because the seek bars are looked up among the inflated
        // children, and the listener calls below need those fields set.
        ButterKnife.bind(this);
        seekBarPuzzBorder.setOnSeekBarChangeListener(new GroupSeekBarListener(this));

        seekBarPuzzCorner.setOnSeekBarChangeListener(new GroupSecondarySeekBarListener(this));

    }

    /**
     * Returns the border bar's progress, or 0 while the bar is unbound.
     */
    public int getcurrentBorderValue() {
        return seekBarPuzzBorder != null ? seekBarPuzzBorder.getProgress() : 0;
    }

    /**
     * Null is ignored, keeping any earlier listener.
     */
    public void setOnSeekBarChangeListener(OnSeekProgressListener listener) {
        if (listener != null)
            this.seekBarListener = listener;
    }
}
