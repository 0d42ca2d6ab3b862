package com.talmetec;

class AdFetchCallback implements AdCallback<Ad2> {

    final AdFetchTask task;
    final Integer loadCount;
    final Runnable retry;
    boolean done;

    AdFetchCallback(AdFetchTask task, Integer loadCount, Runnable retry) {
        this.task = task;
        this.loadCount = loadCount;
        this.retry = retry;
        this.done = false;
    }

    @Override
    public void onReady(Ad2 ad) {
        if (task.adapter.ad == ad) {
            task.callback.onReady(task.adapter);
        }
    }

    @Override
    public void onCompleted(Ad2 ad) {
        if (task.adapter.ad == ad) {
            task.callback.onCompleted(task.adapter);
        }
    }

    @Override
    public void onClosed(Ad2 ad) {
        if (task.adapter.ad == ad) {
            task.callback.onClosed(task.adapter);
        }
    }

    @Override
    public void onShowing(Ad2 ad) {
        if (task.adapter.ad == ad) {
            task.callback.onShowing(task.adapter);
        }
    }

    @Override
    public void onCancelled(Ad2 ad) {
        task.callback.onCancelled(task.adapter);
    }

    @Override
    public void onChanged(Ad2 ad) {

    }

    @Override
    public void onErrorDetail(Ad2 ad, AdError2 detail) {
        if (task.adapter.ad == ad) {
            task.callback.onErrorDetail(task.adapter, detail);
        }
    }

    @Override
    public void onError(Ad2 ad, int code, String message, Object extras) {
        if (done) {
            return;
        }


        done = true;
        if (task.adapter.ad == null) {

            // fails and retry next
            Ad2.handler.post(retry);
        }
        if (task.adapter.ad != ad) {
            AdUtils.discardAd(Ad2.handler, ad);
        }
    }

    @Override
    public void onLoaded(Ad2 ad) {
        if (!done && task.adapter.ad == null) {
            task.adapter.ad = ad;
            task.adapter.adLimit = loadCount;
        }

        done = true;

        if (task.adapter.ad != ad) {
            AdUtils.discardAd(Ad2.handler, ad);
        } else {
            task.callback.onLoaded(task.adapter);
        }
    }

    @Override
    public void onExpired(Ad2 ad) {
        if (task.adapter.ad == ad) {
            task.callback.onExpired(task.adapter);
        }
    }

    @Override
    public void onRefreshed(Ad2 ad) {
        if (task.adapter.ad == ad) {
            task.callback.onRefreshed(task.adapter);
        }
    }
}
