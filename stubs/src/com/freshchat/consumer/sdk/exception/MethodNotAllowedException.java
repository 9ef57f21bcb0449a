// Stand-in for the Freshchat customer-chat SDK (not served by Maven Central; a plain stand-in that
// lets the app's code run): thrown when a call is not allowed in the SDK's current state.
package com.freshchat.consumer.sdk.exception;

public class MethodNotAllowedException extends Exception {

    public MethodNotAllowedException(String message) {
        super(message);
    }
}
