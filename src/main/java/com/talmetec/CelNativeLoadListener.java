package com.talmetec;

import co.adcel.nativeads.AdCelNative;

class CelNativeLoadListener implements AdCelNative.AdLoadListener {

	final CelNativeAdapter adapter;
	final AdCallback callback;
	
	CelNativeLoadListener(CelNativeAdapter adapter, AdCallback callback){
		this.adapter = adapter;
		this.callback = callback;
	}
}
