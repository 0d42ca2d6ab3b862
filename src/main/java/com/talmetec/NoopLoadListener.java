package com.talmetec;

class NoopLoadListener extends BaseCallback<TimedAdLoader> {

    final TimedAdLoader adapter;

    NoopLoadListener(TimedAdLoader owner) {
        this.adapter = owner;
    }

    @Override
    public void onError(TimedAdLoader ad, int code, String message, Object extras) {
    }


}
