/*
 * Shows search suggestions, bolding each part of the typed keyword found in a suggestion, and
 * attaches an exposure/click event to every row. A click goes to onSuggestionClick. That method
 * stores the query as a recent search and may report a search action to Forter. It then opens the
 * suggestion's jumpUrl, or the goods search result page when jumpUrl is null or empty.
 */
package com.renvovia.goods.search.adapter

import com.google.android.play.core.internal.ClickTracker

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.forter.mobile.fortersdk.models.TrackType
import com.google.android.play.core.internal.EventBeans
import com.google.common.reflect.s_2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.renvovia.android.domain.search.dto.SearchSuggest
import com.renvovia.android.library.bee.BeeFlags
import com.renvovia.android.library.bee.expose.ExposeEventHolder
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.business.locale.CountryManager
import com.renvovia.goods.R
import com.renvovia.task.bean.EventBean
import com.xiaojinzi.component.impl.Router
import app.util.clearExposeTag
import searchhistory.RecentSearchStore
import java.util.regex.Pattern

/**
 * 搜索建议适配器
 */
class SearchSuggestionAdapter @JvmOverloads constructor(
    private val pager: Pager
) : BaseQuickAdapter<SearchSuggest, BaseViewHolder>(R.layout.item_search_suggestion) {
    /**
     * Read on every convert call, so it must be set before rows are bound. A change only shows in
     * rows bound afterwards. A null keyword means no bolding, and the literal text "null" appears
     * in the event category.
     */
    var keyword: String? = null
    companion object {
        private val WHITESPACE_PATTERN: Pattern = Pattern.compile("\\s+")
        /**
         * Steps run in a fixed order: the expose tag is cleared from the view, the query is saved
         * to RecentSearchStore, the Forter check runs, and navigation comes last.
         */
        internal fun onSuggestionClick(suggest: SearchSuggest, adapter : SearchSuggestionAdapter, view: View) {
            clearExposeTag(view)
            RecentSearchStore.getInstance().addSearchWord(suggest.query)

            val targetCountry = CountryManager.getCountryLowerCase()

            val validTrackCountry = FirebaseRemoteConfig.getInstance().getString("com_renvovia_forter_track_country")

            // This is a plain substring test of the lowercase country code against the remote
            // config string. For example, "us" matches a config value of "us,ca".
            if (validTrackCountry.contains(targetCountry)) {
                com.forter.mobile.fortersdk.ForterSDK.getInstance().trackAction(TrackType.SEARCH_QUERY)
            }
            if (suggest.jumpUrl.isNullOrEmpty()){
                 Router.with(adapter.mContext)
                    .host("goods")
                    .path("search_result_activity")
                    .putString("search_content", suggest.query)
                    .putInt("search_input_type",4)
                    .forward()
            }else{
                // 末位参数为默认参数掩码
                s_2.navigateTo(adapter.mContext, suggest.jumpUrl)
            }

        }
    }
    override fun convert(holder: BaseViewHolder, suggest: SearchSuggest) {

        val span =  SpannableString(suggest.query)
        // The keyword is trimmed and split on runs of whitespace. For each word, only its first
        // case-insensitive match is bolded. For example, keyword " red  shoes " gives
        // ["red","shoes"], and for the query "Red Running Shoes" that bolds 0..3 and 12..17. Words
        // not found are skipped.
        val keywords: Array<String> = keyword?.trim()?.let { WHITESPACE_PATTERN.split(it) } ?: emptyArray()
        for (word in keywords) {
            val startIndex = suggest.query.indexOf(word,0,true)
            if (startIndex >= 0) {
                val style =  StyleSpan(Typeface.BOLD)
                val endIndex = startIndex + word.length
                span.setSpan(style, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        holder.setText(R.id.tv, span)
        val eventHolder = BeeFlags.defaultFlag.run {
            // 末位参数为默认参数掩码
            val eventBean = EventBeans.n("label", "body:suggestion")
            eventBean.index = (holder.adapterPosition)
            eventBean.code = ("renvovia-9193ecd2")
            eventBean.bizId = (keyword)
            eventBean.extend = (mapOf("itemTrack" to suggest.itemTrack))
            // For keyword "shoes" at position 2, this gives ec "SEARCH:SUGGESTION:shoes" and el
            // "SEARCH:SUGGESTION:2", with ev taken from itemTrack.
            ExposeEventHolder(
                nbEventBean = eventBean,
                event = EventBean(
                    ec = "SEARCH:SUGGESTION:$keyword",
                    el = "SEARCH:SUGGESTION:${holder.adapterPosition}",
                    ev = suggest.itemTrack
                )
            )
        }
        ClickTracker.bindClick({ view ->
            onSuggestionClick(suggest,this,view)
        }, holder.itemView, eventHolder, pager)
    }

}
