/*
 * Partial-image listener that ignores the Glide header listener it receives and always returns
 * false, so ImageDecoder aborts instead of returning a partial image.
 */
package image.decode;

import android.graphics.ImageDecoder;

import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;

public final class PartialImageListener implements ImageDecoder.OnPartialImageListener {

    public PartialImageListener(DefaultOnHeaderDecodedListener hc) { }

    @Override
    public final boolean onPartialImage(ImageDecoder.DecodeException exception) {
        return false;
    }
}
