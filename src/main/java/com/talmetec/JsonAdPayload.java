package com.talmetec;

/**
 * JSON of a Facebook banner or interstitial ad (read out of the SDK's object).
 */
public class JsonAdPayload {
    AdLink title;
    AdLink link;
    AdLink icon;
    AdLink image;
    AdLink placement;

    public AdLink getTitle() { return title; }
    public AdLink getLink() { return link; }
    public AdLink getIcon() { return icon; }
    public AdLink getImage() { return image; }
    public AdLink getPlacement() { return placement; }
}
