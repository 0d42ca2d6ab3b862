package com.talmetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.drarerix.camera.AppTestBase;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Rewarded video: the home screen's start loads it; each no fill is retried five times before the failure is
 * handed on; showing an ad that never loaded plays nothing, so no reward is ever granted.
 */
public class RewardedVideoTest extends AppTestBase {

    static int logged(String message) {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventTracker")) if (item.msg.equals(message)) n++;
        return n;
    }

    @Test
    public void homeStartLoadsRetriesFiveTimesAndShowNeverRewards() throws Exception {
        startHome();
        settle(2000);
        RewardedVideoManager manager = RewardedVideoManager.getInstance();
        assertEquals(6, logged("ad_rewawrd [failed]"));
        assertFalse(manager.isAdLoaded());

        final List<String> events = new ArrayList<>();
        manager.show(new RewardedVideoAdListener() {
            public void onRewarded(RewardItem item) { events.add("rewarded"); }
            public void onRewardedVideoAdClosed() { events.add("closed"); }
            public void onRewardedVideoAdFailedToLoad(int code) { events.add("failed " + code); }
            public void onRewardedVideoAdLeftApplication() { events.add("left"); }
            public void onRewardedVideoAdLoaded() { events.add("loaded"); }
            public void onRewardedVideoAdOpened() { events.add("opened"); }
            public void onRewardedVideoStarted() { events.add("started"); }
        });
        settle(500);
        assertEquals(new ArrayList<String>(), events);
        manager.loadAd(false);
        settle(2000);
        assertEquals(12, logged("ad_rewawrd [failed]"));
        assertEquals(java.util.Collections.singletonList("failed 3"), events);
        assertFalse(manager.isVideoPlaying());
    }
}
