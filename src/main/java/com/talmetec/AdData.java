package com.talmetec;

import java.util.Vector;

/**
 * What is known of a loaded network ad: texts, links, store id (read out of the network's ad).
 */
public class AdData {
    String storeId;
    String title;
    String body;
    String linkText;
    String linkUrl;
    String iconUrl;
    String imageUrl;
    String placementId;
    Vector<String> clickUrls;
    String raw;

    public void setStoreId(String v) { storeId = v; }
    public void setTitle(String v) { title = v; }
    public void setBody(String v) { body = v; }
    public void setLinkText(String v) { linkText = v; }
    public void setLinkUrl(String v) { linkUrl = v; }
    public void setIconUrl(String v) { iconUrl = v; }
    public void setImageUrl(String v) { imageUrl = v; }
    public void setPlacementId(String v) { placementId = v; }
    public void setClickUrls(Vector<String> v) { clickUrls = v; }

    public String getStoreId() { return storeId; }
    public String getPlacementId() { return placementId; }

    /** The ad's text: its title, else its body. */
    public String getText() {
        return title != null ? title : body;
    }
}
