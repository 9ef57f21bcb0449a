package com.google.android.play.core.appupdate

import android.content.Context
import android.net.Uri
import com.renvovia.android.domain.home.dto.HomeModule
import com.renvovia.android.domain.home.dto.ResourceGoodsData
import com.renvovia.business.entrance.OrderBackEntrance

/**
 * The home modules' jump helpers that the app's shrinker gathered under this name: a banner or
 * title opens its jump url with the module's goods on top of the list it opens; the order detail
 * opener of the pay and login pages.
 */
object JumpHelpers {

    /** A count as a badge shows it: above 99 it reads "99+". */
    @JvmStatic
    fun badgeCount(count: Int): String = if (count > 99) "99+" else count.toString()

    /** The ids of the goods the module shows, or null when it shows none. */
    @JvmStatic
    fun moduleGoodsIds(module: HomeModule): MutableList<String>? =
        module.displayDataList?.filterIsInstance<ResourceGoodsData>()
            ?.map { it.goodsId.toString() }?.toMutableList()?.takeIf { it.isNotEmpty() }

    /**
     * [url] with [goodsIds] as its goodsId query, comma-separated (the route tree hands it to the
     * list pages as top_goods_id); without ids the url is returned as it is.
     */
    @JvmStatic
    fun withGoodsIds(url: String?, goodsIds: List<String>?): String? {
        if (url.isNullOrEmpty() || goodsIds.isNullOrEmpty()) return url
        return Uri.parse(url).buildUpon().appendQueryParameter("goodsId", goodsIds.joinToString(",")).build().toString()
    }

    /**
     * Opens the order's detail page through [OrderBackEntrance]; [after] runs once the page has
     * started (the pay and login pages close themselves there).
     */
    @JvmStatic
    fun openOrderDetail(context: Context, orderId: String?, vtoken: String?, after: (() -> Unit)?) {
        OrderBackEntrance.onBack(context, orderId, vtoken) { after?.invoke() }
    }
}
