/*
 * Prefetches an activity's first goods page from a router request. It reads the activity id, the
 * top goods ids and numeric-keyed query parameters from the request bundle. It then starts a
 * fire-and-forget IO request in GlobalScope. Results and failures are both discarded.
 */
package com.renvovia.prefetch

import android.content.Intent
import android.text.TextUtils
import com.renvovia.android.domain.goods.impl.GoodsDomainImpl
import com.xiaojinzi.component.impl.RouterRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object ActivityPrefetchHelper {

    fun prefetchApi(routerRequest: RouterRequest) {

        val tempIntent = Intent().apply {
            putExtras(routerRequest.bundle)
        }
        // Worked cases: a string "sale-123" gives "123", "456" stays "456", a missing or empty
        // string falls back to the int extra (default 0, so "0"), and "abc" gives null, so no
        // request is made.
        val activityId: String? = tempIntent.getIntExtra("activity_id", 0).let {
            val id = tempIntent.getStringExtra("activity_id")
            if (id.isNullOrEmpty()) it.toString() else if (TextUtils.isDigitsOnly(id)) id
            else ".*-(\\d+)$".toRegex().matchEntire(id)?.let { match -> match.groupValues[1] }
        }
        val topGoodsIds: String? = tempIntent.getStringExtra("top_goods_id")
        // For "x?1=a&b=c&2", only 1→"a" survives: "b" is not numeric and "2" has no value. For
        // "1=a=b" only "a" is used, and with a repeated key the last one wins.
        val mapParams = tempIntent.getStringExtra("router_origin_url")?.let {
            if (it.contains("?")) {
                it.substring(it.indexOf("?") + 1).split("&").map {
                    it.split("=")
                }
            } else null
        }?.filter {
            it.size > 1 && it[0].toIntOrNull() != null // 验证 key（数字）合法性
        }?.associate {
            it[0].toInt() to it[1]
        }
        activityId?.let {
            GlobalScope.launch(Dispatchers.IO) {
                // Any exception from the request is caught and ignored, and the returned list is
                // never used.
                runCatching {
                    GoodsDomainImpl.instance.getActivityGoodsList(
                        activityId = it,
                        pageNumber = 1,
                        activityType = null,
                        screenParam = mapParams,
                        topGoodsIds = topGoodsIds?.split(","),
                        visitedGoodsIds = null,
                    )
                }
            }
        }
    }
}
