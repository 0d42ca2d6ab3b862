/*
 * Carries the RewardItem from a reward event, with the listener that got it, to the callback's
 * onRewarded as an AdError2.
 */
package com.talmetec;

import com.google.android.gms.ads.reward.RewardItem;

class RewardCallback implements AdError2 {
    final RewardedVideoListener2 owner;
    final RewardItem item;

    RewardCallback(RewardedVideoListener2 owner, RewardItem item) {
        this.owner = owner;
        this.item = item;
    }
}
