package com.drarerix.camera.widgets.setting;

import android.os.Bundle;
import android.webkit.WebView;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.bean.AppConfig;
import com.talmetec.BaseActivity2;
import com.talmetec.DefaultUrls;
import com.talmetec.PrivacyCloseListener;

/**
 * Shows the privacy policy page given by the app config.
 */
public class PrivacyActivity extends BaseActivity2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_page);
        findViewById(R.id.web_back).setOnClickListener(new PrivacyCloseListener(this));
        ((WebView) findViewById(R.id.web_view)).loadUrl(
                DefaultUrls.resolve(AppConfig.getConfig(this).getProtocolUrl().getPrivacy()));
    }
}
