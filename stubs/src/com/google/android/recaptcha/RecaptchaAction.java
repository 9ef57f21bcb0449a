// Stand-in for reCAPTCHA Enterprise for Android (not served by Maven Central; a plain stand-in that
// lets the app's code run): the name of the user action that a token is asked for.
package com.google.android.recaptcha;

public final class RecaptchaAction {

    private final String action;

    public RecaptchaAction(String action) {
        this.action = action;
    }

    @Override
    public String toString() {
        return action;
    }
}
