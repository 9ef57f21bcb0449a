// Stand-in for Firebase Authentication (not served by Maven Central; a plain stand-in that lets the
// app's code run): an authenticator app (TOTP) enrolled as a second factor.
package com.google.firebase.auth;

public class TotpMultiFactorInfo extends MultiFactorInfo {

    protected final Object totpInfo;

    public TotpMultiFactorInfo(String uid, long enrollmentTimestamp, String displayName, Object totpInfo) {
        super(uid, displayName, enrollmentTimestamp);
        this.totpInfo = totpInfo;
    }
}
