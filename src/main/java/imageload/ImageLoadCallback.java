package imageload;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.transition.Transition;

/**
 * Hears a bitmap load: its start, the loaded bitmap, a failure and the clearing of the load.
 */
public interface ImageLoadCallback {

    void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition);

    default void onLoadStarted(Drawable placeholder) {
    }

    default void onLoadFailed(Drawable errorDrawable) {
    }

    void onLoadCleared();
}
