package com.renvovia.details.upgrade.fragment

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.business.body.details.DetailsMainDataResponseNew
import com.youth.banner.Banner
import kotlinx.coroutines.CoroutineScope

/**
 * Data holder for promote banner helper functions.
 */
class PromoteBannerHolder(
    val context: Context,
    scope: LifecycleCoroutineScope,
    val pager: Pager,
    val promoteBanner: Banner<*, *>
) {
    /**
     * Exposed only as a CoroutineScope, so callers launch work into it without reaching the
     * lifecycle-specific API.
     */
    val scope: CoroutineScope = scope

    /** 当前页面 goodsId */
    var goodsId: Int? = null

    /** The banner's close button: the close kind of [PromoteBannerClickListener]. */
    fun onCloseClick(data: DetailsMainDataResponseNew.PromoteBannerDetail?) =
        PromoteBannerClickListener(this, data, 0).onClick(promoteBanner)

    /** A tap on the banner image: opens its jump URL. */
    fun onBannerClick(data: DetailsMainDataResponseNew.PromoteBannerDetail?) =
        PromoteBannerClickListener(this, data, 1).onClick(promoteBanner)
}
