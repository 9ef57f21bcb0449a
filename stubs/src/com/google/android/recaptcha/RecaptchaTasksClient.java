// Stand-in for reCAPTCHA Enterprise for Android (not served by Maven Central; a plain stand-in that
// lets the app's code run): no reCAPTCHA service is reached, so every token request fails.
package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class RecaptchaTasksClient {

    public Task<String> executeTask(RecaptchaAction action) {
        return Tasks.forException(new IllegalStateException("reCAPTCHA is not available: no token for " + action));
    }
}
