package com.talmetec;

/** The picker's choice was saved. */
public interface DoneCallback {
    void execute();
}
