package com.talmetec;

/**
 * Answer of the house-ad API: status "OK" with a body of ads, or a message.
 */
public class AdResponse {
    String status;
    String message;
    AdResponseBody body;

    public String getStatus() { return status; }
    public String getMessage() { return message; }
    public AdResponseBody getBody() { return body; }
}
