package com.drarerix.camera.widgets.setting;

import android.os.Bundle;
import android.webkit.WebView;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.bean.AppConfig;
import com.talmetec.BaseActivity2;
import com.talmetec.DefaultUrls;
import com.talmetec.TermsBackListener;

/**
 * Shows the user agreement page given by the app config.
 */
public class TermsActivity extends BaseActivity2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_page);
        findViewById(R.id.web_back).setOnClickListener(new TermsBackListener(this));
        ((WebView) findViewById(R.id.web_view)).loadUrl(
                DefaultUrls.resolve(AppConfig.getConfig(this).getProtocolUrl().getUserAgreement()));
    }
}
