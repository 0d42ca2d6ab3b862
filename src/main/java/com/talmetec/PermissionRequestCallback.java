package com.talmetec;

/**
 * Validates the request code of a runtime permission request.
 */
public interface PermissionRequestCallback {
    /**
     * requestCode is the value given when the permissions were requested.
     */
    void validateRequestPermissionsRequestCode(int requestCode);
}
