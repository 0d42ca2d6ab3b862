package com.talmetec;

public interface FinishCallback {
    void finishActivity();
}
