/*
 * Shows popular search words as single-line chips and opens each word's link when tapped. Binding
 * attaches a body:popular analytics event whose extend map carries the link, word type, word and
 * item track. That event is paired with a SEARCH:MOSTPOPULAR event, and the click tracker binds
 * the tap with this holder and the pager. Rows are built in code with the same 30dp text view and
 * 12dp right and bottom padding as the recent-word adapter.
 */
package com.renvovia.goods.search.adapter

import com.google.android.play.core.internal.ClickTracker

import android.os.Bundle
import android.support.v4.media.StringHelpers
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.play.core.internal.EventBeans
import com.google.common.reflect.s_2
import com.renvovia.android.domain.search.dto.SearchHotWord
import com.renvovia.android.infrastructure.component.ui.widget.UucCheckedTextView
import com.renvovia.android.library.bee.expose.ExposeEventHolder
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.goods.R
import com.renvovia.library.bean.NbEventBean
import com.renvovia.task.bean.EventBean

    /**
     * A layout id is passed to the base adapter, but onCreateDefViewHolder is overridden and
     * builds each row in code instead.
     */
    class BrandSearchTopTypeAdapter(
        @JvmField val pager: Pager,
        searchFlexItemMultiTypeBeanList: List<SearchHotWord>
    ) :
        BaseQuickAdapter<SearchHotWord, BaseViewHolder>(R.layout.search_item_flex_box,searchFlexItemMultiTypeBeanList) {
        public override fun convert(holder: BaseViewHolder, item: SearchHotWord) {
            val tv: TextView = holder.getView(R.id.tv_content)
            tv.text = item.hotWord
            val nbEvent: NbEventBean = EventBeans.n()
            nbEvent.scene = ("body:popular")
            nbEvent.targetType = ("btn:search")
            nbEvent.code = ("renvovia-93191a41")
            nbEvent.index = (holder.adapterPosition)
            nbEvent.extend = (
                mapOf(
                    "link" to item.link,
                    "type" to item.wordType,
                    "word" to item.hotWord,
                    "itemTrack" to item.itemTrack
                )
            )
            val expose = ExposeEventHolder(
                nbEvent,
                EventBean(
                    ec = StringHelpers.concat("SEARCH:MOSTPOPULAR:", item.hotWord, ":", item.wordType),
                    el = "SEARCH:MOSTPOPULAR:${holder.adapterPosition}:${item.link}",
                    ev = item.itemTrack
                )
            )
            // Inside the lambda, this is the adapter, passed so the link opens with its context.
            ClickTracker.bindClick({ openHotWordLink(this, item) }, tv, expose, pager)
        }

        public override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val root = FrameLayout(parent.context)
            val tv =
                UucCheckedTextView(parent.context)
            // The id must be tv_content so that convert finds the text view through getView.
            tv.id = R.id.tv_content
            tv.maxLines = 1
            tv.ellipsize = TextUtils.TruncateAt.END
            tv.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    30f,
                    tv.context.resources.displayMetrics
                ).toInt()
            )
            root.addView(tv)
            root.setPadding(
                0,
                0,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    12f,
                    root.context.resources.displayMetrics
                ).toInt(),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    12f,
                    root.context.resources.displayMetrics
                ).toInt()
            )
            return BaseViewHolder(root)
        }

        companion object {
            internal fun openHotWordLink(adapter: BrandSearchTopTypeAdapter, item: SearchHotWord) {
                // The bundle sets search_input_type to 2 and travels with the link navigation.
                val bundle: Bundle = StringHelpers.intBundle("search_input_type", 2)
                s_2.navigateTo(adapter.mContext, item.link, bundle = bundle)
            }
        }
    }
