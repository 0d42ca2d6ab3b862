package com.talmetec;

public interface UpdateListener {
    /**
     * Triggered on an update
     */
    public void onUpdate();
}
