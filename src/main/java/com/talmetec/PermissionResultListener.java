/*
 * Receives a request code, the permissions checked and one result per permission.
 */
package com.talmetec;

public interface PermissionResultListener {
    void onRequestPermissionsResult(int i, String[] strArr, int[] iArr);

}
