/*
 * Frame listener that copies an int animator value onto one View property, chosen by comparing the
 * stored key with the ViewAnimations constants. A key that matches none of them changes nothing.
 */
package com.talmetec;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Int 类型动画属性更新器
 * 在动画帧更新时应用属性变化到视图
 */
final class IntPropertyUpdater implements ValueAnimator.AnimatorUpdateListener {
    final String property;  // 属性类型
    final View target;      // 目标视图

    IntPropertyUpdater(String property, View target) {
        this.property = property;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an animator built with ofInt. Each value is widened to float for the
        // setters, so ofInt(1, 2) on SCALE jumps straight from scale 1 to scale 2 with no
        // fractional frames.
        int value = (int) animation.getAnimatedValue();

        // 根据属性类型设置对应值
        if (property.equals(ViewAnimations.ALPHA)) {
            target.setAlpha(value);
        } else if (property.equals(ViewAnimations.ROTATION)) {
            target.setRotation(value);
        } else if (property.equals(ViewAnimations.SCALE)) {
            target.setScaleX(value);
            target.setScaleY(value);
        } else if (property.equals(ViewAnimations.SCALE_X)) {
            target.setScaleX(value);
        } else if (property.equals(ViewAnimations.SCALE_Y)) {
            target.setScaleY(value);
        } else if (property.equals(ViewAnimations.TRANSLATION_X)) {
            target.setX(value);
        } else if (property.equals(ViewAnimations.TRANSLATION_Y)) {
            target.setY(value);
        }
    }
}
