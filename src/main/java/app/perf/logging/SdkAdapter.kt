package app.perf.logging

import action.ActionHandler
import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.os.Environment
import app.cart.CartGoodsExposeBean
import app.tracking.TrackingReporter
import appcontext.AppContextProvider
import app.rx.functions.Function5
import com.renvovia.business.util.ImageFileUtil
import com.renvovia.business.widget.webview.CommonWebContainerActivity
import com.renvovia.common.util.ActivityUtils
import com.renvovia.payment.manager.PaymentManager
import exposure.ExposureListener
import tracking.event.TrackingExposeEventBean
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Shared adapter; callbacks that combine several behaviours branch on [kind].
 * The shrinker also merged here library code that nothing in the app creates as such and that reaches
 * library internals or types no file holds: Glide's ParcelFileDescriptor file opener and request
 * manager factory, ExoPlayer's synchronous codec factory, Play core's split path elements and
 * dynamite version resolution, a grpc interface, and Facebook's error classification, permission
 * parsing, user-data normalising, suggested-events view tracking and the Bolts measurement listener
 * (whose constructor is private); they are left out (the libraries run their own).
 */
class SdkAdapter() :
    ActionHandler,
    ExposureListener,
    Function5 {

    @JvmField
    var kind: Int = 0

    constructor(kind: Int) : this() {
        this.kind = kind
    }

    // Kinds outside 8..23 fall back to 7; the second argument is not used.
    constructor(kind: Int, extra: Int) : this() {
        this.kind = if (kind in 8..23) kind else 7
    }

    override fun onExposeStateChanged() {}

    override fun onItemExposed(token: Any?) {
        if (kind == 0) {
            // Kind 0 reports cart exposures with the label "goods:<spuId>:<section>:<row>". Other
            // kinds report the event bean's own category and label. Tokens of any other type are
            // ignored.
            if (token is CartGoodsExposeBean) {
                TrackingReporter.trackShow("BAG:goods", "goods:" + token.spuId + ":" + token.section + ":" + token.row)
            }
        } else {
            if (token is TrackingExposeEventBean) {
                TrackingReporter.trackShow(token.eventCategory, token.eventLabel)
            }
        }
    }

    override fun perform() {
        when (kind) {
            // Kind 0 finishes the other activities, leaving CommonWebContainerActivity open. Every
            // other kind notifies the payment callback, or does nothing if no callback is set.
            0 -> ActivityUtils.finishOtherActivities(CommonWebContainerActivity::class.java)
            1 -> PaymentManager.paymentCallback?.onComplete()
            else -> PaymentManager.paymentCallback?.onComplete()
        }
    }

    /**
     * Compresses the image at the given path. With a positive [kind] as target size the image is
     * downsampled, rotated and drawn into a PNG temp file; otherwise Luban is used.
     */
    override fun apply(o: Any?): Any? {
        val path = o as String
        val newOptions = BitmapFactory.Options()
        // This pass reads only the dimensions, so no pixels are allocated before the sample size
        // is chosen.
        newOptions.inJustDecodeBounds = true
        newOptions.inSampleSize = 1
        FileInputStream(path).use { BitmapFactory.decodeStream(it, null, newOptions) }

        val targetW = kind
        if (targetW > 0) {
            val options = BitmapFactory.Options()
            val longSideLength = Math.max(newOptions.outWidth, newOptions.outHeight)

            // The decode step is 8, 4 or 2 when the long side is strictly more than that many
            // times the target, else 1. With a 4000 px long side and target 1000 that gives 2,
            // because 4000 is not more than 4000.
            val step = when {
                longSideLength > targetW * 8 -> 8
                longSideLength > targetW * 4 -> 4
                longSideLength > targetW * 2 -> 2
                else -> 1
            }

            options.inJustDecodeBounds = false
            options.inSampleSize = step

            val initialBitmap = FileInputStream(path).use { BitmapFactory.decodeStream(it, null, options) }!!

            // Rotation is applied before sizing, so the target goes to whichever side is longer
            // after rotation.
            val matrix = Matrix()
            val rotation = ImageFileUtil.readRotationDegree(path)
            matrix.postRotate(rotation.toFloat())

            val workingBitmap = Bitmap.createBitmap(
                initialBitmap, 0, 0, initialBitmap.width, initialBitmap.height, matrix, true)

            val scaledWidth = workingBitmap.width
            val scaledHeight = workingBitmap.height

            var width: Int
            var height: Int
            // The long side becomes exactly the target and the short side keeps the ratio,
            // truncated. 3000x2000 with target 1000 gives 1000x666. Smaller images are scaled up
            // to the target too.
            if (scaledWidth >= scaledHeight) {
                width = targetW
                height = (scaledHeight * targetW * 1.0f / scaledWidth).toInt()
            } else {
                height = targetW
                width = (scaledWidth * targetW * 1.0f / scaledHeight).toInt()
            }

            val resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(resultBitmap)
            canvas.drawBitmap(workingBitmap, null, Rect(0, 0, width, height), null)

            val ctx: Application = AppContextProvider.getApplication()
            val baseDir = ctx.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            // The name has one-second resolution; a unique suffix keeps calls in the same second
            // on separate paths.
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            val tempFile = File.createTempFile("tempFile_${timeStamp}_", "", baseDir)

            val out = ByteArrayOutputStream()
            // PNG is lossless, so the quality argument has no effect on the output.
            resultBitmap.compress(Bitmap.CompressFormat.PNG, 80, out)
            FileOutputStream(tempFile).use { fos ->
                fos.write(out.toByteArray())
                fos.flush()
            }
            out.close()

            // All three bitmaps are recycled only after the bytes are written, since each one is
            // drawn from the one before it.
            initialBitmap.recycle()
            workingBitmap.recycle()
            resultBitmap.recycle()
            return tempFile
        } else {
            val ctx: Application = AppContextProvider.getApplication()

            // Without a positive target size, Luban compresses the file and the first result is
            // returned.
            val result = top.zibin.luban.Luban.with(ctx).load(path).get()
            return result[0] as File
        }
    }

    companion object {
        @JvmField
        var mInstance: SdkAdapter? = null
    }
}
