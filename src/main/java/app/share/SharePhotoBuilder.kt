/*
 * Copies the parts of a SharePhoto into this builder so its parameters, bitmap, URI, user flag and
 * caption can be edited and reused.
 */
package app.share

import android.graphics.Bitmap
import android.net.Uri
import com.facebook.share.model.SharePhoto

class SharePhotoBuilder : ShareParamsBuilder() {
    var bitmap: Bitmap? = null
    var imageUri: Uri? = null
    var userGenerated = false
    var caption: String? = null
    
    companion object {
        const val DEFAULT_FLAGS = 0
    }
    
    /**
     * A null photo leaves the builder unchanged; otherwise its parameters are merged into the
     * existing ones.
     */
    fun readFrom(photo: SharePhoto?): SharePhotoBuilder {
        if (photo == null) {
            return this
        }
        parameters.putAll(photo.getParameters())
        bitmap = photo.bitmap
        imageUri = photo.imageUrl
        userGenerated = photo.userGenerated
        caption = photo.caption
        return this
    }
}
