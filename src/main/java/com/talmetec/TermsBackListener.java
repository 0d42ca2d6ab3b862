/*
 * Makes a click on the terms screen's back control behave like the system back button by calling
 * onBackPressed on that activity.
 */
package com.talmetec;

import android.view.View;

import com.drarerix.camera.widgets.setting.TermsActivity;

public class TermsBackListener implements View.OnClickListener {

    final TermsActivity activity;

    public TermsBackListener(TermsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
