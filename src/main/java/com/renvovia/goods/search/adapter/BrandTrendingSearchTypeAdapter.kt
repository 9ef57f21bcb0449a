/*
 * Binds each hot word of a fixed list into a trending row with a network icon, a 1-based rank and
 * the word text. The first three ranks are styled apart from the rest. Each row gets an
 * ExposeEventHolder describing the word, and ClickTracker.bindClick attaches it to the row
 * together with the pager. The click lambda calls openHotWordLink with this adapter and the word.
 */
package com.renvovia.goods.search.adapter

import com.google.android.play.core.internal.ClickTracker

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.play.core.internal.EventBeans
import com.google.common.reflect.s_2
import com.renvovia.android.domain.search.dto.SearchHotWord
import com.renvovia.android.library.bee.BeeFlags
import com.renvovia.android.library.bee.expose.ExposeEventHolder
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.business.widget.RenvoviaCircleImageView
import com.renvovia.goods.R

class BrandTrendingSearchTypeAdapter @JvmOverloads constructor(
    private val pager: Pager,

    searchFlexItemMultiTypeBeanList: List<SearchHotWord>
) : BaseQuickAdapter<SearchHotWord, BaseViewHolder>(R.layout.search_item_trending, searchFlexItemMultiTypeBeanList) {

    override fun convert(helper: BaseViewHolder, hotWord: SearchHotWord) {
        val text = helper.getView<TextView>(R.id.text)
        val index = helper.getView<TextView>(R.id.index)
        val iconView: RenvoviaCircleImageView = helper.getView<RenvoviaCircleImageView>(R.id.img)

        iconView.setImageNetUrl(hotWord.iconUrl)
        index.setText((helper.adapterPosition + 1).toString())
        // adapterPosition is 0-based, so position 0 shows "1" in semi-bold #FF3E30 and position 3
        // shows "4" in regular black. Both branches set appearance and colour because a recycled
        // view still carries the previous row's style.
        if(helper.adapterPosition>2){
            TextViewCompat.setTextAppearance(index, com.renvovia.theme.R.style.thm_text_regular)
            index.setTextColor(Color.BLACK)
        }else{
            TextViewCompat.setTextAppearance(index, com.renvovia.theme.R.style.thm_text_semi_bold)
            index.setTextColor(Color.parseColor("#FF3E30"))
        }
        text.setText(hotWord.hotWord)
        // The event's index is the row position, and extend holds the word's link, type, text and
        // itemTrack. The event and a null second argument go into the ExposeEventHolder that this
        // block returns.
        val eventHolder = BeeFlags.defaultFlag.run {
            // 末位参数为默认参数掩码
            val event = EventBeans.n()
            event.scene = ("body:trending")
            event.targetType = ("btn:search")
            event.code = ("renvovia-a5126673")
            event.index = (helper.adapterPosition)
            event.extend = (
                mapOf(
                    "link" to hotWord.link,
                    "type" to hotWord.wordType,
                    "word" to hotWord.hotWord,
                    "itemTrack" to hotWord.itemTrack
                )
            )
            ExposeEventHolder(event, null)
        }
        ClickTracker.bindClick({ view ->
            openHotWordLink(this, hotWord)
        }, helper.itemView, eventHolder, pager)

    }

    companion object {
        /**
         * Passes the item's link to s_2.navigateTo with the adapter's mContext, plus a Bundle
         * where search_input_type is 6. SearchSuggestionAdapter uses 4 for the same key.
         */
        internal fun openHotWordLink(
            adapter : BrandTrendingSearchTypeAdapter,
            item: SearchHotWord
        ) {
            // 末位参数为默认参数掩码
            s_2.navigateTo(adapter.mContext, item.link, bundle = Bundle().apply {
                    putInt("search_input_type", 6)
                })
        }
    }

}
