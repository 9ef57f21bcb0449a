package com.renvovia.business.body.user

/**
 * One return in the refund list: its status text, the goods (title, cover, sku values such as
 * colour and size), the amount with its currency symbol and the quantity.
 */
class GetReturnListResponseBody {
    var id: String? = null
    var status: String? = null
    var title: String? = null
    var coverImage: String? = null
    var skuValue: List<String> = emptyList()
    var symbolAmount: String? = null
    var quantity: Int = 0
}
