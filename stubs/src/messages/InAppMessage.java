// Stand-in for Firebase In-App Messaging's message model (not served by Maven Central; the app's
// shrinker keeps it in package `messages`; a plain stand-in that lets the app's code run): the
// message a display shows, its layout and its image.
package messages;

import com.google.firebase.inappmessaging.model.MessageType;

public abstract class InAppMessage {
    public MessageType messageType;

    public abstract ImageData getImageData();
}
