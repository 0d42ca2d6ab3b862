/*
 * Empty activity that takes all of its behavior from BaseActivity.
 */
package com.drarerix.camera.activity;

import com.talmetec.BaseActivity;

public class IndexActivity extends BaseActivity {
}
