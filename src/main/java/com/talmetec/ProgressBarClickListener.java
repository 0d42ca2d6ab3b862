package com.talmetec;

/**
 * 下载按钮的点击：onActionClick 下载 / 使用，onCancelClick 取消下载
 */
public interface ProgressBarClickListener {
    void onActionClick();

    void onCancelClick();
}
