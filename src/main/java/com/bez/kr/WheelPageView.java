package com.bez.kr;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import com.launcher.reorder.ReorderLayout;
import com.talmetec.AppIconView;
import com.talmetec.AppInfo2;
import com.talmetec.LauncherManager;
import com.talmetec.OnItemsSettledListener;
import com.talmetec.ViewUtils;

import java.util.List;

/**
 * One quarter-circle page of the wheel: up to 9 apps on two rings around the wheel's corner.
 * On an editable page a long press starts edit mode, where the apps can be reordered.
 */
public class WheelPageView extends ReorderLayout implements View.OnLongClickListener {
    private boolean editable;

    public WheelPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindApps(List<AppInfo2> apps, boolean editable, View.OnClickListener clickListener) {
        this.editable = editable;
        setEditMode(false);
        removeAllViews();
        boolean hideLabels = LauncherManager.getInstance(getContext()).getState().hideLabels;
        AppIconView[] icons = new AppIconView[apps.size()];
        for (int i = 0; i < icons.length; i++) {
            icons[i] = new AppIconView(getContext());
            icons[i].bind(apps.get(i), hideLabels);
            icons[i].setOnClickListener(clickListener);
            icons[i].setOnLongClickListener(this);
            icons[i].setLongClickable(false);
            addView(icons[i], new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        setItems(this, icons);
    }

    public void setEditCallback(OnItemsSettledListener callback) {
        setItemsSettledListener(callback);
    }

    @Override
    public boolean onLongClick(View v) {
        if (editable) setEditMode(true);
        return editable;
    }

    @Override
    protected Point getSlot(int index, int count) {
        int size = Math.min(getWidth(), getHeight());
        int inner = Math.min(4, count);
        boolean outerRing = index >= inner;
        int ringIndex = outerRing ? index - inner : index;
        int ringCount = outerRing ? count - inner : inner;
        double radius = size * (outerRing ? 0.78 : 0.45);
        double angle = Math.PI / 2 * (ringIndex + 0.5) / ringCount;
        int x = (int) (radius * Math.cos(angle));
        boolean left = !(getParent() instanceof View) || ViewUtils.isLeftGravity((View) getParent());
        return new Point(left ? x : getWidth() - x, getHeight() - (int) (radius * Math.sin(angle)));
    }
}
