package sd;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

/**
 * A bitmap transformation (crop, corners, blur ...) that an image load applies through Glide.
 */
public interface ImageTransformation extends Transformation<Bitmap> {
}
