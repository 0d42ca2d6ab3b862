package com.talmetec;

/**
 * Rules for an ad unit that the engine loads by itself on an event (see AdManager.loadAdUnits).
 */
public class AdUnitConfig {
    boolean enabled = true;
    boolean requiresNetwork = true;
    boolean requiresWifi = false;
    long refreshCooldownMs = -1L;
    int sampleRate = -1;
    long minTimeSinceLaunch = 0L;
    String schedule;
    String pattern;
    boolean requiresUnseen = false;
    long timeoutMs = 0L;
    AdRequest2.Extras extras;

    public boolean isEnabled() {
        return enabled;
    }

    public boolean requiresNetwork() {
        return requiresNetwork;
    }

    public boolean requiresWifi() {
        return requiresWifi;
    }

    public long getRefreshCooldownMs() {
        return refreshCooldownMs;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public long getMinTimeSinceLaunch() {
        return minTimeSinceLaunch;
    }

    public String getSchedule() {
        return schedule;
    }

    public String getPattern() {
        return pattern;
    }

    public boolean requiresUnseen() {
        return requiresUnseen;
    }

    public long getTimeoutMs() {
        return timeoutMs;
    }

    public AdRequest2.Extras getExtras() {
        return extras;
    }
}
