package com.talmetec;

/**
 * Result of a reward popup: the reward was earned, or the popup was closed.
 */
public interface RewardAdCallback {
    void onRewarded(RewardAdState adState);

    void onDismissed();
}
