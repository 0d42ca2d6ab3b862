// Stand-in for display.io's EventListener: a show with no ad ready answers onNoAds; overriding it is optional.
package io.display.sdk;

public abstract class EventListener {
    public void onNoAds(String placementId) {
    }
}
