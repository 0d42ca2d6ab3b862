package com.talmetec;

import android.content.res.Resources;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * UI 相关工具类
 * 提供 dp 转 px 转换和当前日期获取功能
 * 方法：
 * - dpToPx(): 将 dp 值转换为 px 值
 * - getCurrentDate(): 获取当前日期字符串（yyyy-MM-dd）
 */
public class UiUtil {

    /**
     * 将 dp 值转换为 px 值
     * @param dp dp单位的数值
     * @return 转换后的 px 整型值（四舍五入）
     */
    public static int dpToPx(float dp) {
        // Uses the system density. For example, 10dp at density 2.625 gives 26.25 + 0.5 = 26.75,
        // which casts to 26.
        return (int) ((dp * Resources.getSystem().getDisplayMetrics().density) + 0.5F);
    }

    /**
     * 获取当前日期字符串
     * @return 格式为 "yyyy-MM-dd" 的日期字符串
     */
    public static String getCurrentDate() {
        // A new formatter per call, since SimpleDateFormat is not thread-safe.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(new Date());
    }
}
