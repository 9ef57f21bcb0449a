/*
 * Builds a title bar: the layout is inflated into this FrameLayout, the search entrance is
 * trimmed, the bar's views are exposed as fields, and the entrance is wired to openSearch. Until
 * setHotWordsModel gets a non-empty list, the entrance shows one placeholder word and
 * defaultSearchWord stays null. openSearch passes a bundle with that default word, and with any
 * picked word, to s_2.navigateTo; only a picked word also sends a tracking event.
 */
package com.renvovia.details.widget

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.common.reflect.s_2
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.android.infrastructure.component.ui.R as UiR
import com.renvovia.android.infrastructure.i18n.R
import com.renvovia.android.infrastructure.component.ui.widget.UucSearchEntranceView
import com.renvovia.android.library.bee.page.PagerHolder
import com.renvovia.business.body.home.ShadingWordBean
import com.renvovia.details.databinding.DetailsTitleLayoutBinding
import com.google.android.play.core.internal.EventBeans
import com.renvovia.android.library.bee.NBConfigHolder
import app.env.EnvManager
import hotword.HotWordModel

class GoodsDetailTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate attaches the layout's views directly to this FrameLayout.
     */
    val binding: DetailsTitleLayoutBinding = DetailsTitleLayoutBinding.inflate(LayoutInflater.from(context), this)

    private var defaultSearchWord: String? = null

    /**
     * These fields are filled in init from binding. setHotWordsModel reads binding, not these
     * fields, so reassigning a field does not change which view gets the hot words.
     */
    var detailsLeftIcon: ImageView
    var detailsSearchEntrance: UucSearchEntranceView<*>
    var ivCustomerService: ImageView
    var ivCustomerUnreadDot: ImageView
    var rlCustomerService: RelativeLayout
    var detailsShareIcon: ImageView
    var detailsRightIcon: ImageView
    var detailsRightText: TextView

    init {
        // Hide the camera button and let the search box fill the title bar without its own margins
        val entrance = binding.detailsSearchEntrance
        entrance.binding.ivCamera.visibility = View.GONE
        val params = entrance.binding.root.layoutParams
        if (params is ViewGroup.MarginLayoutParams) {
            params.topMargin = 0
            params.bottomMargin = 0
            params.leftMargin = 0
            params.rightMargin = 0
            // The 36dp height is set only when the root's params are MarginLayoutParams; other
            // params keep the layout's own height and margins.
            entrance.layoutParams.height = AppHelpers.dpToPx(entrance.context, 36)
            entrance.requestLayout()
        }

        detailsLeftIcon = binding.detailsLeftIcon
        detailsSearchEntrance = binding.detailsSearchEntrance
        ivCustomerService = binding.ivCustomerService
        ivCustomerUnreadDot = binding.ivCustomerUnreadDot
        rlCustomerService = binding.rlCustomerService
        detailsShareIcon = binding.detailsShareIcon
        detailsRightIcon = binding.detailsRightIcon
        detailsRightText = binding.detailsRightText

        // Generic types are erased at runtime, so this cast checks only the class, not the element
        // type.
        @Suppress("UNCHECKED_CAST")
        val hotWordEntrance = binding.detailsSearchEntrance as UucSearchEntranceView<HotWordModel>
        with(hotWordEntrance) {
            // The placeholder has a null type, so picking it tracks only itemTrack, with no word.
            setHotWords(listOf(HotWordModel(ShadingWordBean(context.getString(R.string.search_home_searchbox_placeholder_default), null, null, null))))
            // A click on the box itself passes null: no running word goes into the bundle and no
            // event is tracked.
            setOnClickListener { openSearch(null) }
            setListener { model, _ -> openSearch(model) }
        }

        // The share icon shows only when EnvManager.isSecondaryBrand() is true.
        detailsShareIcon.visibility = if (EnvManager.isSecondaryBrand()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        detailsRightIcon.setImageResource(UiR.drawable.ui_component_icon_bag)
    }

    /**
     * The search box runs through the page's shading words; the first is the default word the
     * search page opens with. An empty list keeps the placeholder.
     */
    fun setHotWordsModel(hotWordsModel: List<HotWordModel>) {
        if (hotWordsModel.isEmpty()) return
        // The default word stays in place until the next non-empty list arrives.
        defaultSearchWord = hotWordsModel[0].shadingWord.word
        @Suppress("UNCHECKED_CAST")
        (binding.detailsSearchEntrance as UucSearchEntranceView<HotWordModel>).setHotWords(hotWordsModel)
    }

    fun openSearch(data: HotWordModel?) {
        s_2.navigateTo(context, "/search", Bundle().apply {
            // Before any non-empty hot word list, this puts a null value.
            putString("search_default_word", defaultSearchWord)
            putBoolean("search_open_camera", false)
            data?.let {
                putSerializable("search_running_word", it.shadingWord)
            }
        })

        data?.let {
            val shadingWord = it.shadingWord
            // As the search entrances of the other pages report it: "word" only for a typed word.
            val event = EventBeans.n("input:search", "navBar").apply {
                // For example, a word with type "x" sends itemTrack and word, while one with a
                // null type sends itemTrack alone.
                extend = if (shadingWord.type != null) {
                    mapOf("itemTrack" to shadingWord.itemTrack, "word" to shadingWord.word)
                } else {
                    mapOf("itemTrack" to shadingWord.itemTrack)
                }
            }
            NBConfigHolder.getInstance().trackEvent(PagerHolder.defaultPager, event)
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
