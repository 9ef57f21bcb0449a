/*
 * Shows recent search words as single-line chips and turns a tap on one into a new search. Each
 * bound row gets an exposure holder that pairs a body:recent analytics event with a SEARCH:RECENT
 * event. The click tracker binds the tap handler together with that holder and the pager. The tap
 * handler saves the word to recent searches, may report a search to the Forter SDK, and opens the
 * goods search result screen with the trimmed word.
 */
package com.renvovia.goods.search.adapter

import com.google.android.play.core.internal.ClickTracker

import android.support.v4.media.StringHelpers
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.forter.mobile.fortersdk.models.TrackType
import com.google.android.play.core.internal.EventBeans
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.renvovia.android.infrastructure.component.ui.widget.UucCheckedTextView
import com.renvovia.android.library.bee.expose.ExposeEventHolder
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.business.body.search.SearchFlexItemMultiTypeBean
import com.renvovia.business.locale.CountryManager
import com.renvovia.goods.R
import com.renvovia.library.bean.NbEventBean
import com.renvovia.task.bean.EventBean
import com.xiaojinzi.component.impl.Navigator
import com.xiaojinzi.component.impl.Router
import searchhistory.RecentSearchStore

    /**
     * The list may be null; no layout id is passed, so rows are built in code by
     * onCreateDefViewHolder.
     */
    class BrandSearchRecentTypeAdapter(
        @JvmField val pager: Pager,
        searchFlexItemMultiTypeBeanList: List<SearchFlexItemMultiTypeBean>?
    ) :
        BaseQuickAdapter<SearchFlexItemMultiTypeBean, BaseViewHolder>(searchFlexItemMultiTypeBeanList) {
        public override fun convert(holder: BaseViewHolder, item: SearchFlexItemMultiTypeBean) {
            val tv: TextView = holder.getView(R.id.tv_content)
            tv.text = item.title
            val nbEvent: NbEventBean = EventBeans.n()
            nbEvent.scene = ("body:recent")
            nbEvent.targetType = ("btn:search")
            nbEvent.code = ("renvovia-180fff95")
            // adapterPosition is read at bind time, so the third row reports index 2 and uses that
            // same position in its el label.
            nbEvent.index = (holder.adapterPosition)
            nbEvent.bizId = (item.title)
            val expose = ExposeEventHolder(
                nbEvent,
                EventBean(
                    ec = StringHelpers.concat("SEARCH:RECENT:", item.title),
                    el = StringHelpers.concat("SEARCH:RECENT:", holder.adapterPosition)
                )
            )
            // Inside the lambda, this is the adapter, which navigateToSearch needs for its
            // context.
            ClickTracker.bindClick({ navigateToSearch(item, this) }, tv, expose, pager)
        }

        public override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            // Each row is a FrameLayout holding one checked text view with id tv_content, which is
            // what convert looks up; its 30dp height becomes 90 px at density 3.
            val root = FrameLayout(parent.context)
            val tv =
                UucCheckedTextView(parent.context)
            tv.id = R.id.tv_content
            tv.maxLines = 1
            tv.ellipsize = TextUtils.TruncateAt.END
            tv.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    30f,
                    tv.getContext().getResources().getDisplayMetrics()
                ).toInt()
            )
            root.addView(tv)
            // Padding of 12dp goes on the right and bottom only, spacing the chips apart.
            root.setPadding(
                0,
                0,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    12f,
                    root.getContext().getResources().getDisplayMetrics()
                ).toInt(),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    12f,
                    root.getContext().getResources().getDisplayMetrics()
                ).toInt()
            )
            return BaseViewHolder(root)
        }

        companion object {
            internal fun navigateToSearch(
                item: SearchFlexItemMultiTypeBean,
                adapter: BrandSearchRecentTypeAdapter
            ) {
                // The tapped word is written to the recent search store before navigation starts.
                RecentSearchStore.getInstance().addSearchWord(item.title)
                val country = CountryManager.getCountryLowerCase()
                // The Forter search action is sent only when the remote config string contains the
                // lower-case country code; for example, a config of "us,de" matches the country
                // "de".
                if (FirebaseRemoteConfig.getInstance().getString("com_renvovia_forter_track_country").contains(country)) {
                    com.forter.mobile.fortersdk.ForterSDK.getInstance().trackAction(TrackType.SEARCH_QUERY)
                }
                val navigator: Navigator = Router.with(adapter.mContext)
                    .host("goods")
                    .path("search_result_activity")
                val title = item.title
                // title must be non-null here or !! throws; characters at or below space are
                // trimmed from both ends, and search_input_type is 1, whereas the popular-word
                // adapter passes 2.
                navigator
                    .putString("search_content", title!!.trim { it <= ' ' }.toString())
                    .putInt("search_input_type", 1)
                    .forward()
            }
        }
    }
