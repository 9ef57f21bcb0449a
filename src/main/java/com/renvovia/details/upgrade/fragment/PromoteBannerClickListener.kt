/*
 * Handles the promote banner. Type 0 hides the banner at once, asks the domain layer in the
 * holder's scope to close it, and reports a close event carrying goodsId and the banner's image
 * and jump URLs. Any other type follows the banner's jump URL unless
 * DeviceUtils.isRateLimited(500) reports a recent tap.
 */
package com.renvovia.details.upgrade.fragment

import android.view.View
import com.google.android.play.core.internal.EventBeans
import com.google.common.reflect.s_2
import com.renvovia.android.domain.goods.impl.GoodsDomainImpl
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.business.body.details.DetailsMainDataResponseNew
import app.util2.DeviceUtils
import kotlinx.coroutines.launch

/**
 * Click listener for promote banner: close button (type=0) or image (other types).
 */
class PromoteBannerClickListener(
    private val holder: PromoteBannerHolder,
    private val detail: DetailsMainDataResponseNew.PromoteBannerDetail?,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                holder.promoteBanner.visibility = View.GONE
                // runCatching absorbs any failure of the close call, and the banner has already
                // been hidden above, so it stays hidden either way.
                holder.scope.launch { runCatching { GoodsDomainImpl.closeDetailPromoteBanner() } }
                val npc = NBConfigHolder.getInstance()
                val event = EventBeans.m("btn:close", "detail:img:banner", "app-e0d43519").apply {
                    goodsId = holder.goodsId?.toString()
                    // A missing detail, image or jump URL is sent as an empty string.
                    extend = mapOf(
                        "imgUrl" to (detail?.img ?: ""),
                        "jumpUrl" to (detail?.jumpUrl ?: "")
                    )
                }
                npc.trackEvent(holder.pager, event)
            }
            else -> {
                if (!DeviceUtils.isRateLimited(500)) {
                    s_2.navigateTo(holder.context, detail?.jumpUrl)
                }
            }
        }
    }
}
