package image;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;

import java.io.File;

/**
 * The app's image loader: loads an image address into a view through Glide, bound to the view's
 * lifecycle, so a recycled or detached view drops its load. One instance, reached through
 * getInstance.
 *
 * The application's memory callbacks consult it: while {@link #deferred} is set, trim work is kept
 * in {@link #pendingTask} instead of running; {@link #handler} is the main-thread handler whose
 * queue runs trim work when idle.
 */
public final class ImageLoader {

    private static volatile ImageLoader instance;

    public final Object handler = new Handler(Looper.getMainLooper());
    public volatile boolean deferred;
    public volatile Object pendingTask;

    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        ImageLoader loader = instance;
        if (loader == null) {
            synchronized (ImageLoader.class) {
                loader = instance;
                if (loader == null) {
                    loader = new ImageLoader();
                    instance = loader;
                }
            }
        }
        return loader;
    }

    /** Loads url into view; a null or empty url clears the view. */
    public void load(ImageView view, String url) {
        if (view == null) {
            return;
        }
        if (url == null || url.isEmpty()) {
            Glide.with(view).clear(view);
            view.setImageDrawable(null);
            return;
        }
        Glide.with(view).load(url).into(view);
    }

    public void loadImage(ImageView view, String url) {
        load(view, url);
    }

    /** Loads url into view, showing placeholderRes until it arrives and when it fails or is empty. */
    public void loadImage(ImageView view, int placeholderRes, String url) {
        if (view == null) {
            return;
        }
        if (url == null || url.isEmpty()) {
            Glide.with(view).clear(view);
            view.setImageResource(placeholderRes);
            return;
        }
        Glide.with(view).load(url).placeholder(placeholderRes).error(placeholderRes).into(view);
    }

    public void loadWithPlaceholder(ImageView view, int placeholderRes, String url) {
        loadImage(view, placeholderRes, url);
    }

    /** Downloads url into Glide's disk cache; the future gives the cached file. */
    public FutureTarget<File> downloadImage(Context context, String url) {
        return Glide.with(context).downloadOnly().load(url).submit();
    }
}
