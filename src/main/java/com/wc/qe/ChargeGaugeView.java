package com.wc.qe;

import android.content.Context;
import android.util.AttributeSet;

import com.dxa.widget.WaveProgressView;

/** The charge gauge of the charging screen: a wave filled to the battery level. */
public class ChargeGaugeView extends WaveProgressView {

    public ChargeGaugeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** percent: 0..1. */
    public void setChargePercent(double percent) {
        setProgress((float) percent);
    }
}
