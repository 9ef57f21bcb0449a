package com.bumptech.glide

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.util.Util
import java.util.Queue

/**
 * The list preloader's pool of targets (GoodsListPreloader keeps one of size maxPreload + 1): queue holds them, and
 * each preload takes the oldest one, sets its size and moves it to the back.
 */
class PreloadTargetQueue(size: Int) {

    @JvmField
    val queue: Queue<PreloadTarget> = Util.createQueue(size)

    init {
        for (i in 0 until size) {
            queue.offer(PreloadTarget())
        }
    }

    /** A target that only asks for its size (width photoWidth, height photoHeight) and keeps its request. */
    class PreloadTarget : Target<Any> {
        @JvmField
        var photoHeight: Int = 0

        @JvmField
        var photoWidth: Int = 0

        private var request: Request? = null

        override fun onLoadStarted(placeholder: Drawable?) {}

        override fun onLoadFailed(errorDrawable: Drawable?) {}

        override fun onResourceReady(resource: Any, transition: Transition<in Any>?) {}

        override fun onLoadCleared(placeholder: Drawable?) {}

        override fun getSize(cb: SizeReadyCallback) {
            cb.onSizeReady(photoWidth, photoHeight)
        }

        override fun removeCallback(cb: SizeReadyCallback) {}

        override fun setRequest(request: Request?) {
            this.request = request
        }

        override fun getRequest(): Request? = request

        override fun onStart() {}

        override fun onStop() {}

        override fun onDestroy() {}
    }
}
