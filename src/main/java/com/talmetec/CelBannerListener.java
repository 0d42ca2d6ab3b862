package com.talmetec;

import co.adcel.adbanner.BannerListener;

class CelBannerListener implements BannerListener{
	
	final CelBannerAdapter adapter;
	final AdCallback callback;
	
	CelBannerListener(CelBannerAdapter adapter, AdCallback callback){
		this.adapter = adapter;
		this.callback = callback;		
	}
}
