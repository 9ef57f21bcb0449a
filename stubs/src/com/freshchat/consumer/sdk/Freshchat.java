// Stand-in for the Freshchat customer-chat SDK (not served by Maven Central; a plain stand-in that
// lets the app's code run): it keeps the identified user in memory, reaches no chat service and
// opens no conversation screen.
package com.freshchat.consumer.sdk;

import android.content.Context;
import android.util.Log;

import com.freshchat.consumer.sdk.exception.MethodNotAllowedException;

public final class Freshchat {

    private static Freshchat instance;

    private String externalId;
    private String restoreId;
    private FreshchatUser user = new FreshchatUser();

    private Freshchat() {
    }

    public static synchronized Freshchat getInstance(Context context) {
        if (instance == null) {
            instance = new Freshchat();
        }
        return instance;
    }

    /** Remembers who the chat user is; an empty external id is refused. */
    public void identifyUser(String externalId, String restoreId) throws MethodNotAllowedException {
        if (externalId == null || externalId.isEmpty()) {
            throw new MethodNotAllowedException("identifyUser needs an external id");
        }
        this.externalId = externalId;
        this.restoreId = restoreId;
        user.restoreId = restoreId;
    }

    /** There is no chat service here, so no message is ever unread: answers 0 at once. */
    public void getUnreadCountAsync(UnreadCountCallback callback) {
        callback.onResult(FreshchatCallbackStatus.STATUS_SUCCESS, 0);
    }

    public FreshchatUser getUser() {
        return user;
    }

    public void setUser(FreshchatUser user) throws MethodNotAllowedException {
        if (user == null) {
            throw new MethodNotAllowedException("setUser needs a user");
        }
        this.user = user;
    }

    /** Forgets the chat user. */
    public static synchronized void resetUser(Context context) {
        if (instance != null) {
            instance.externalId = null;
            instance.restoreId = null;
            instance.user = new FreshchatUser();
        }
    }

    /** There is no chat service here, so no conversation screen opens. */
    public static void showConversations(Context context) {
        Log.i("Freshchat", "customer chat is not available");
    }
}
