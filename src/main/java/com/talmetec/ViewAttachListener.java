/*
 * Ignores attach events; on detach, if the owning AdViewHolder still reports attached, it posts a
 * DelayedStopTask to AdViewHolder.handler.
 */
package com.talmetec;

import android.view.View;

class ViewAttachListener implements ViewListener {

    final AdViewHolder owner;

    ViewAttachListener(AdViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onViewAttached(View view) {

    }

    @Override
    public void onViewDetached(View view) {
        if (owner.isAttached()) AdViewHolder.handler.post(new DelayedStopTask(this));
    }
}
