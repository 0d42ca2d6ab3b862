package com.drarerix.camera.activity;

import android.os.Bundle;

import com.drarerix.camera.fragment.MallFragment;
import com.talmetec.BaseActivity;

/**
 * The store (mall) as a page of its own: the second page of {@link MainViewPagerActivity}.
 */
public class StoreActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MallFragment()).commit();
        }
    }
}
