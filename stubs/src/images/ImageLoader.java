// Stand-in for Firebase In-App Messaging Display's image loader (not served by Maven Central; the
// app's shrinker keeps it in package `images`): the Glide request manager a message's image is
// loaded with.
package images;

import com.bumptech.glide.RequestManager;

public final class ImageLoader {
    public final RequestManager requestManager;

    public ImageLoader(RequestManager requestManager) {
        this.requestManager = requestManager;
    }
}
