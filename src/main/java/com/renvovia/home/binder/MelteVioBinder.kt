/*
 * Item provider for goods cards in a content list. The card root must be a UbcMelteVio. Each bind
 * first wires the pager and the current listeners onto that view, then uses the item's action data
 * to derive per-card layout, visibility and tracking props from the shared ones before calling
 * bind. The listener fields are public and read on every convert, so a change affects only rows
 * bound afterwards.
 */
package com.renvovia.home.binder

import listener.ClickListener
import listener.OnFirstItemExposeListener
import app.item.ContentItemBean
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.renvovia.android.infrastructure.component.biz.goods.card.MelteVioExtend
import com.renvovia.android.infrastructure.component.biz.goods.card.MelteVioProp
import com.renvovia.android.infrastructure.component.biz.goods.card.MelteVioTrackProp
import com.renvovia.android.infrastructure.component.biz.goods.card.UbcMelteVio
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.basemodule.R
import app.player.PlayerManager

class MelteVioBinder(
    private val pager: Pager,
    private val prop: MelteVioProp,
    private val melteVioTrackProp: MelteVioTrackProp,
    private val exposeTracker: PlayerManager,
) : BaseItemProvider<ContentItemBean, BaseViewHolder>() {
    /**
     * The content adapter uses this value to route goods-card items to this provider.
     */
    override fun viewType(): Int = -2345

    override fun layout(): Int = R.layout.base_module_goods_card

    override fun convert(
        helper: BaseViewHolder,
        data: ContentItemBean,
        position: Int,
    ) {
        // The layout must inflate a UbcMelteVio, or this cast throws.
        val view = helper.itemView as UbcMelteVio
        view.pager = pager
        view.onMelteVioClickListener = onMelteVioClickListener
        view.onFirstItemExposeListener = onFirstItemExposeListener
        // Items without an action return here. The pager and listeners have already been set on
        // the view, but bind is not called.
        val cardData = data.action ?: return
        val melteVioOtherProp =
            MelteVioExtend(
                isShowRightLine = cardData.hasLeadingGap,
                span = cardData.spanCount,
                sizeType = cardData.sizeType.orEmpty(),
            )
        // Each can-gone flag is true only if both the shared prop and this card allow it. For
        // example, prop.colorCanGone true with topEdge false gives false.
        val melteVioProp = MelteVioProp.copyWithCanGone(
            prop,
            colorCanGone = prop.colorCanGone && cardData.topEdge,
            secondPriceCanGone = prop.secondPriceCanGone && cardData.bottomEdge,
            tagCanGone = prop.tagCanGone && cardData.tagGone,
        )
        // This local shadows the constructor field, hence the this. prefix. The copy keeps the
        // shared tracking fields and replaces code, sceneType and moduleId per card.
        val melteVioTrackProp =
            this.melteVioTrackProp.copy(
                code = cardData.code,
                sceneType = cardData.sceneType,
                moduleId = cardData.moduleId,
            )
        view.bind(
            cardData,
            melteVioOtherProp,
            position,
            melteVioProp,
            melteVioTrackProp,
            exposeTracker,
        )
    }

    /**
     * Assigned to the view at the start of every convert, including binds that return early.
     */
    var onMelteVioClickListener: ClickListener? = null
    var onFirstItemExposeListener: OnFirstItemExposeListener? = null
}
