/*
 * Handles the result of a Glide bitmap load for a crop image view. On success it marks the view's
 * bitmap as downloaded, shrinks the bitmap so its width fits the screen width, sets it on the view
 * and asks for a new layout.
 */
package app.login

import android.graphics.Bitmap
import android.graphics.Matrix
import com.bumptech.glide.load.DataSource
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.goods.search.clip.widget.GestureCropImageView
import com.renvovia.goods.search.clip.widget.TransformImageView
import com.bumptech.glide.request.target.Target
import imageload.PictureLoadCallback
import kotlin.ranges.coerceAtMost

class BitmapLoadCallback(view: GestureCropImageView) : PictureLoadCallback {

    private val imageView: TransformImageView

    init {
        imageView = view
    }

    override fun onLoadFailed(model: Any, target: Target<Bitmap>) {
        imageView.mTransformImageListener
    }

    override fun onResourceReady(
        bitmap: Bitmap,
        model: Any,
        target: Target<Bitmap>,
        dataSource: DataSource
    ) {
        imageView.mBitmapDownLoad = true
        val maxTextureWidth = AppHelpers.screenWidth()
        // This is the bitmap width, capped by AppHelpers.screenWidth().
        val widthScale: Int = maxTextureWidth.coerceAtMost(bitmap.width)
        val width = bitmap.width
        val height = bitmap.height
        // Both sides must be nonzero, since the scale below divides by width and by height.
        if (width != 0 && height != 0) {
            // The ratio reduces to widthScale / width, so for a 2160-pixel-wide bitmap on a
            // 1080-pixel screen it is 0.5.
            val scale = height.toFloat() / width * widthScale / height
            val resultBitmap: Bitmap
            if (scale > 1.0f) {
                resultBitmap = bitmap
            } else {
                val matrix = Matrix()
                matrix.postScale(scale, scale)
                // The matrix produces a scaled copy rather than resizing the bitmap in place, and
                // the last argument turns on filtering for smoother sampling.
                resultBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            }
            imageView.setImageBitmap(resultBitmap)
            imageView.requestLayout()
        } else {
            imageView.mTransformImageListener
        }
    }
}
