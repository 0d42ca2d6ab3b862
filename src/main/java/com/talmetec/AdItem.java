package com.talmetec;

/**
 * A house ad from the ad API: its image, and the links pinged on impression and opened on click.
 */
public class AdItem {
    public static class Links {
        String impressionUrl;
        String clickUrl;

        public String getImpressionUrl() { return impressionUrl; }
        public String getClickUrl() { return clickUrl; }
    }

    public static class Content {
        Links links;

        public Links getLinks() { return links != null ? links : new Links(); }
    }

    public static class Details {
        ImageInfo imageInfo;

        public ImageInfo getImageInfo() { return imageInfo; }
    }

    String id;
    Content content;
    Details details;

    public Content getContent() { return content != null ? content : new Content(); }

    public Details getDetails() { return details; }

    /** Same ad (same id). */
    public boolean matches(AdItem other) {
        return other != null && id != null && id.equals(other.id);
    }
}
