/*
 * On each page change of the search entrance's hot-word pager, reads the entrance's current hot
 * word and binds an exposure event for it to the entrance and the host fragment's pager. pageType
 * 0 treats the host as a BrandCategoryFragment. Any other value treats it as a
 * NewBrandHomeFragment and also reports a "show" event through SearchEventTracker. Both branches
 * build the same exposure event. Its extend map carries the word only when shadingWord.type is
 * non-null; otherwise it carries only itemTrack.
 */
package com.renvovia.category

import com.google.android.play.core.internal.ClickTracker
import com.bumptech.glide.e_2
import com.google.android.play.core.internal.EventBeans
import com.google.android.play.core.internal.ForegroundState
import com.renvovia.android.infrastructure.component.ui.widget.UucSearchEntranceView
import com.renvovia.android.library.bee.expose.ExposeBeanConverterHelper
import com.renvovia.base.RenvoviaBizTabFragment
import com.renvovia.home.NewBrandHomeFragment
import hotword.HotWordModel
import app.tracking.TrackingReporter as SearchEventTracker

class HotWordPageListener(
    private val searchEntrance: UucSearchEntranceView<*>,
    private val fragment: RenvoviaBizTabFragment<*, *>,
    private val pageType: Int
) : e_2() {

    override fun onPageSelected(position: Int) {
        when (pageType) {
            0 -> {
                // With no current hot word, the page change is ignored and nothing is tracked.
                val curHotWord = searchEntrance.currentHotWord as HotWordModel? ?: return
                // This cast throws if a pageType of 0 is paired with a fragment of another type.
                val categoryFragment = fragment as BrandCategoryFragment
                val pager = categoryFragment.pager
                val shadingWord = curHotWord.shadingWord
                val event = EventBeans.o("input:search", "navBar", "app-e3d74bd5").apply {
                    // For example, a shading word with type set, word "boots" and itemTrack "t1"
                    // gives extend {itemTrack=t1, word=boots}. With type null it gives only
                    // {itemTrack=t1}.
                    this.extend = if (shadingWord.type != null) {
                        mapOf("itemTrack" to shadingWord.itemTrack, "word" to shadingWord.word)
                    } else {
                        mapOf("itemTrack" to shadingWord.itemTrack)
                    }
                }
                // The exposure is bound to the entrance view under the category fragment's pager,
                // with a null final argument.
                ClickTracker.bindExposure(searchEntrance, pager, event, ExposeBeanConverterHelper.getConverter(), null)
            }
            else -> {
                val curHotWord = searchEntrance.currentHotWord as HotWordModel? ?: return
                val homeFragment = fragment as NewBrandHomeFragment
                val shadingWord = curHotWord.shadingWord
                // The third argument is plain "button:search" when the shading word has no type.
                // Otherwise "button:search:" is joined with the word through StringHelpers.concat.
                SearchEventTracker.track(
                    "show",
                    "HOME:search:keyword",
                    if (shadingWord.type == null) "button:search"
                    else android.support.v4.media.StringHelpers.concat("button:search:", shadingWord.word),
                    shadingWord.itemTrack
                )
                val pager = homeFragment.pager
                // This repeats the category branch's event build, so both pages report the same
                // event ids and extend keys.
                val event = EventBeans.o("input:search", "navBar", "app-e3d74bd5").apply {
                    this.extend = if (shadingWord.type != null) {
                        mapOf("itemTrack" to shadingWord.itemTrack, "word" to shadingWord.word)
                    } else {
                        mapOf("itemTrack" to shadingWord.itemTrack)
                    }
                }
                ClickTracker.bindExposure(searchEntrance, pager, event, ExposeBeanConverterHelper.getConverter(), null)
            }
        }
    }
}
