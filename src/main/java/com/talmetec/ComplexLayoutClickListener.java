/*
 * Click handler that reports the layout's currently selected index to the layout's reselect
 * listener, and does nothing when no listener is set.
 */
package com.talmetec;

import android.view.View;

import com.drarerix.camera.widgets.MyComplexLayout;

public class ComplexLayoutClickListener implements View.OnClickListener {
    final MyComplexLayout layout;

    public ComplexLayoutClickListener(MyComplexLayout complexLayout) {
        this.layout = complexLayout;
    }

    @Override
    public void onClick(View view) {
        // The listener is fetched again for the call rather than held in a local.
        if (MyComplexLayout.getReselectListener(this.layout) != null) {
            MyComplexLayout.getReselectListener(this.layout).onIndexSelected(
                    MyComplexLayout.getSelectedIndex(this.layout));
        }
    }
}
