/*
 * Tab-bar widget that inflates its own layout, looks up four tab buttons, a container and two
 * indicator views, and wires a click handler onto the first button. A presenter is built from a
 * callback that holds this layout, and an event listener can be stored through the proxy accessors
 * for other code to read.
 */
package com.drarerix.camera.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.aisa.beauty.selfie.camera.R;
import com.talmetec.TabPresenter;
import com.talmetec.EventListener5;
import com.talmetec.AppLogger;
import com.talmetec.MainTabAutoFocusCallback;
import com.talmetec.SettingsClickListener;

public class MainTabLayout extends FrameLayout {
    public ImageButton firstTabButton;
    public ImageButton secondTabButton;
    public View firstTabIndicator;
    public ImageButton thirdTabButton;
    public ImageButton fourthTabButton;
    private RelativeLayout tabContainer;
    public View secondTabIndicator;
    protected int selectedTab = 0;
    /**
     * Field initializers run before the constructor body, so the callback receives this layout
     * while its view fields are still null.
     */
    private TabPresenter presenter = new TabPresenter(new MainTabAutoFocusCallback(this));
    public EventListener5 proxy;

    public MainTabLayout(Context context) {
        this(context, null);
    }

    public MainTabLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public MainTabLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i) ;
        // Passing this as root attaches the inflated children here, which is what lets the
        // findViewById calls below find them.
        LayoutInflater.from(getContext()).inflate(R.layout.g2, this);
        this.firstTabButton = (ImageButton) findViewById(R.id.z3);
        this.secondTabButton = (ImageButton) findViewById(R.id.z5);
        this.thirdTabButton = (ImageButton) findViewById(R.id.yz);
        this.fourthTabButton = (ImageButton) findViewById(R.id.z1);
        this.tabContainer = (RelativeLayout) findViewById(R.id.yx);
        this.firstTabIndicator = findViewById(R.id.z0);
        this.secondTabIndicator = findViewById(R.id.z2);
        AppLogger.log("");
        // Must come after the lookups, since it uses firstTabButton.
        bindListeners();
    }

    private void bindListeners() {
        this.firstTabButton.setOnClickListener(new SettingsClickListener(this));
    }

    public EventListener5 getmProxy() {
        return this.proxy;
    }

    public void setmProxy(EventListener5 proxy) {
        this.proxy = proxy;
    }
}
