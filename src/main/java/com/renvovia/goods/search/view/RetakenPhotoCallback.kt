package com.renvovia.goods.search.view

/** The picture taken again the same way (the retake button): it replaces the shown picture. */
class RetakenPhotoCallback(
    @JvmField val activity: ImagePreviewClipActivity
) : (Any?) -> Unit {
    override fun invoke(path: Any?) {
        activity.imagePath = path as String
        activity.loadImage()
    }
}
