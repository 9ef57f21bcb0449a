// Stand-in for Firebase In-App Messaging (not served by Maven Central; a plain stand-in that lets
// the app's code run): the layouts an in-app message can have.
package com.google.firebase.inappmessaging.model;

public enum MessageType {
    UNSUPPORTED,
    MODAL,
    IMAGE_ONLY,
    BANNER,
    CARD
}
