package preload

import android.graphics.drawable.Drawable
import android.util.Log
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.Target
import imageload.ImageLoadListener

/** Hears the end of one home image fetched ahead of its use; a failed fetch is logged. */
class PreloadListener : ImageLoadListener {
    override fun onSuccess(resource: Drawable?, model: Any?, target: Target<*>?, dataSource: DataSource?, isFirstResource: Boolean) {
    }

    override fun onFail(e: GlideException?, model: Any?, target: Target<*>?, isFirstResource: Boolean) {
        Log.w("PreloadListener", "preload failed: $model", e)
    }
}
