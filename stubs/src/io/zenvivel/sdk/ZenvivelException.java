// Stand-in for the Zenvivel customer-chat SDK (not served by Maven Central; a plain stand-in that
// lets the app's code run): thrown when the SDK is set up wrongly.
package io.zenvivel.sdk;

public class ZenvivelException extends RuntimeException {

    public ZenvivelException(String message) {
        super(message);
    }
}
