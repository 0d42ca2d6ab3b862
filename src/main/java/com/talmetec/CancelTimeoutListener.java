package com.talmetec;

class CancelTimeoutListener extends BaseCallback<TimedAdLoader> {

    final TimedAdLoader adapter;
    final ValueHolder<Runnable> timeoutHandle;
    final AdCallback callback;

    CancelTimeoutListener(TimedAdLoader owner, ValueHolder<Runnable> holder, AdCallback callback) {
        this.adapter = owner;
        this.timeoutHandle = holder;
        this.callback = callback;
    }

    @Override
    public void onError(TimedAdLoader map, int code, String message, Object extras) {

        if (timeoutHandle.get() != null) {
            Ad2.handler.removeCallbacks(timeoutHandle.get());
        }

        timeoutHandle.set(null);

        AdUtils.notifyCallback(Ad2.handler, callback, adapter);

    }
}
