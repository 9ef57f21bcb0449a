package imageload;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

/**
 * Hears how one picture (bitmap) load ended: the bitmap with where it came from, or the failure.
 */
public interface PictureLoadCallback {
    void onLoadFailed(Object model, Target<Bitmap> target);

    void onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource);
}
