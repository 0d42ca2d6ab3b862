package com.talmetec;

/**
 * Request of the house-ad API (sent inside a {@link RequestEnvelope}).
 */
public class AdRequest {
    String version;
    String appSecret;
    String placement;
    String deviceToken;
    String format;
    String layout;
    DeviceInfo device;
    GeoLocation geo;

    public void setVersion(String v) { version = v; }
    public void setAppSecret(String v) { appSecret = v; }
    public void setPlacement(String v) { placement = v; }
    public void setDeviceToken(String v) { deviceToken = v; }
    public void setFormat(String v) { format = v; }
    public void setLayout(String v) { layout = v; }
    public void setDevice(DeviceInfo v) { device = v; }
    public void setGeo(GeoLocation v) { geo = v; }
}
