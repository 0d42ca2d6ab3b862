/*
 * Binds and releases MainViewPagerActivity's ViewPager. The constructor finds view hr in the
 * source view and stores it in the activity, and unbind clears that field.
 */
package com.drarerix.camera.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aisa.beauty.selfie.camera.R;

public class MainViewPagerActivity_ViewBinding implements Unbinder {
    private MainViewPagerActivity target;

    public MainViewPagerActivity_ViewBinding(MainViewPagerActivity target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.hr, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MainViewPagerActivity target = this.target;
        // Target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
    }
}
