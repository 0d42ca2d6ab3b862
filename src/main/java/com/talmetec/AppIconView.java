package com.talmetec;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * An app of a wheel page: its icon over its label. The tag is the {@link AppInfo2}, or for the
 * "add" slot the type of its page.
 */
public class AppIconView extends LinearLayout {
    private final ImageView iconView;
    private final TextView labelView;
    private AppInfo2 appInfo;

    public AppIconView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        int size = ViewUtils.dpToPx(context, 40);
        iconView = new ImageView(context);
        addView(iconView, new LayoutParams(size, size));
        labelView = new TextView(context);
        labelView.setTextSize(10);
        labelView.setTextColor(0xFFFFFFFF);
        labelView.setSingleLine();
        labelView.setMaxWidth(ViewUtils.dpToPx(context, 56));
        addView(labelView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void bind(AppInfo2 info, boolean hideLabel) {
        appInfo = info;
        setTag(info.packageName == null ? info.type : info);
        iconView.setImageDrawable(info.icon);
        labelView.setText(info.label);
        labelView.setVisibility(hideLabel ? View.GONE : View.VISIBLE);
    }

    public AppInfo2 getAppInfo() {
        return appInfo;
    }
}
