package com.talmetec;

/**
 * Body of a house-ad API call: the app key and the request.
 */
public class RequestEnvelope {
    String appKey;
    AdRequest request;

    public void setAppKey(String v) { appKey = v; }
    public void setRequest(AdRequest v) { request = v; }
}
