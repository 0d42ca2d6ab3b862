package com.talmetec;

public interface PauseResumeListener {
    void onPause();

    void onResume();
}
