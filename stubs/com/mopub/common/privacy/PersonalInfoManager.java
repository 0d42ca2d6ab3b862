// Stand-in for MoPub's PersonalInfoManager: keeps the user's consent in memory, UNKNOWN until granted or revoked.
package com.mopub.common.privacy;

public class PersonalInfoManager {
    private ConsentStatus consentStatus = ConsentStatus.UNKNOWN;

    public ConsentStatus getPersonalInfoConsentStatus() {
        return consentStatus;
    }

    public void grantConsent() {
        consentStatus = ConsentStatus.EXPLICIT_YES;
    }

    public void revokeConsent() {
        consentStatus = ConsentStatus.EXPLICIT_NO;
    }
}
