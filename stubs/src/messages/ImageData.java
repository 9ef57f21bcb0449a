// Stand-in for Firebase In-App Messaging's image model (not served by Maven Central; the app's
// shrinker keeps it in package `messages`): where a message's image is loaded from.
package messages;

public final class ImageData {
    public final String imageUrl;

    public ImageData(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
