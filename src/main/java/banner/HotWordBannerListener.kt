package banner

import androidx.fragment.app.Fragment
import com.renvovia.business.body.home.SearchHotWordResponseBody
import com.xiaojinzi.component.impl.Router
import com.youth.banner.listener.OnBannerListener

/**
 * A tap on the toolbar's rolling hot words opens the search page with the word on show as its
 * default word. The stand-in entry shown when there are no hot words carries the response's
 * defaultWord, or none when the response has none.
 */
class HotWordBannerListener(
    val fragment: Fragment,
    val body: SearchHotWordResponseBody?,
) : OnBannerListener<SearchHotWordResponseBody.RecommendWordBean?> {

    override fun OnBannerClick(data: SearchHotWordResponseBody.RecommendWordBean?, position: Int) {
        val bean = data
        val word = if (bean == null || bean.isDefault) body?.defaultWord else bean.word
        Router.with(fragment)
            .host("goods")
            .path("search_activity")
            .putString("search_default_word", word)
            .forward()
    }
}
