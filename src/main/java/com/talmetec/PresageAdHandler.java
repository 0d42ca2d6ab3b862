package com.talmetec;

import io.presage.utils.IADHandler;

class PresageAdHandler implements IADHandler {
    final PresageAdapter adapter;

    PresageAdHandler(PresageAdapter adapter) {
        this.adapter = adapter;
    }


}
