/*
 * Dispatches clicks on the image-crop screen and the goods-id screen by action code, so the held
 * activity must be the subclass that code casts to. Codes 0 and 2 reopen the camera or gallery
 * through MediaUtils, 1 and any other code close a screen, and 3 crops the shown bitmap, writes it
 * as a JPEG file and sends it through an RxJava chain. That chain maps the file, uploads it, turns
 * the upload result into a picture id, runs the image search and passes the result to
 * SearchImageObserver.
 */
package com.renvovia.goods.search.view

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter
import android.graphics.Bitmap
import android.view.View
import appcontext.AppContextProvider
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.android.domain.home.HomeResponseMapper
import com.renvovia.base.RenvoviaBizActivity
import com.renvovia.business.util.ImageFileUtil
import com.renvovia.goods.databinding.ActivityImageSearchClipBinding
import com.renvovia.goods.search.clip.widget.GestureCropImageView
import com.renvovia.goods.search.viewmodel.CompressAndUploadFunction
import com.renvovia.goods.search.viewmodel.SearchFilterCallback
import com.renvovia.goods.search.viewmodel.SearchFilterDelayTask
import com.renvovia.goods.search.viewmodel.SearchFilterViewModel
import com.renvovia.goods.search.viewmodel.SearchImageObserver
import com.renvovia.goods.search.viewmodel.SearchImageRequestFunction
import com.renvovia.goods.search.viewmodel.SearchResultMapper
import geometry.RectUtils
import java.io.BufferedOutputStream
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import app.util2.MediaUtils
import io.reactivex.rxjava3.core.Observable as ApiCall
import io.reactivex.rxjava3.functions.Function as RxFunction
import com.renvovia.business.body.search.SearchImageListResponseBody

class ImageActivityClickListener(
    @JvmField val activity: RenvoviaBizActivity<*, *>,
    @JvmField val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val clipActivity = activity as ImagePreviewClipActivity
                // The top-right button switches to the other pick mode
                val pickMode = if (clipActivity.mode == 1) 2 else 1
                val callback = SwitchedPhotoCallback(clipActivity)
                if (pickMode == 1) {
                    with(MediaUtils) { clipActivity.launchCamera(callback) }
                } else if (pickMode == 2) {
                    with(MediaUtils) { clipActivity.pickImage(callback) }
                }
                clipActivity.trackButtonClick(ImagePreviewClipActivity.ButtonType.TOP_RIGHT, clipActivity.mode)
            }
            1 -> {
                (activity as ImagePreviewClipActivity).finish()
            }
            2 -> {
                val clipActivity = activity as ImagePreviewClipActivity
                // Unlike code 0, this reopens the same source as the current mode; the click is
                // tracked first, and a mode other than 1 or 2 launches nothing.
                clipActivity.trackButtonClick(ImagePreviewClipActivity.ButtonType.BOTTOM_LEFT, clipActivity.mode)
                val pickMode = clipActivity.mode
                val callback = RetakenPhotoCallback(clipActivity)
                if (pickMode == 1) {
                    with(MediaUtils) { clipActivity.launchCamera(callback) }
                } else if (pickMode == 2) {
                    with(MediaUtils) { clipActivity.pickImage(callback) }
                }
            }
            3 -> {
                val clipActivity = activity as ImagePreviewClipActivity
                clipActivity.trackButtonClick(ImagePreviewClipActivity.ButtonType.SEARCH, clipActivity.mode)
                // Search stays disabled while the crop is sent. It is re-enabled here when there
                // is no bitmap, the image rectangle is empty or the image file cannot be written.
                clipActivity.setSearchEnabled(false)

                val cropImageView: GestureCropImageView =
                    (clipActivity.binding as ActivityImageSearchClipBinding).flCrop.cropImageView
                val format = Bitmap.CompressFormat.JPEG
                val cropCallback = ImagePreviewClipActivityHolder(clipActivity)
                // Pending wrap callbacks are removed and setImageToWrapCropBounds(false) is
                // applied before the corners, scale and crop bounds are read, so the values below
                // are taken after that adjustment.
                cropImageView.removeCallbacks(cropImageView.wrapCropBoundsRunnable)
                cropImageView.removeCallbacks(null)
                cropImageView.setImageToWrapCropBounds(false)
                // With no bitmap, search is re-enabled here and the null check below skips all
                // further work.
                if (cropImageView.viewBitmap == null) {
                    clipActivity.setSearchEnabled(true)
                }
                val viewBitmap = cropImageView.viewBitmap
                if (viewBitmap != null) {
                    // A recycled bitmap or an empty image rectangle goes to the else branch at the
                    // end, which re-enables search.
                    if (!viewBitmap.isRecycled &&
                        !RectUtils.cornersToRect(cropImageView.mCurrentImageCorners).isEmpty()
                    ) {
                        val imageRect = RectUtils.cornersToRect(cropImageView.mCurrentImageCorners)
                        val currentScale = cropImageView.mCurrentScale
                        val cropRect = cropImageView.cropBounds
                        // Map the crop rectangle from view coordinates onto the bitmap
                        val cropLeft = ((cropRect.left - imageRect.left) / currentScale).roundToInt()
                        val cropTop = ((cropRect.top - imageRect.top) / currentScale).roundToInt()
                        // Example: crop left 300, image left 100 and scale 2 give cropLeft 100; a
                        // crop width of 400 gives 200 bitmap pixels.
                        val cropWidth = (cropRect.width() / currentScale).roundToInt()
                        val cropHeight = (cropRect.height() / currentScale).roundToInt()
                        // Width and height are clamped to end at the bitmap edge: for a bitmap 250
                        // wide, cropLeft 100 and cropWidth 200, the width passed is 150.
                        val bitmap = Bitmap.createBitmap(
                            viewBitmap,
                            cropLeft,
                            cropTop,
                            if (cropLeft + cropWidth > viewBitmap.width) viewBitmap.width - cropLeft else cropWidth,
                            if (cropTop + cropHeight > viewBitmap.height) viewBitmap.height - cropTop else cropHeight
                        )
                        // A failure to create the file is swallowed: nothing is uploaded and search
                        // is enabled again.
                        val file = runCatching {
                            ImageFileUtil.createImageFile(cropImageView.context)
                        }.getOrNull()
                        if (file != null) {
                            // The stream is held outside the runCatching block so the also step
                            // can flush and close it whether or not compress threw.
                            var stream: BufferedOutputStream? = null
                            runCatching {
                                val out = BufferedOutputStream(FileOutputStream(file))
                                stream = out
                                // JPEG at quality 70 on the 0 to 100 scale.
                                bitmap.compress(format, 70, out)
                            }.also {
                                // This runs after success or failure; stream stays null when the
                                // FileOutputStream could not be opened, and then nothing is
                                // flushed or closed.
                                stream?.flush()
                                stream?.close()
                            }.onSuccess {
                                // The uploaded file's path and the picture id from the upload
                                // are stored in these refs, and SearchImageObserver reads both
                                // when the chain finishes.
                                val viewModel = cropCallback.activity.viewModel as SearchFilterViewModel
                                val uploadResultRef = Ref.ObjectRef<Any>()
                                val searchResultRef = Ref.ObjectRef<Any>()
                                // The chain starts from one item, the written file, so each step
                                // below runs at most once per click.
                                val fileSource = ApiCall.just(file)
                                val compressFunction = SearchResultMapper(viewModel, file, 1)
                                // SearchResultMapper maps the file, the AppHelpers.ioToMain()
                                // transformer is applied, and CompressAndUploadFunction makes the
                                // upload request and fills uploadResultRef; delayErrors is false,
                                // so an upload error ends the chain at once and reaches doOnError
                                // and the observer.
                                val uploadCall = ObservableMap(fileSource, compressFunction)
                                    .compose(AppHelpers.ioToMain())
                                    .flatMap({ file ->
                                        @Suppress("UNCHECKED_CAST")
                                        CompressAndUploadFunction(uploadResultRef, viewModel).apply(file) as ApiCall<Any>
                                    }, false)
                                val uploadCallback = SearchFilterCallback(viewModel, 2)
                                // SearchFilterCallback(viewModel, 2) is the predicate here: a
                                // rejected upload result is dropped, so no picture id is mapped,
                                // no search runs and the chain just completes.
                                val uploadStep = ObservableFilter(uploadCall, uploadCallback)
                                val uploadMapper = HomeResponseMapper.pictureIdMapper
                                // pictureIdMapper turns the upload result into the picture id that
                                // SearchImageRequestFunction sends, which also fills
                                // searchResultRef.
                                val searchCall = ObservableMap(uploadStep, uploadMapper)
                                    .flatMap({ pictureId ->
                                        @Suppress("UNCHECKED_CAST")
                                        SearchImageRequestFunction(searchResultRef, viewModel).apply(pictureId) as ApiCall<Any>
                                    }, false)
                                val searchCallback = SearchFilterCallback(viewModel, 3)
                                // The search result passes a second filter,
                                // SearchFilterCallback(viewModel, 3), before
                                // searchImageResultMapper turns it into a
                                // SearchImageListResponseBody.
                                val searchStep = ObservableFilter(searchCall, searchCallback)
                                val searchMapper = HomeResponseMapper.searchImageResultMapper
                                // The same callback class also serves as the subscribe hook (3)
                                // and the error hook (2), and SearchFilterDelayTask(viewModel, 4)
                                // runs after completion, error or disposal.
                                @Suppress("UNCHECKED_CAST")
                                val call = ObservableMap<_, SearchImageListResponseBody>(
                                    searchStep, searchMapper as RxFunction<Any, SearchImageListResponseBody>
                                )
                                    .doOnSubscribe(SearchFilterCallback(viewModel, 3))
                                    .doFinally(SearchFilterDelayTask(viewModel, 4))
                                    .doOnError(SearchFilterCallback(viewModel, 2))
                                val requestTracker = AppContextProvider.getErrorHandlerConfig()
                                // The chain is built lazily: the upload starts only when this
                                // subscribe call runs.
                                call.subscribe(
                                    SearchImageObserver(viewModel, uploadResultRef, searchResultRef, requestTracker)
                                )
                            }.onFailure {
                                // This is reached when the file cannot be opened or compress
                                // throws; no request is built.
                                clipActivity.setSearchEnabled(true)
                            }
                        } else {
                            // createImageFile threw or returned null.
                            clipActivity.setSearchEnabled(true)
                        }
                    } else {
                        clipActivity.setSearchEnabled(true)
                    }
                }
            }
            else -> {
                (activity as GoodsIdSearchActivity).finish()
            }
        }
    }
}
