// Stand-in for the Freshchat customer-chat SDK (not served by Maven Central): the answer to
// Freshchat.getUnreadCountAsync.
package com.freshchat.consumer.sdk;

public interface UnreadCountCallback {
    void onResult(FreshchatCallbackStatus status, int unreadCount);
}
