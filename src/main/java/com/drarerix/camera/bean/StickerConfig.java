/*
 * Wraps one ConfigClient that loads sticker data into a StickerBean; init builds it once with
 * fixed module arguments and then loads it.
 */
package com.drarerix.camera.bean;

import android.content.Context;

import com.talmetec.Analytics;
import com.talmetec.ClientBuilder;
import com.talmetec.ConfigClient;
import com.talmetec.EventListener3;
import com.talmetec.UpdateListener;
import com.drarerix.camera.beans.StickerBean;

import java.util.Map;

public class StickerConfig {

    private static ConfigClient<StickerBean> mConfig;

    /**
     * Needs init to have run first; before that the client is null and this call throws a
     * NullPointerException.
     */
    public static StickerBean getConfig() {
        return mConfig.get();
    }

    public static void init(Context context, String configLable) {

        // Only the first init builds the client, so a later call with another label is ignored.
        if (mConfig == null) {


            mConfig = new ClientBuilder<StickerBean>(context, StickerBean.class, configLable, "beauty_camera_v7", "stickers", 4, "1.0.4")
                    .addEventListener(new EventListener3() {
                        @Override
                        public void onEvent(String s, Map<String, Object> map) {
                            Analytics.logEvent(s, null, null, map);

                        }
                    }).build();

            mConfig.addUpdateListener(new UpdateListener() {
                @Override
                public void onUpdate() {

                }
            });
            mConfig.load();
        }

    }
}
