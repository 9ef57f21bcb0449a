package j0

import com.bumptech.glide.request.target.ViewTarget

/**
 * The view tag id under which image requests are kept on their views. It can be set once; setting
 * it hands it to Glide's view targets.
 */
object TagHolder {
    @JvmStatic
    var tagIdUsed = false
        private set

    @JvmStatic
    var tagId: Int = 0
        set(value) {
            ViewTarget.setTagId(value)
            field = value
            tagIdUsed = true
        }
}
