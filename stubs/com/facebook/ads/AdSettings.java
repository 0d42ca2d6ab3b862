// Stand-in for Facebook Audience Network's AdSettings: no network, so the test device hashes are not kept.
package com.facebook.ads;

public final class AdSettings {
    public static void addTestDevice(String deviceIdHash) {
    }
}
