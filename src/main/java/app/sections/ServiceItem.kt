package app.sections

import com.renvovia.business.body.details.DetailsMainDataResponseNew

/** The details page's "about this product" module: its facts, icon and whether it opens expanded. */
class ServiceItem(
    val aboutProduct: DetailsMainDataResponseNew.AboutProductBean?,
    val goodsId: Int,
    val imageUrl: String?,
    val expandByDefault: Boolean?,
)
