/*
 * Dialog that shows a three-column grid of items and a cancel view, pinned to the bottom of the
 * screen. The views are looked up in the constructor, so setCancelListener and setItems can be
 * called straight after construction. setCancelListener returns the dialog, so calls can be
 * chained.
 */
package com.talmetec;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.aisa.beauty.selfie.camera.R;

import w.umo.app.CameraApplication;

public class BottomGridDialog extends Dialog {

    private TextView titleView;
    private RecyclerView gridView;
    private TextView cancelView;

    public BottomGridDialog(Context context) {
        super(context, R.style.l2);
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.f4);
        titleView = (TextView) findViewById(R.id.v0);
        gridView = (RecyclerView) findViewById(R.id.v2);
        cancelView = (TextView) findViewById(R.id.v3);
    }

    @Override
    public void onAttachedToWindow() {
        Window window = getWindow();
        // Size comes from the application's display metrics, not the dialog context's.
        DisplayMetrics dm = CameraApplication.getInstance().getResources().getDisplayMetrics();
        int winWidth = dm.widthPixels;
        int winHeight = dm.heightPixels;
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = winWidth;
        // Full width, and height is screen height divided by 1.6, truncated: a 1920 px tall screen
        // gives a 1200 px dialog.
        layoutParams.height = (int) (winHeight / 1.6f);
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }

    public BottomGridDialog setCancelListener(View.OnClickListener listener) {
        cancelView.setOnClickListener(listener);
        return this;
    }

    public void setItems(AppListAdapter2 adapter) {
        // Each call sets a new GridLayoutManager, replacing any earlier one along with the
        // adapter.
        gridView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        gridView.setAdapter(adapter);
    }
}
