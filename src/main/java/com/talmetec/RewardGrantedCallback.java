/*
 * Reward object passed to the callback when a Facebook rewarded video completes; it only keeps the
 * listener that created it.
 */
package com.talmetec;

/**
 * 激励视频播放完成时的奖励信息
 * 
 */
class RewardGrantedCallback implements AdError2 {

    final FacebookRewardedVideoListener videoListener;
    
    RewardGrantedCallback(FacebookRewardedVideoListener videoListener) {
        this.videoListener = videoListener;
    }
}
