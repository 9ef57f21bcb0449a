package com.renvovia.details.upgrade.fragment

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import com.renvovia.android.library.bee.page.Pager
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
}
