package com.talmetec;

import android.content.Context;

import java.util.Map;

class PlaceholderAd implements Ad2<PlaceholderAd> {


    @Override
    public void destroy() {
        //do nothing
    }

    @Override
    public void loadAd(Context context, Map<String, Object> parameters, AdCallback<PlaceholderAd> cb) {
        //do nothing
    }


}
