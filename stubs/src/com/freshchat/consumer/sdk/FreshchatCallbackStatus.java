// Stand-in for the Freshchat customer-chat SDK (not served by Maven Central): how an asynchronous
// Freshchat call ended.
package com.freshchat.consumer.sdk;

public enum FreshchatCallbackStatus {
    STATUS_SUCCESS,
    STATUS_ERROR
}
