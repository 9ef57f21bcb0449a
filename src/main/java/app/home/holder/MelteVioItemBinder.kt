/*
 * Binds goods cards whose root view is a UbcMelteVio, using one MelteVioProvider that holds the
 * pager, base prop, track prop and click listener for every card. On a full bind, each card gets
 * the shared pager and click listener. It also gets a per-item copy of the prop and a
 * MelteVioExtend built from the item's action. A payload bind only flips the favorite icon's
 * selected state from a Bundle. It leaves the rest of the card untouched.
 */
package app.home.holder

import android.os.Bundle
import android.view.View
import app.env.EnvManager
import app.item.ContentItemBean
import app.list.MelteVioProvider
import app.loki.BraveRaCallback
import com.renvovia.android.infrastructure.component.biz.goods.card.MelteVioExtend
import com.renvovia.android.infrastructure.component.biz.goods.card.MelteVioProp
import com.renvovia.android.infrastructure.component.biz.goods.card.MelteVioTrackProp
import com.renvovia.android.infrastructure.component.biz.goods.card.UbcMelteVio
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.basemodule.R
import com.renvovia.loki.LokiBaseHolder
import com.renvovia.loki.LokiViewAdapter
import com.renvovia.loki.lopt.component.IBraveRaData

/**
 * Binds goods list items to UbcMelteVio views through one MelteVioProvider that every bound card
 * shares.
 */
class MelteVioItemBinder(pager: Pager) : BraveRaCallback {

    /**
     * Built once per binder, so every card bound here reports with the same "BAG:goods" track
     * prop.
     */
    private val cardHelper = MelteVioProvider(
        pager = pager,
        prop = MelteVioProp(),
        trackProp = MelteVioTrackProp("BAG:goods"),
        0
    )


    override fun getViewType(): Int {
        return R.layout.base_module_goods_card
    }

    fun getItemType(): Int {
        return -2345
    }

    override fun attachAdapter(adapter: LokiViewAdapter) {
    }

    override fun onBindViewHolder(
        holder: LokiBaseHolder,
        data: IBraveRaData,
        position: Int
    ) {
        val original = data as? ContentItemBean ?: return
        // Items without an action return early, and a recycled card keeps its earlier content.
        val action = original.action ?: return
        val itemView = holder.itemView
        cardHelper.mContext = itemView.context
        // Assumes the layout from getViewType has a UbcMelteVio as its root; any other root
        // throws ClassCastException.
        val ubcMelteVio = itemView as UbcMelteVio
        ubcMelteVio.pager = cardHelper.pager
        // Cleared on every bind, so an action click handler set on this view elsewhere does not
        // stay on a recycled card.
        ubcMelteVio.onMelteVioActionClickListener = null
        ubcMelteVio.onMelteVioClickListener = cardHelper.clickListener

        // A null sizeType becomes an empty string, so the extend always gets a non-null value.
        val extend = MelteVioExtend(action.hasLeadingGap, action.spanCount, action.sizeType.orEmpty())
        // each element may only be hidden when both the shared prop and the item allow it
        val prop = cardHelper.prop
        // The copy leaves the shared prop unchanged for other cards. For example, colorCanGone
        // true with topEdge false gives false for this card only.
        val cardProp = prop.copy(
            colorCanGone = prop.colorCanGone && action.topEdge,
            secondPriceCanGone = prop.secondPriceCanGone && action.bottomEdge,
            tagCanGone = prop.tagCanGone && action.tagGone
        ).apply {
            // Read on every bind, so a change in compact mode shows on the next bind of each card.
            loaded = EnvManager.isCompactMode()
        }

        ubcMelteVio.bind(
            action,
            extend,
            position,
            cardProp,
            cardHelper.trackProp,
            null
        )
    }

    override fun onBindViewHolderWithPayloads(
        holder: LokiBaseHolder,
        data: IBraveRaData,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        // Only Bundle payloads are handled, and anything else is ignored.
        payloads.forEach { payload ->
            if (payload is Bundle) {
                // The key check matters because getBoolean returns false for a missing key, which
                // would unselect the favorite icon.
                if (payload.containsKey("key_payload_add_wish_list")) {
                    holder.itemView.findViewById<View>(R.id.iv_favorite).isSelected =
                        payload.getBoolean("key_payload_add_wish_list")
                }
            }
        }

    }
}
