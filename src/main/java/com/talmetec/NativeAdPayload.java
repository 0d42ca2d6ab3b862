package com.talmetec;

/**
 * JSON of a Facebook native ad (read out of the SDK's object).
 */
public class NativeAdPayload {
    String title;
    String body;
    String linkText;
    String linkUrl;
    AdLink icon;
    AdLink image;

    public String getTitle() { return title; }
    public String getBody() { return body; }
    public String getLinkText() { return linkText; }
    public String getLinkUrl() { return linkUrl; }
    public AdLink getIcon() { return icon; }
    public AdLink getImage() { return image; }
}
