/*
 * Activity that only inflates layout b1 on create and adds no behavior of its own.
 */
package com.drarerix.camera.activity;

import android.os.Bundle;

import com.aisa.beauty.selfie.camera.R;
import com.talmetec.BaseActivity;

public class PuzzActivity extends BaseActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.b1);

    }
}
