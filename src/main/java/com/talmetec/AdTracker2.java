package com.talmetec;

/**
 * Tracker of a waterfall loader ({@link TimedAdLoader}): its events go to the request's tracker.
 */
public class AdTracker2 extends AdTracker<TimedAdLoader> {
    public AdTracker2(AdTracker parent) {
        super(parent, AdConstants.SOURCE_WATERFALL);
    }

    public AdTracker2(AdTracker parent, String source) {
        super(parent, source);
    }
}
