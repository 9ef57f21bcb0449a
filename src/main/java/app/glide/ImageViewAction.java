package app.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import kotlin.jvm.functions.Function1;

import app.task.ImageOverrideSize;
import glideutil.MainThreadChecker;
import imagetarget.TargetImplementation;

/**
 * Mode 0 loads into holder.imageView using the view's scale type. Any other mode loads using
 * holder.overrideSize instead of a view.
 */
public final class ImageViewAction implements Function1 {
    public final int mode;
    public final HomeContext holder;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                AppRequestBuilder glide = (AppRequestBuilder) obj;
                ImageView targetView = this.holder.imageView;
                glide.getClass();
                // Callers must be on the main thread. The check runs before the view is read.
                MainThreadChecker.assertMainThread();
                kotlin.jvm.internal.Intrinsics.checkNotNull(targetView);
                com.bumptech.glide.request.a scalePriority = glide;
                // The view's scale type is applied only when bit 2048 of a_2 is clear, glide.n
                // holds and the view has a scale type. FIT_XY takes the same path as
                // CENTER_INSIDE. Otherwise the request is used as is.
                if (!com.bumptech.glide.request.a.i(glide.a_2, 2048) && glide.n && targetView.getScaleType() != null) {
                    switch (targetView.getScaleType()) {
                        case CENTER_CROP: {
                            scalePriority = glide.c_3().l();
                            break;
                        }
                        case CENTER_INSIDE: {
                            scalePriority = glide.c_3().m();
                            break;
                        }
                        case FIT_CENTER:
                        case FIT_START:
                        case FIT_END: {
                            scalePriority = glide.c_3().n();
                            break;
                        }
                        case FIT_XY: {
                            scalePriority = glide.c_3().m();
                            break;
                        }
                        default: {
                            scalePriority = glide;
                            break;
                        }
                    }
                }
                glide.H.c.getClass();
                Class resultClass = glide.C;
                TargetImplementation targetImpl;
                // The target kind follows the result class. Exactly Bitmap gives kind 0, any
                // Drawable subtype gives kind 1, and anything else throws.
                if (Bitmap.class.equals(resultClass)) {
                    targetImpl = new TargetImplementation(targetView, 0);
                } else {
                    if (Drawable.class.isAssignableFrom(resultClass)) {
                        targetImpl = new TargetImplementation(targetView, 1);
                    } else {
                        throw new IllegalArgumentException("Unhandled class: " + resultClass + ", try .as*(Class).transcode(ResourceTranscoder)");
                    }
                }
                glide.L(targetImpl, null, scalePriority, com.google.android.play.core.appupdate.c.b);
                return null;
            }
            default: {
                com.bumptech.glide.o_2 request = (AppRequestBuilder) obj;
                ImageOverrideSize targetInfo = this.holder.overrideSize;
                // A size counts only when both width and height are nonzero. For example, 0 by 300
                // falls back to Integer.MIN_VALUE for both.
                boolean hasSize = targetInfo != null && targetInfo.height != 0 && targetInfo.width != 0;
                if (hasSize) {
                    int overrideWidth = targetInfo.width;
                    int overrideHeight = targetInfo.height;
                    request.getClass();
                    com.bumptech.glide.request.e_2 target = new com.bumptech.glide.request.e_2(overrideWidth, overrideHeight);
                    request.L(target, target, request, com.google.android.play.core.appupdate.c.c_2);
                } else {
                    request.getClass();
                    com.bumptech.glide.request.e_2 target2 = new com.bumptech.glide.request.e_2(Integer.MIN_VALUE, Integer.MIN_VALUE);
                    request.L(target2, target2, request, com.google.android.play.core.appupdate.c.c_2);
                }
                return null;
            }
        }
    }

    public ImageViewAction(HomeContext holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }
}
