package com.google.android.exoplayer2.ui

import android.view.View
import com.google.common.reflect.s_2
import com.renvovia.android.domain.home.dto.Banner
import com.renvovia.android.domain.home.dto.HomeModule
import com.renvovia.android.domain.home.dto.ResourceImageData
import com.renvovia.home.binder.HomeModuleBinder

/**
 * A click listener of the app's, merged by its shrinker into the player UI package: [kind] picks
 * the handler, the four args carry what it works on. Kind 1 is the sku popup's size guide
 * (BottomSkuPopupView: popup, link, sku bean, guide text): its link opens in the popup's context.
 * Kind 6 is a home module's top banner
 * (HomeModuleBinder: module, banner, binder, material): the material's jump url opens with the
 * banner's goods ids, then the module's, on top of the list it opens (as the module background's
 * click does).
 */
class LinkClickListener(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            1 -> {
                s_2.navigateTo((first as View).context, second as String?)
            }
            6 -> {
                val module = first as HomeModule
                val banner = second as ResourceImageData
                val binder = third as HomeModuleBinder
                val material = fourth as Banner
                val moduleIds = com.google.android.play.core.appupdate.JumpHelpers.moduleGoodsIds(module)
                val ids = ((banner.goodsIds ?: emptyList()) + (moduleIds ?: emptyList<String>())).distinct()
                s_2.navigateTo(binder.context, com.google.android.play.core.appupdate.JumpHelpers.withGoodsIds(material.jumpUrl, ids))
            }
        }
    }
}
