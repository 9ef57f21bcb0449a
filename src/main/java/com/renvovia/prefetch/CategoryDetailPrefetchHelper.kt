/*
 * Works out a category id from a routed request's extras and starts a background goods-list
 * request for it, so the result is requested ahead of time. The id comes from the string extra
 * when it is usable, otherwise from the int extra. Numeric-keyed query parameters of the origin
 * URL become filters, and the comma-separated top goods ids become a list. Nothing is returned and
 * any failure of the request is discarded.
 */
package com.renvovia.prefetch

import android.content.Intent
import android.text.TextUtils
import com.renvovia.android.domain.goods.impl.GoodsDomainImpl
import com.xiaojinzi.component.impl.RouterRequest
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * Starts a background request for the category detail goods list of a routed request.
 */
object CategoryDetailPrefetchHelper {

    fun prefetchApi(routerRequest: RouterRequest) {
        val intent = Intent().apply { putExtras(routerRequest.bundle) }
        // Falls back to 0 when the extra is absent or is not an int.
        val frontCategoryId = intent.getIntExtra("front_category_id_first", 0)
        // An empty or missing string uses the int extra, an all-digit string is kept, and
        // otherwise the digits after the last hyphen are taken, e.g. "shoes-42" gives "42"; no
        // match gives null and skips the request.
        val frontCategoryIdStr: String? = intent.getStringExtra("front_category_id_first").let { s ->
            when {
                s.isNullOrEmpty() -> frontCategoryId.toString()
                TextUtils.isDigitsOnly(s) -> s
                else -> Regex(".*-(\\d+)$").matchEntire(s)?.groupValues?.get(1)
            }
        }
        val topGoodsIds = intent.getStringExtra("top_goods_id")
        // Query parameters of the origin URL whose keys are numbers become the initial filters
        val initFilterMap = intent.getStringExtra("router_origin_url")?.let { url ->
            val filter = if (!url.contains("?")) null else {
                // "1=red&x=2" becomes [["1","red"],["x","2"]], and a URL without "?" yields no
                // filters.
                url.substring(url.indexOf("?") + 1).split("&").map { it.split("=") }
            }
            // Continuing the example, only {1: "red"} survives, because entries without a value or
            // with a non-numeric key are dropped.
            filter?.filter { it.size > 1 && it[0].toIntOrNull() != null }?.associate { it[0].toInt() to it[1] }
        }

        frontCategoryIdStr?.let {
            // Fire-and-forget on the IO dispatcher, while runCatching swallows any exception.
            GlobalScope.launch(Dispatchers.IO) {
                runCatching {
                    GoodsDomainImpl.getCategoryDetailGoodsList(
                        it, 1, null, initFilterMap, topGoodsIds?.split(","), null,
                    )
                }
            }
        }
    }
}
