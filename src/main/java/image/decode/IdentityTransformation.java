/*
 * Glide Transformation that hands back the input resource unchanged. One shared INSTANCE serves
 * all uses.
 */
package image.decode;

import android.content.Context;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

public final class IdentityTransformation implements Transformation<Object> {

    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    @Override
    public final Resource<Object> transform(Context context, Resource<Object> resource, int outWidth, int outHeight) {
        return resource;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) { }
}
