package com.talmetec;

import android.content.Context;

import io.display.sdk.Controller;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class DisplaySdkHelper {
	
	private static final Logger3 LOG = LogFactory.getLogger(AdConstants.LOG_DISPLAY_SDK);
    
    private static final Map<String,WeakReference<DisplayAdAdapter>> adCache = new HashMap();
    
    private static final Set<String> readyAdUnits = new HashSet<>();
    
    public static void init(Context context, RemoteConfig2 settings) {
        
        try {
            Controller dsdk = Controller.getInstance();
            if (settings != null && !StringUtils.isEmpty(settings.getExperimentId()) && !dsdk.isInitialized()) {
                dsdk.setEventListener(new DisplayEventListener());
                dsdk.init(context, settings.getExperimentId());
            }
        } catch (Throwable t) {
            
        }
    }
    
    public static void register(String adUnitId, DisplayAdAdapter adapter) {
        
        adCache.put(adUnitId, new WeakReference(adapter));
    }
    
    public static boolean isReady(String adUnitId) {
        
        return readyAdUnits.contains(adUnitId);
    }

}
