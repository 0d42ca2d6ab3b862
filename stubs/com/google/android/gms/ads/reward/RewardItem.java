// Stand-in for Google Mobile Ads' RewardItem: never handed out, as no rewarded video ever loads or plays.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
