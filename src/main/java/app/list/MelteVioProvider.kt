package app.list

import app.env.EnvManager
import app.item.ContentItemBean
import listener.ClickListener
import listener.ColorSelectListener
import listener.OnFirstItemExposeListener

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.renvovia.android.infrastructure.component.biz.goods.card.MelteVioExtend
import com.renvovia.android.infrastructure.component.biz.goods.card.MelteVioProp
import com.renvovia.android.infrastructure.component.biz.goods.card.MelteVioTrackProp
import com.renvovia.android.infrastructure.component.biz.goods.card.UbcMelteVio
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.basemodule.R

class MelteVioProvider(
    val pager: Pager,
    val prop: MelteVioProp,
    val trackProp: MelteVioTrackProp,
) : BaseItemProvider<ContentItemBean, BaseViewHolder>() {

    /** The form its callers use, with a fourth argument (always 0) that the provider does not read. */
    constructor(pager: Pager, prop: MelteVioProp, trackProp: MelteVioTrackProp, ignored: Int) : this(pager, prop, trackProp)

    var clickListener: ClickListener? = null
    var colorSelectListener: ColorSelectListener? = null
    var firstExposeListener: OnFirstItemExposeListener? = null

    override fun viewType(): Int = -2345
    override fun layout(): Int = R.layout.base_module_goods_card

    override fun convert(helper: BaseViewHolder, data: ContentItemBean, position: Int) {
        // The layout root must be a UbcMelteVio, or this cast throws ClassCastException.
        val card = helper.itemView as UbcMelteVio

        card.run {

            this.pager = this@MelteVioProvider.pager

            // The holder's view is reused across positions, so each listener is set on every bind.
            // The action click listener is always cleared.
            onMelteVioActionClickListener = null

            onMelteVioClickListener = clickListener

            onMelteVioColorSelectListener = colorSelectListener

            onFirstItemExposeListener = firstExposeListener

            // Only items with an action reach bind. The pager and listeners above are set either
            // way.
            data.action?.let { action ->

                val extend = MelteVioExtend(
                    isShowRightLine = action.hasLeadingGap,
                    span = action.spanCount,
                    sizeType = action.sizeType.orEmpty()
                )

                // each element may only be hidden when both the provider and the item allow it
                val extProp = prop.copy(
                    colorCanGone = prop.colorCanGone && action.topEdge,
                    secondPriceCanGone = prop.secondPriceCanGone && action.bottomEdge,
                    tagCanGone = prop.tagCanGone && action.tagGone,
                ).apply {
                    // Compact mode is read on each bind, so a mode change takes effect as rows
                    // rebind.
                    loaded = EnvManager.isCompactMode()
                }

                // copy leaves the shared trackProp untouched and gives each item its own actionId,
                // scene type and module id.
                val newTrackProp = trackProp.copy(actionId = action.actionId, sceneType = action.sceneType, moduleId = action.moduleId)

                bind(
                    action,
                    extend,
                    position,
                    extProp,
                    newTrackProp,
                    null,
                )
            }
        }
    }
}
