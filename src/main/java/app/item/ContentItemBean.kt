/*
 * Adds info, action and two images to a list item; the copy constructor keeps the source's item
 * type and copies span size and every reference, so both items share those objects.
 */
package app.item

open class ContentItemBean(itemType: Int) : MultiItemBean(itemType) {

    var info: PlaceholderItem? = null
    var action: MelteVioData? = null

    var primaryImage: ImageWrapper? = null
    var secondaryImage: ImageWrapper? = null

    constructor(originBean: ContentItemBean) : this(originBean.itemType) {
        spanSize = originBean.spanSize
        info = originBean.info
        action = originBean.action
        primaryImage = originBean.primaryImage
        secondaryImage = originBean.secondaryImage
        bean = originBean.bean
    }
}
