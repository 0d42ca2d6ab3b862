package com.talmetec;

/**
 * Logs how many ads are kept for a placement.
 */
class CounterListener implements ImpressionCounter.Listener<String> {
    final AdManager manager;

    CounterListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onChanged(String key, int count) {
        if (AdManager.logger.isDebugEnabled()) {
            AdManager.logger.debug("kept ads of {}: {}", key, count);
        }
    }
}
