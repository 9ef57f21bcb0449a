// Stand-in for Firebase Authentication (not served by Maven Central; a plain stand-in that lets the
// app's code run): the error of fetching the reCAPTCHA configuration, which sign-in ignores.
package com.google.firebase.auth.internal;

public class zzbu extends Exception {
    public zzbu(String message) {
        super(message);
    }
}
