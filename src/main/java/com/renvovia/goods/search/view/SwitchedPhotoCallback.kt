package com.renvovia.goods.search.view

/**
 * The picture taken the other way (the switch button): it replaces the shown picture, and the
 * page's mode turns to that way.
 */
class SwitchedPhotoCallback(
    @JvmField val activity: ImagePreviewClipActivity
) : (Any?) -> Unit {
    override fun invoke(path: Any?) {
        activity.imagePath = path as String
        activity.mode = if (activity.mode == 1) 2 else 1
        activity.loadImage()
        activity.updateButtons()
    }
}
