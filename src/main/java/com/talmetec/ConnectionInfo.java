package com.talmetec;

public class ConnectionInfo {
    final String type;

    public ConnectionInfo(String type) {
        this.type = type;
    }
}
