package image.decode;

import com.bumptech.glide.h;
import com.bumptech.glide.load.engine.j0_2;

import java.security.MessageDigest;

import transform.ResourceTransformation;

public final class IdentityTransformation implements ResourceTransformation {

    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    /**
     * Returns the input resource unchanged and ignores the requested size.
     */
    @Override
    public final j0_2 transform(h context, j0_2 resource, int outWidth, int outHeight) {
        return resource;
    }

    /**
     * Writes nothing, so this transformation leaves the disk cache key unchanged.
     */
    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) { }
}
