/*
 * Fragment that forwards each dispatched camera event to the single listener set through
 * setListener.
 */
package com.talmetec;

import android.support.v4.app.Fragment;

public class EventFragment extends Fragment {
    EventListener5 listener;

    public EventListener5 getListener() {
        return listener;
    }

    public void setListener(EventListener5 listener) {
        this.listener = listener;
    }

    public void dispatchEvent(CameraEvent cameraEvent){
        // If no listener has been set, the event is dropped silently.
        if (null != listener) {
            listener.onEvent(cameraEvent);
        }
    }
}
