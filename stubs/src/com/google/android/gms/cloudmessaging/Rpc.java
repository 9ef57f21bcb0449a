// Stand-in for Google Play services' cloud messaging link (play-services-cloud-messaging, not served by
// Maven Central), which Firebase Messaging's service calls: there are no Play services on this host,
// so a handled message is reported to no one.
package com.google.android.gms.cloudmessaging;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class Rpc {

    public Rpc(Context context) {
    }

    /** Tells Play services that the service has handled the message: here, done at once. */
    public Task<Void> messageHandled(CloudMessage message) {
        return Tasks.forResult(null);
    }
}
