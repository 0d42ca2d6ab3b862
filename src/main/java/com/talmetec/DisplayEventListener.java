package com.talmetec;

import io.display.sdk.EventListener;

final class DisplayEventListener extends EventListener {
    
    DisplayEventListener() {

    }

}
