package image;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

import app.glide.GlideRequestConfig;
import app.task.ImageOverrideSize;
import kotlin.jvm.functions.Function1;
import imageload.ImageLoadListener;
import imageload.PictureLoadCallback;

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

    /** The loading strategy installed for the app; the Glide module and list preloader read it. */
    public volatile Object delegate;

    /**
     * The goods whose details page is being opened and the colour id it opens on (its banner
     * image's colour); the details prefetch preloads that banner image once the details arrive.
     */
    public static volatile int cachedGoodsId;
    public static volatile String cachedImageUrl;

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

    public static ImageLoader instance() {
        return getInstance();
    }

    public static ImageLoader get() {
        return getInstance();
    }

    /** A load built step by step: with(context).url(u).placeholder(r).error(r).into(view). */
    public static Request with(Context context) {
        return new Request();
    }

    /** One load's address, placeholder and error image; into starts it. */
    public static final class Request {
        private final GlideRequestConfig config = new GlideRequestConfig();

        public Request url(String url) {
            config.source = url;
            return this;
        }

        public Request placeholder(int resId) {
            config.placeholderRes = resId;
            return this;
        }

        public Request error(int resId) {
            config.errorRes = resId;
            return this;
        }

        public void into(ImageView view) {
            getInstance().load(view, config);
        }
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

    public void display(ImageView view, String url) {
        load(view, url);
    }

    public void display(ImageView view, GlideRequestConfig request) {
        load(view, request);
    }

    /** Loads url into view cropped to a circle; a null or empty url clears the view. */
    public void loadCircle(ImageView view, String url) {
        if (view == null) {
            return;
        }
        if (url == null || url.isEmpty()) {
            Glide.with(view).clear(view);
            view.setImageDrawable(null);
            return;
        }
        Glide.with(view).load(url).circleCrop().into(view);
    }

    /** Loads url into view with corners rounded by radius pixels. */
    public void loadImage(ImageView view, String url, int radius) {
        if (view != null) {
            Glide.with(view).load(url).transform(new RoundedCorners(radius)).into(view);
        }
    }

    /** Loads url into view with corners rounded by radius pixels, telling listener how it went. */
    public void loadRoundedImage(ImageView view, String url, int radius, ImageLoadListener listener) {
        if (view != null) {
            Glide.with(view).load(url).transform(new RoundedCorners(radius)).listener(asRequestListener(listener)).into(view);
        }
    }

    public FutureTarget<File> download(Context context, String url) {
        return downloadImage(context, url);
    }

    /**
     * Loads url (or a file path) as a bitmap and tells callback how it went, on the main thread;
     * the bitmap is the callback's to show.
     */
    public void load(Context context, String url, PictureLoadCallback callback) {
        Glide.with(context).asBitmap().load(url).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                callback.onLoadFailed(model, target);
                return true;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                callback.onResourceReady(resource, model, target, dataSource);
                return true;
            }
        }).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    /** Fetches a request's image into Glide's caches ahead of its use. */
    public void preload(Context context, GlideRequestConfig request) {
        start(Glide.with(context), request, null);
    }

    /** Downloads url into Glide's disk cache; the future gives the cached file. */
    public FutureTarget<File> downloadImage(Context context, String url) {
        return Glide.with(context).downloadOnly().load(url).submit();
    }

    /** Loads a request's image into its target, or into view when the request names none. */
    public void load(ImageView view, GlideRequestConfig request) {
        ImageView target = request.target != null ? request.target : view;
        if (target != null) {
            start(Glide.with(target), request, target);
        }
    }

    /**
     * Loads a request's image into the request's own target; with no target, the request's
     * listener or callback (transitionOptions) takes the loaded drawable.
     */
    public void load(Context context, GlideRequestConfig request) {
        if (request.target != null) {
            load(request.target, request);
        } else {
            start(Glide.with(context), request, null);
        }
    }

    private void start(RequestManager manager, GlideRequestConfig request, ImageView target) {
        // A GIF source decodes to an animated drawable on its own.
        RequestBuilder<Drawable> builder = manager.load(request.resourceId != null ? request.resourceId : request.source);
        if (request.placeholderRes != null) {
            builder = builder.placeholder(request.placeholderRes);
        } else if (request.placeholder != null) {
            builder = builder.placeholder(request.placeholder);
        }
        if (request.errorRes != null) {
            builder = builder.error(request.errorRes);
        }
        if (request.priority != null) {
            builder = builder.priority(request.priority);
        }
        if (request.circleCrop) {
            builder = builder.circleCrop();
        } else if (request.cornerRadius > 0) {
            builder = builder.transform(new RoundedCorners(request.cornerRadius));
        }
        Object callback = request.transitionOptions;
        if (callback instanceof ImageLoadListener) {
            builder = builder.listener(asRequestListener((ImageLoadListener) callback));
        }
        if (target != null) {
            builder.into(target);
        } else if (callback instanceof Function1) {
            ImageOverrideSize size = request.overrideSize;
            int width = size != null && size.width != 0 ? size.width : Target.SIZE_ORIGINAL;
            int height = size != null && size.height != 0 ? size.height : Target.SIZE_ORIGINAL;
            builder.into(new CustomTarget<Drawable>(width, height) {
                @Override
                @SuppressWarnings("unchecked")
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    ((Function1<Object, Object>) callback).invoke(resource);
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });
        } else {
            builder.preload();
        }
    }

    public void loadImage(Context context, GlideRequestConfig request) {
        load(context, request);
    }

    public void loadRequest(ImageView view, GlideRequestConfig request) {
        load(view, request);
    }

    public void loadWithOptions(ImageView view, GlideRequestConfig request) {
        load(view, request);
    }

    public void loadUrl(ImageView view, String url) {
        load(view, url);
    }

    public void displayImage(ImageView view, String url) {
        load(view, url);
    }

    /** Fetches url into Glide's caches ahead of its use. */
    public void preload(Context context, String url) {
        if (url != null && !url.isEmpty()) {
            Glide.with(context).load(url).preload();
        }
    }

    /** Loads url as a drawable and hands it to listener, which puts it on its views. */
    public static void load(String url, ImageLoadListener listener) {
        getInstance().loadDrawable(appcontext.AppContextProvider.getApplication(), url, listener);
    }

    /**
     * Loads url as a drawable and hands it to listener; a preview image (the one the list page
     * already showed) is taken from Glide's caches only.
     */
    public static void load(String url, ImageLoadListener listener, boolean preview) {
        Glide.with(appcontext.AppContextProvider.getApplication()).load(url).onlyRetrieveFromCache(preview)
                .listener(asRequestListener(listener)).preload();
    }

    /** Fetches url into Glide's caches ahead of its use and tells listener how it went. */
    public static void preload(String url, ImageLoadListener listener) {
        if (url != null && !url.isEmpty()) {
            Glide.with(appcontext.AppContextProvider.getApplication()).load(url).listener(asRequestListener(listener)).preload();
        }
    }

    /** Loads url as a drawable and tells listener how it went. */
    public void loadDrawable(Context context, String url, ImageLoadListener listener) {
        Glide.with(context).load(url).listener(asRequestListener(listener)).preload();
    }

    private static RequestListener<Drawable> asRequestListener(ImageLoadListener listener) {
        // a preload may come with no listener (PrefetchImageHandler's)
        return listener == null ? null : new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                listener.onFail(e, model, target, isFirstResource);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                listener.onSuccess(resource, model, target, dataSource, isFirstResource);
                return false;
            }
        };
    }
}
