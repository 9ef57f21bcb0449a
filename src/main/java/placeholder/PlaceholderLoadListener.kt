package placeholder

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.Target
import com.renvovia.theme.view.ThmPlaceholderView
import imageload.ImageLoadCallback
import imageload.ImageLoadListener

/**
 * Hears one load of [ThmPlaceholderView.loadImage]: a loaded image shows the main view over the
 * placeholder, a failure shows [placeholder] again. [callback] hears the bitmap or the failure after
 * the views are updated.
 */
class PlaceholderLoadListener(
    val view: ThmPlaceholderView,
    val placeholder: Drawable?,
    val callback: ImageLoadCallback?
) : ImageLoadListener {

    override fun onSuccess(
        resource: Drawable?,
        model: Any?,
        target: Target<*>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ) {
        view.imageView.visibility = View.VISIBLE
        view.placeholderView.visibility = View.GONE
        // Only bitmap drawables reach the callback, which hears bitmaps.
        val bitmap = (resource as? BitmapDrawable)?.bitmap ?: return
        callback?.onResourceReady(bitmap, null)
    }

    override fun onFail(e: GlideException?, model: Any?, target: Target<*>?, isFirstResource: Boolean) {
        view.placeholderView.setImageDrawable(placeholder)
        view.imageView.visibility = View.INVISIBLE
        view.placeholderView.visibility = View.VISIBLE
        callback?.onLoadFailed(placeholder)
    }
}
