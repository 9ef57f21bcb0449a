/*
 * Blurs a Glide bitmap with a box blur done in two passes. transform copies the source pixels,
 * blurs along rows into a scratch buffer, then down columns back into the first buffer, and writes
 * them into a pooled bitmap the size of the source. Equality, hash and disk cache key all include
 * the radius, so each radius is cached apart.
 */
package app.blur;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/** Blurs the loaded bitmap with a box blur of the given radius, horizontally then vertically. */
public final class BlurTransform extends BitmapTransformation {
    private static final String ID = "app.blur.BlurTransform";

    private final int radius;

    public BlurTransform(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        int[] pixels = new int[width * height];
        toTransform.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] pass = new int[pixels.length];
        // Row pass: step 1 moves along a row and lineStep width jumps to the next row.
        blur(pixels, pass, width, height, 1, width);
        // Column pass: step width walks down a column and lineStep 1 moves to the next column, so
        // the result lands back in pixels.
        blur(pass, pixels, height, width, width, 1);
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /** Averages each pixel of every line with up to radius neighbours on each side of it. */
    private void blur(int[] in, int[] out, int length, int lines, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < length; i++) {
                // Near the edges the window is clipped: with radius 2 and i 0, from is 0, to is 2
                // and n is 3.
                int from = Math.max(0, i - radius);
                int to = Math.min(length - 1, i + radius);
                int a = 0, r = 0, g = 0, b = 0;
                for (int k = from; k <= to; k++) {
                    int c = in[base + k * step];
                    // The unsigned shift keeps alpha in 0..255 even when the top bit is set, as it
                    // is for opaque pixels.
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                }
                int n = to - from + 1;
                out[base + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransform && ((BlurTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // With radius 5 the key text is "app.blur.BlurTransform5".
        messageDigest.update((ID + radius).getBytes(Charset.forName("UTF-8")));
    }
}
