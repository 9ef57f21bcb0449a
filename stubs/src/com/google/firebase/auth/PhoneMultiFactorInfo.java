// Stand-in for Firebase Authentication (not served by Maven Central; a plain stand-in that lets the
// app's code run): a phone number enrolled as a second factor.
package com.google.firebase.auth;

public class PhoneMultiFactorInfo extends MultiFactorInfo {

    protected final String phoneNumber;

    public PhoneMultiFactorInfo(String uid, String displayName, long enrollmentTimestamp, String phoneNumber) {
        super(uid, displayName, enrollmentTimestamp);
        this.phoneNumber = phoneNumber;
    }
}
