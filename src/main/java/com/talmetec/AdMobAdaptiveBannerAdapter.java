package com.talmetec;

public class AdMobAdaptiveBannerAdapter extends AdMobBannerAdapter {
	
	/**
	 * Identified banner type
	 */
	private final static Logger3 adaptiveType = LogFactory.getLogger(AdStrings.ADMOB_NATIVE_EXPRESS_TAG);

	@Override
	protected boolean isNativeExpress(){
		return true;
	}
	
	/**
	 * @return the logger used for this adapter
	 */
	@Override
	protected Logger3 getAdType(){
		return adaptiveType;
	}
}
