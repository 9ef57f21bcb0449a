package com.renvovia.components.adapter

/**
 * The value ids of a SKU group, in attribute order: its skuGroupValueId joins them with "_"
 * (colour first, then size); none for a null or empty id.
 */
fun splitSkuGroupIdToArray(skuGroupValueId: String?): IntArray {
    if (skuGroupValueId.isNullOrEmpty()) return IntArray(0)
    return skuGroupValueId.split("_").map { it.toInt() }.toIntArray()
}
