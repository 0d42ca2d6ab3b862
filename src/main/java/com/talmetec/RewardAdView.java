/*
 * Shows a popup view for a rewarded video ad. Construction inflates the layout, hides the content
 * behind a loading indicator and, depending on the app's ad config, either shows an already loaded
 * rewarded video at once or asks the shared RewardedVideoManager to load one. Ad events come back
 * through a listener built with this view, which calls onAdFinished or onAdDismissed. These
 * forward to the caller's RewardAdCallback, passing the RewardAdState when a reward is earned.
 */
package com.talmetec;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.aisa.beauty.selfie.camera.R;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.drarerix.camera.bean.AppConfig;
import com.drarerix.camera.widgets.CameraLoadingView;

import java.util.concurrent.atomic.AtomicInteger;

public class RewardAdView extends LinearLayout implements PopupContent {

	String adSlotId = "82004";

	private AtomicInteger retryCount = new AtomicInteger();

	private ViewGroup container = null;

	View rootView;
	ImageButton closeButton;
	LinearLayout contentLayout;
	CameraLoadingView loadingView;

	//广告返回
	RewardAdCallback adListener;

	RewardAdState rewardTracker;

	boolean rewarded = false;

	public RewardAdView(Context context) {
		super(context);
		init();
	}

	public RewardAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public RewardAdView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	public RewardAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init();
	}

	/**
	 * init runs before the tracker, slot id and callback are assigned here, so during init
	 * adListener is still null and adSlotId still holds its default.
	 */
	public RewardAdView(Context context, String adSlotId, RewardAdCallback adListener, RewardAdState tracker) {
		super(context);
		init();
		this.rewardTracker = tracker;
		this.adSlotId = adSlotId;
		this.adListener = adListener;
	}

	/**
	 * Each constructor calls this, and it resets retryCount to zero.
	 */
	private void init() {
		retryCount.set(0);
		container = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.d8, this);
		closeButton = (ImageButton) container.findViewById(R.id.px);
		contentLayout = (LinearLayout) container.findViewById(R.id.pz);
		rootView = findViewById(R.id.py);

		//此时的loading应该展示加载动画
		rootView.setVisibility(View.INVISIBLE);
		loadingView = (CameraLoadingView) findViewById(R.id.gi);
		loadingView.showLoading();
		closeButton.setOnClickListener(new RewardAdClickListener(this));

		// When reward ads come first, an ad that is already loaded is shown at once unless a video
		// is already playing, in which case setup stops. If no ad is loaded, a load is requested.
		// In the other branch a load is requested only when no ad is loaded yet.
		if (AppConfig.getConfig(getContext()).adConfigBean.isRewardAdFisrt()) {
			if (RewardedVideoManager.getInstance().isAdLoaded()) {
				if (RewardedVideoManager.getInstance().isVideoPlaying()) {
					return ;
				}
				RewardedVideoManager.getInstance().show(rewardListener);
			} else {
				RewardedVideoManager.getInstance().loadAd(false);
				setCloseEnabled(true);
			}
		} else {
			setCloseEnabled(true);
			if (RewardedVideoManager.getInstance().isAdLoaded()) {
				return ;
			}
			RewardedVideoManager.getInstance().loadAd(false);
		}
	}

	/**
	 * Field initializers run before any constructor body, so this listener already exists when
	 * init passes it to show.
	 */
	RewardedVideoAdListener rewardListener = new RewardAdListener(RewardAdView.this);

	/**
	 * The reward is reported before the dismissal, and both are sent only when a callback was
	 * supplied.
	 */
	void onAdFinished() {
		if (adListener != null) {
			adListener.onRewarded(rewardTracker);
			onAdDismissed();
		}
	}

	void onAdDismissed() {
		if (adListener != null) {
			adListener.onDismissed();
		}
	}


	void setCloseEnabled(boolean enable) {

	}
}
