package com.talmetec;

class LimitedAdFetchCallback implements AdCallback<Ad2> {

    final LimitedAdFetchTask task;
    final Integer attempts;
    final Runnable retry;
    boolean done;

    LimitedAdFetchCallback(LimitedAdFetchTask task, Integer attempts, Runnable retry) {
        this.task = task;
        this.attempts = attempts;
        this.retry = retry;
        this.done = false;
    }

    @Override
    public void onReady(Ad2 ad) {
        if (task.currentAd.get() == ad) {
            task.loadCallback.onReady(task.adapter);
        }
    }

    @Override
    public void onCompleted(Ad2 ad) {
        if (task.currentAd.get() == ad) {
            task.loadCallback.onCompleted(task.adapter);
        }
    }

    @Override
    public void onClosed(Ad2 ad) {
        if (task.currentAd.get() == ad) {
            task.loadCallback.onClosed(task.adapter);
        }
    }

    @Override
    public void onShowing(Ad2 ad) {
        if (task.currentAd.get() == ad) {
            task.loadCallback.onShowing(task.adapter);
        }
    }

    @Override
    public void onCancelled(Ad2 ad) {
        task.loadCallback.onCancelled(task.adapter);
    }

    @Override
    public void onChanged(Ad2 ad) {

    }

    @Override
    public void onErrorDetail(Ad2 ad, AdError2 detail) {
        if (task.currentAd.get() == ad) {
            task.loadCallback.onErrorDetail(task.adapter, detail);
        }
    }

    @Override
    public void onError(Ad2 ad, int code, String message, Object extras) {
        if (done) {
            return;
        }
        done = true;
        if (task.currentAd.get() == null && task.fallbackHolder.get() != null) {

            // fails and retry next
            Ad2.handler.post(retry);
        }
        if (task.currentAd.get() != ad) {
            AdUtils.discardAd(Ad2.handler, ad);
        }
    }

    @Override
    public void onLoaded(Ad2 ad) {
        if (!done && task.currentAd.get() == null) {
            task.currentAd.set(ad);
            task.loadedHolder.set(attempts);
            task.adapter.ad = ad;
            task.adapter.adLimit = attempts;
        }

        done = true;

        if (task.currentAd.get() != ad) {
            AdUtils.discardAd(Ad2.handler, ad);
        } else {
            task.loadCallback.onLoaded(task.adapter);
        }
    }

    @Override
    public void onExpired(Ad2 ad) {
        if (task.currentAd.get() == ad) {
            task.loadCallback.onExpired(task.adapter);
        }
    }

    @Override
    public void onRefreshed(Ad2 ad) {
        if (task.currentAd.get() == ad) {
            task.loadCallback.onRefreshed(task.adapter);
        }
    }


}
