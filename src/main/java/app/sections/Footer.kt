package app.sections

import com.renvovia.business.body.details.DeliveryInfoResponseBody

/** The details page's delivery module: the delivery notice of the goods. */
class Footer(
    val deliveryInfo: DeliveryInfoResponseBody?,
    val goodsId: Int,
)
