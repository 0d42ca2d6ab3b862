package com.talmetec;

import android.support.v4.content.ContextCompat;

/**
 * = ContextCompat（getColor / getDrawable）
 */
public class CompatBase extends ContextCompat {
}
