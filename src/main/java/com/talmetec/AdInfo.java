package com.talmetec;

/**
 * {@link AdData} read out of an AdMob or AdCel ad, with its display and click links and where it came from.
 */
public class AdInfo extends AdData {
    String displayUrl;
    String description;
    String advertiser;
    String clickUrl;
    String source;

    public void setDisplayUrl(String v) { displayUrl = v; }
    public void setDescription(String v) { description = v; }
    public void setAdvertiser(String v) { advertiser = v; }
    public void setClickUrl(String v) { clickUrl = v; }

    public String getSource() { return source; }
}
