package com.talmetec;

import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * 视图动画工具类
 * 提供属性动画封装，支持 Float 和 Int 类型动画
 * 支持的动画属性（key 字段定义）：
 * - ROTATION (nameKey): 旋转
 * - SCALE (addressKey): 缩放（两个方向）
 * - SCALE_X (zipKey): X 轴缩放
 * - SCALE_Y (cityKey): Y 轴缩放
 * - ALPHA (stateKey): 透明度
 * - TRANSLATION_X (countryKey): X 轴位置
 * - TRANSLATION_Y (localeKey): Y 轴位置
 * - NONE (timezoneKey): 不更新视图属性（仅运行 ValueAnimator）
 * 方法：
 * - animateFloat(): 浮点类型属性动画
 * - animateInt(): 整型类型属性动画
 * 参数：
 * - view: 目标视图
 * - property: 属性类型常量
 * - listener: 可选的动画监听器
 * - interpolator: 插值器
 * - duration: 动画时长
 * - v1: 动画取值（可变参数）
 */
public class ViewAnimations {

    // 属性类型常量，对应 key 字段值
    public static final String ROTATION = ConfigKeys.nameKey;           // 旋转属性
    /**
     * The constants are compared with equals, so two keys with the same value make the first
     * matching updater branch win.
     */
    public static final String SCALE = ConfigKeys.addressKey;            // 缩放属性
    public static final String SCALE_X = ConfigKeys.zipKey;             // X轴缩放
    public static final String SCALE_Y = ConfigKeys.cityKey;            // Y轴缩放
    public static final String ALPHA = ConfigKeys.stateKey;              // 透明度
    public static final String TRANSLATION_X = ConfigKeys.countryKey;   // X轴位置
    public static final String TRANSLATION_Y = ConfigKeys.localeKey;    // Y轴位置
    public static final String NONE = ConfigKeys.timezoneKey;           // 无特定属性

    /**
     * 浮点类型属性动画
     *
     * @param view        目标视图
     * @param property    属性类型（ROTATION、SCALE、ALPHA 等）
     * @param listener    可选的动画监听器
     * @param interpolator 插值器
     * @param duration    动画时长（毫秒）
     * @param v1          动画取值（可变参数）
     */
    public static void animateFloat(final View view, final String property,
                                     AnimatorListenerAdapter listener,
                                     TimeInterpolator interpolator, int duration,
                                     float... v1) {
        // A null view fails before any animator is created. A null property would instead throw
        // NullPointerException at the NONE check.
        if (view == null) {
            throw new RuntimeException(ConfigKeys.versionKey);
        }
        // A negative duration makes setDuration throw IllegalArgumentException.
        ValueAnimator animator = ValueAnimator.ofFloat(v1).setDuration(duration);

        // 添加动画监听器
        if (listener != null) {
            animator.addListener(listener);
        }

        // 添加属性更新监听器
        if (!property.equals(NONE)) {
            animator.addUpdateListener(new FloatPropertyUpdater(property, view));
        }

        // 设置插值器
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }

        // The listener, updater and interpolator are attached before start so the first frame uses
        // them. start() needs a Looper thread.
        animator.start();
    }

    /**
     * 整型类型属性动画
     *
     * @param view        目标视图
     * @param property    属性类型（ROTATION、SCALE、ALPHA 等）
     * @param listener    可选的动画监听器
     * @param interpolator 插值器
     * @param duration    动画时长（毫秒）
     * @param v1          动画取值（可变参数）
     */
    public static void animateInt(final View view, final String property,
                                   AnimatorListenerAdapter listener,
                                   TimeInterpolator interpolator, int duration,
                                   int... v1) {
        // Same null-view check as animateFloat, thrown before the animator exists.
        if (view == null) {
            throw new RuntimeException(ConfigKeys.versionKey);
        }
        // Pairs with IntPropertyUpdater, whose cast expects Integer values from ofInt.
        ValueAnimator animator = ValueAnimator.ofInt(v1).setDuration(duration);

        // 添加动画监听器
        if (listener != null) {
            animator.addListener(listener);
        }

        // 添加属性更新监听器
        if (!property.equals(NONE)) {
            animator.addUpdateListener(new IntPropertyUpdater(property, view));
        }

        // 设置插值器
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }

        // Everything is configured before start; it must be called on a Looper thread.
        animator.start();
    }
}
