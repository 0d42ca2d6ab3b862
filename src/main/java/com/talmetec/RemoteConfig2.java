package com.talmetec;

import java.util.HashMap;
import java.util.Map;

/**
 * The settings of the remote ad config alone (what a load reads), with the app's defaults set in.
 */
public class RemoteConfig2 extends RemoteConfig {

    public RemoteConfig2() {
        settings = new HashMap<>();
    }

    public RemoteConfig2(Map<String, Object> raw) {
        settings = raw != null ? new HashMap<>(raw) : new HashMap<String, Object>();
    }

    public void setRegion(String v) { settings().put("region", v); }
    public void setCarrier(String v) { settings().put("carrier", v); }
    public void setPlatform(String v) { settings().put("platform", v); }
}
