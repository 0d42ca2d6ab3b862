package com.talmetec;

/**
 * State reported by {@link com.drarerix.camera.widgets.CompleteProcessView}: the arc is filling, or the tick is drawn.
 */
public enum ProgressState {
    INPROCESS,
    FINISHED
}
