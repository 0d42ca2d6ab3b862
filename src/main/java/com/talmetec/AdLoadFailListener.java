package com.talmetec;

class AdLoadFailListener extends BaseCallback<TimedAdLoader> {

    final TimedAdLoader adapter;

    AdLoadFailListener(TimedAdLoader owner) {
        this.adapter = owner;
    }

    @Override
    public void onError(TimedAdLoader ad, int code, String message, Object extras) {
        if (adapter.ad == null) {
            adapter.ad = new PlaceholderAd();
        }
    }


}
