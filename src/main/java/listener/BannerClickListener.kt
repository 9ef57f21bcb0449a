package listener

import androidx.fragment.app.Fragment
import app.tracking.TrackingReporter
import com.google.common.reflect.s_2
import com.renvovia.business.body.discover.ResourcesInfoResponseBody
import com.youth.banner.listener.OnBannerListener
import util.StringUtils

/**
 * A tap on one of the category page's banners: reports it as the banner's exposure does
 * ("CAT:<title>:category_banner", "nicheId:<id>") and opens the banner's link.
 */
class BannerClickListener(
    val fragment: Fragment,
    val list: List<ResourcesInfoResponseBody.ResourcesBean>,
) : OnBannerListener<Any?> {

    override fun OnBannerClick(data: Any?, position: Int) {
        val resource = list.getOrNull(position) ?: return
        TrackingReporter.trackClick(
            StringUtils.format("CAT:%s:category_banner", resource.title),
            StringUtils.format("nicheId:%d", resource.nicheId)
        )
        val link = resource.link
        val context = fragment.context
        if (context != null && !link.isNullOrEmpty()) {
            s_2.navigateTo(context, link)
        }
    }
}
