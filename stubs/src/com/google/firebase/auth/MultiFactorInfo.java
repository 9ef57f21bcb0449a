// Stand-in for Firebase Authentication (not served by Maven Central; a plain stand-in that lets the
// app's code run): a second factor that a user enrolled.
package com.google.firebase.auth;

public abstract class MultiFactorInfo {

    protected final String uid;
    protected final String displayName;
    protected final long enrollmentTimestamp;

    protected MultiFactorInfo(String uid, String displayName, long enrollmentTimestamp) {
        this.uid = uid;
        this.displayName = displayName;
        this.enrollmentTimestamp = enrollmentTimestamp;
    }
}
