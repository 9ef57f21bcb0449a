// Stand-in for Firebase In-App Messaging (not served by Maven Central; a plain stand-in that lets
// the app's code run): how a message was dismissed, as logged in a campaign event.
package com.google.firebase.inappmessaging;

public enum DismissType {
    UNKNOWN_DISMISS_TYPE,
    AUTO,
    CLICK,
    SWIPE
}
