package com.renvovia.goods.search.view

import android.os.Bundle
import app.login.BitmapLoadCallback
import app.tracking.TrackingReporter
import com.renvovia.android.infrastructure.i18n.R
import com.renvovia.base.RenvoviaBizActivity
import com.renvovia.goods.databinding.ActivityImageSearchClipBinding
import com.renvovia.goods.search.viewmodel.SearchFilterViewModel
import com.xiaojinzi.component.anno.RouterAnno
import image.ImageLoader
import page.PageName

/**
 * The image-search crop page: shows the photo or album picture it was opened with, lets the user
 * frame the part to search, takes another picture (same way or the other) and searches the framed
 * part; the result opens the image-search result list.
 */
@PageName("search-image-crop")
@RouterAnno(
    host = "goods",
    path = "search_image_clip"
)
class ImagePreviewClipActivity :
    RenvoviaBizActivity<SearchFilterViewModel, ActivityImageSearchClipBinding>() {

    /** The controls and gestures the page reports. */
    enum class ButtonType {
        TOP_RIGHT, BOTTOM_LEFT, SEARCH, DRAG, DOUBLE_CLICK, ZOOM
    }

    val logTag: String = "SEARCH-IMAGE-CROP"

    /** The picture shown for cropping. */
    var imagePath: String? = null

    /** How the picture came: 1 taken with the camera, 2 picked from the album. */
    var mode: Int = 2

    /** Where the crop gestures happen; reported with them. */
    var clipArea: String = "image"

    override fun initBeforeBinding(savedInstanceState: Bundle?) {
        imagePath = intent.getStringExtra("search_image_path")
        mode = intent.getIntExtra("search_image_source", 2)
    }

    override fun initWithBundle(savedInstanceState: Bundle?) {
        binding.flCrop.cropImageView.mTransformImageListener = ClipButtonListener(this)
        binding.flCrop.cropFrameView.mCropFrameDragListener = CropRectListener(this)
        binding.ivClose.setOnClickListener(ImageActivityClickListener(this, 1))
        binding.tvSwitch.setOnClickListener(ImageActivityClickListener(this, 0))
        binding.tvRetake.setOnClickListener(ImageActivityClickListener(this, 2))
        binding.tvSearch.setOnClickListener(ImageActivityClickListener(this, 3))
        updateButtons()
        // The crop view is sized only after layout, so the picture is loaded once it is laid out.
        binding.flCrop.post(ActivityDelayedRunnable(this, 0))
    }

    override fun initViewObservable() {
        viewModel.resultLiveData.observe(this, ImageSearchResultObserver(this))
    }

    /** Loads [imagePath] into the crop image. */
    fun loadImage() {
        val path = imagePath ?: return
        ImageLoader.getInstance().load(this, path, BitmapLoadCallback(binding.flCrop.cropImageView))
    }

    /** The switch button offers the other way to get a picture; the retake button the same way. */
    fun updateButtons() {
        binding.tvSwitch.setText(
            if (mode == 1) R.string.search_activation_photosearch_popup_uploadAPicture
            else R.string.search_activation_photosearch_popup_takeAPhoto
        )
        binding.tvRetake.setText(
            if (mode == 1) R.string.search_crop_photosearch_button_retake
            else R.string.search_crop_photosearch_button_reupload
        )
    }

    /** The search button is off while the framed part is being uploaded and searched. */
    fun setSearchEnabled(enabled: Boolean) {
        binding.tvSearch.isEnabled = enabled
    }

    fun trackButtonClick(type: ButtonType, mode: Int) {
        TrackingReporter.trackClick("BUTTON:$logTag", "button:${type.name.lowercase()}:$mode")
    }

    /** A crop gesture (double tap, zoom) on [clipArea]. */
    fun handleButton(type: ButtonType, clipArea: String) {
        TrackingReporter.trackClick("GESTURE:$logTag", "$clipArea:${type.name.lowercase()}:$mode")
    }
}
