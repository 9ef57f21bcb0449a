/*
 * Helpers for filter item bodies: one copies a fixed set of fields from one body onto another, and
 * the other joins the names of the checked items.
 */
package com.renvovia.business.body.category

/**
 * newBody is changed in place; any field not listed here keeps its old value.
 */
fun copyFilterItemBody(rawBody: FilterItemBody, newBody: FilterItemBody) {
    newBody.id = rawBody.id
    newBody.discountBegin = rawBody.discountBegin
    newBody.discountEnd = rawBody.discountEnd
    newBody.isColor = rawBody.isColor
    newBody.name = rawBody.name
    newBody.isChecked = rawBody.isChecked
    newBody.fastDelivery = rawBody.fastDelivery
    newBody.imgKey = rawBody.imgKey
    newBody.keyId = rawBody.keyId
    newBody.uniqueType = rawBody.uniqueType
    newBody.uniqueOptionType = rawBody.uniqueOptionType
    newBody.promotionValue = rawBody.promotionValue
    newBody.type = rawBody.type
    newBody.priceBegin = rawBody.priceBegin
    newBody.priceEnd = rawBody.priceEnd
    newBody.sortName = rawBody.sortName
    newBody.sortValue = rawBody.sortValue

}
/**
 * Example: Red and Blue checked with Green unchecked gives "Red, Blue"; if nothing is checked, the
 * result is empty.
 */
fun getColorSelectedText(data: List<FilterItemBody>): String {
    val colorList = data.filter { it.isChecked }
    return colorList.joinToString(", ") { it.name }
}
