/*
 * Fluent builder whose setters return the builder itself for chaining; build passes it to a new
 * MessageDialog. caption and subtitle have no setter here and stay null unless package code
 * assigns them.
 */
package com.talmetec;

import android.content.Context;

public class DialogBuilder {
    ActionCallback listener;
    String caption;
    String message;
    String subtitle;

    public MessageDialog build(Context context) {
        return new MessageDialog(context, this);
    }

    public DialogBuilder setListener(ActionCallback callback) {
        this.listener = callback;
        return this;
    }

    public DialogBuilder setMessage(String msg) {
        this.message = msg;
        return this;
    }
}
