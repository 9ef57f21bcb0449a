/*
 * Static helpers that each apply one fixed allocator, memory-size or repeat setting to an
 * ImageDecoder or AnimatedImageDrawable.
 */
package image.decode;

import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;

public abstract class ImageDecoderHelper {


    public static void setHardwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }

    public static void setSoftwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }

    public static void setLowRamMemoryPolicy(ImageDecoder decoder) {
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }

    public static void setRepeatOnce(AnimatedImageDrawable drawable) {
        // A repeat count of 1 means the animation plays once and then repeats once, so it shows
        // twice in all.
        drawable.setRepeatCount(1);
    }

}
