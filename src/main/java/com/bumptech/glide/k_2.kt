package com.bumptech.glide

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.util.Util
import java.util.Queue

/**
 * The list preloader's pool of targets (l_2 keeps one of size maxPreload + 1): a holds them, and
 * each preload takes the oldest one, sets its size and moves it to the back.
 */
class k_2(size: Int) {

    @JvmField
    val a: Queue<PreloadTarget> = Util.createQueue(size)

    init {
        for (i in 0 until size) {
            a.offer(PreloadTarget())
        }
    }

    /** A target that only asks for its size (width b, height a) and keeps its request. */
    class PreloadTarget : Target<Any> {
        @JvmField
        var a: Int = 0

        @JvmField
        var b: Int = 0

        private var request: Request? = null

        override fun onLoadStarted(placeholder: Drawable?) {}

        override fun onLoadFailed(errorDrawable: Drawable?) {}

        override fun onResourceReady(resource: Any, transition: Transition<in Any>?) {}

        override fun onLoadCleared(placeholder: Drawable?) {}

        override fun getSize(cb: SizeReadyCallback) {
            cb.onSizeReady(b, a)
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
