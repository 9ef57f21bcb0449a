/*
 * Wraps an image body as Serializable; the second constructor stores an ImageCommonBody, the empty
 * one leaves body null.
 */
package app.item

import com.renvovia.business.body.common.ImageCommonBody
import java.io.Serializable
import grid.SpanSizeItem

class ImageWrapper:SpanSizeItem {
    var body: Serializable? = null

    constructor()

    constructor(imageCommonBody: ImageCommonBody) {
        this.body = imageCommonBody
    }

}
