package com.talmetec;

public interface ProgressListener {
    void onProgress(int progress, ProgressState state);
}
