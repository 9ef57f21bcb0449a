/*
 * Binds content items of view type 300 to the goods card layout. Each convert call wires the
 * provider's pager and listeners into the card view. When the item has an action, it then builds a
 * per-item copy of the shared card prop and binds the action with it. Listeners are read at bind
 * time, so they must be set before a row binds to reach that row.
 */
package meltevio

import app.item.ContentItemBean
import listener.AddCartListener
import listener.AddListener
import listener.ClickListener
import listener.ColorSelectListener
import listener.DeleteListener
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.renvovia.android.infrastructure.component.biz.goods.card.MelteVioExtend
import com.renvovia.android.infrastructure.component.biz.goods.card.MelteVioProp
import com.renvovia.android.infrastructure.component.biz.goods.card.MelteVioTrackProp
import com.renvovia.android.infrastructure.component.biz.goods.card.UbcMelteVio
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.basemodule.R
import grid.SpanSizeItem

class MelteVioProvider(
    val pager: Pager,
    val prop: MelteVioProp,
    val trackProp: MelteVioTrackProp
) : BaseItemProvider<ContentItemBean, BaseViewHolder>() {
    var clickListener: ClickListener? = null
    var colorSelectListener: ColorSelectListener? = null
    var deleteListener: DeleteListener? = null
    var addListener: AddListener? = null
    var onAddCartListener: AddCartListener? = null
    override fun viewType(): Int {
        return 300
    }

    override fun layout(): Int {
        return R.layout.base_module_goods_card
    }

    /**
     * The layout root must be a UbcMelteVio, or this cast throws ClassCastException.
     */
    override fun convert(helper: BaseViewHolder, item: ContentItemBean, position: Int) {

        (helper.itemView as UbcMelteVio).apply {
            this.pager = this@MelteVioProvider.pager
            // The action-click and first-expose listeners are cleared on every bind, so a recycled
            // view keeps neither from an earlier row.
            onMelteVioActionClickListener = null
            onMelteVioClickListener = clickListener
            onMelteVioColorSelectListener = colorSelectListener
            onFirstItemExposeListener = null
            deleteListener = this@MelteVioProvider.deleteListener
            onAddCartListener = this@MelteVioProvider.onAddCartListener
            addListener = this@MelteVioProvider.addListener

        // Span size comes from the item only when its action is a SpanSizeItem; any other action
        // gets 6.
        val spanSize = if(item.action is SpanSizeItem)item.spanSize else 6
            val action = item.action
            // With no action nothing is bound, so the view keeps its earlier data apart from the
            // listeners just set.
            if (action != null) {
                val extend = MelteVioExtend(action.hasLeadingGap, spanSize)

                // Each hide flag is true only when the action asks for it and the provider's prop
                // allows it. For example, topEdge true with colorCanGone false passes false.
                val cardProp = MelteVioProp.copyWithCanGone(
                    this@MelteVioProvider.prop,
                    action.topEdge && this@MelteVioProvider.prop.colorCanGone,
                    action.bottomEdge && this@MelteVioProvider.prop.secondPriceCanGone,
                    action.tagGone && this@MelteVioProvider.prop.tagCanGone
                ).apply {
                    // loaded and checked are set from the provider's prop on each per-item copy.
                    loaded = this@MelteVioProvider.prop.loaded
                    this.checked = this@MelteVioProvider.prop.checked
                }
                bind(
                    action, extend, position,
                    cardProp, this@MelteVioProvider.trackProp, null
                )
            }
        }



    }
}
