/*
 * Click handler that asks the mall fragment's presenter to download from the store address fixed
 * in onClick.
 */
package com.talmetec;

import android.view.View;

import com.drarerix.camera.fragment.MallFragment;

public class StoreClickListener implements View.OnClickListener {
    final MallFragment fragment;

    public StoreClickListener(MallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        MallFragment.getPresenter(fragment).download("https://api.photo-service.example/api/store");
    }

}
