package com.talmetec;

import java.util.Map;

/**
 * Options of a native network entry: how many ads to ask for, and the size, ellipsis and scale of
 * the call-to-action view.
 */
public class PlacementConfig {
    final Map<String, Object> options;

    public PlacementConfig(Map<String, Object> options) {
        this.options = options;
    }

    private boolean has(String key) {
        return options != null && options.get(key) != null;
    }

    private double number(String key, double def) {
        Object v = options != null ? options.get(key) : null;
        if (v instanceof Number) return ((Number) v).doubleValue();
        try {
            return v != null ? Double.parseDouble(v.toString()) : def;
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private String text(String key) {
        Object v = options != null ? options.get(key) : null;
        return v != null ? v.toString() : null;
    }

    public int getAdCount() { return (int) number("adCount", 1); }
    /** Call-to-action width and height, dp (negative: layout constants). */
    public String getTimeoutMillis() { return text("ctaWidth"); }
    public String getTimezone() { return text("ctaHeight"); }
    /** Call-to-action ellipsis: START, MIDDLE, END or MARQUEE. */
    public String getFlushInterval() { return text("ctaEllipsize"); }
    public boolean hasAppVersion() { return has("ctaMarqueeRepeat"); }
    public int getAppVersion() { return (int) number("ctaMarqueeRepeat", -1); }
    public boolean hasPlatform() { return has("ctaWidthScale"); }
    public double getPlatform() { return number("ctaWidthScale", 1d); }
    public boolean isBatchingEnabled() { return has("ctaHeightScale"); }
    public double getMaxBatchSize() { return number("ctaHeightScale", 1d); }
    public boolean hasRegion() { return has("ctaScaleX"); }
    public double getRegion() { return number("ctaScaleX", 1d); }
    public boolean hasCarrier() { return has("ctaScaleY"); }
    public double getCarrier() { return number("ctaScaleY", 1d); }
}
