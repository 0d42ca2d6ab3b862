// Stand-in for MoPub's privacy ConsentStatus.
package com.mopub.common.privacy;

public enum ConsentStatus {
    EXPLICIT_YES, EXPLICIT_NO, UNKNOWN
}
