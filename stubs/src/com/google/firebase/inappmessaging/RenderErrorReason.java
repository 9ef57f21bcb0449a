// Stand-in for Firebase In-App Messaging (not served by Maven Central; a plain stand-in that lets
// the app's code run): why a message could not be shown, as logged in a campaign event.
package com.google.firebase.inappmessaging;

public enum RenderErrorReason {
    UNSPECIFIED_RENDER_ERROR,
    IMAGE_FETCH_ERROR,
    IMAGE_DISPLAY_ERROR,
    IMAGE_UNSUPPORTED_FORMAT
}
