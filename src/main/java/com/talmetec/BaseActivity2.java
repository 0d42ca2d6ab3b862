package com.talmetec;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the settings screens (settings, watermark, feedback).
 */
public class BaseActivity2 extends AppCompatActivity {
}
