/*
 * Handles the outcome of loading one goods image. On success it shows the drawable, starts
 * playback when it is a GIF or animated image, and reports the image end to the adapter's pager
 * for non-recommend goods. It then passes the result on to the adapter's imageLoadRequestFactory;
 * failures are only passed on.
 */
package app.image

import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.renvovia.android.infrastructure.component.biz.goods.adapter.MelteVioViewPager2Adapter
import imageload.ImageLoadListener
import com.bumptech.glide.request.target.Target as GlideTarget

class GoodsImageListener(
    val imageView: ImageView,
    val adapter: MelteVioViewPager2Adapter,
    val imageUrl: String?,
    val positionInfo: Pair<*, *>
) : ImageLoadListener {

    override fun onFail(e: GlideException?, model: Any, target: GlideTarget<*>, isFirstResource: Boolean) {
        // Nothing happens on failure when the factory is null.
        adapter.imageLoadRequestFactory?.onFail(e, model, target, isFirstResource)
    }

    override fun onSuccess(resource: Drawable, model: Any, target: GlideTarget<*>, dataSource: DataSource, isFirstResource: Boolean) {
        imageView.setImageDrawable(resource)
        
        // Start animated drawables
        when (resource) {
            is com.bumptech.glide.load.resource.gif.GifDrawable -> {
                resource.start()
            }
            else -> {
                // AnimatedImageDrawable exists only from API 28 (P), so the version check must
                // come before the type check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && resource is AnimatedImageDrawable) {
                    resource.start()
                }
            }
        }

        // Only for non-recommend items
        if (!adapter.goodsItem.isRecommend) {
            // A null imageUrl skips the report. positionInfo.first must be a Number, or the cast
            // throws.
            imageUrl?.let { url ->
                val position = (positionInfo.first as Number).toInt()
                adapter.pager.reportImageEnd(position, url)
            }
        }

        // Forward to the adapter's listener
        adapter.imageLoadRequestFactory?.onSuccess(resource, model, target, dataSource, isFirstResource)
    }

}
