// Stand-in for Firebase In-App Messaging Display's window manager (not served by Maven Central; the
// app's shrinker keeps it in package `o7`): the binding of the message shown now, or null.
package o7;

import bindings.MessageBinding;

public final class MessageWindowManager {
    public MessageBinding bindingWrapper;
}
