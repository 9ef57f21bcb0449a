// Stand-in for Google Play services' cloud messaging link (play-services-cloud-messaging, not served by
// Maven Central): a message as Play services delivered it, the intent that carried it.
package com.google.android.gms.cloudmessaging;

import android.content.Intent;

public class CloudMessage {

    private final Intent intent;

    public CloudMessage(Intent intent) {
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }
}
