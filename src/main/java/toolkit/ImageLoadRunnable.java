package toolkit;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.lang.ref.WeakReference;

/**
 * Loads an image into a view that may have gone by then, with a placeholder, while the page's
 * lifecycle is still alive.
 */
public final class ImageLoadRunnable implements Runnable {
    public final LifecycleHandler handler;
    public final WeakReference<ImageView> imageView;
    public final String imageUrl;
    public final Integer placeholder;

    public ImageLoadRunnable(LifecycleHandler handler, WeakReference<ImageView> imageView, String imageUrl, Integer placeholder) {
        this.handler = handler;
        this.imageView = imageView;
        this.imageUrl = imageUrl;
        this.placeholder = placeholder;
    }

    @Override
    public void run() {
        ImageView view = imageView.get();
        if (view == null || !handler.isAlive()) {
            return;
        }
        Glide.with(view).load(imageUrl).placeholder(placeholder).error(placeholder).into(view);
    }
}
