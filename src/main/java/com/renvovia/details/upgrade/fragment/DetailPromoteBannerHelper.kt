/*
 * Renders promotion banner entries on the goods details page inside a banner carousel. The adapter
 * inflates one binding per page, loads the banner image and tints the close icon from the entry's
 * color string. A close click calls the helper's onCloseClick and then reports the close in a
 * coroutine. An image click goes through ClickTracker with an event carrying the goods id and the
 * image and jump URLs, then calls onBannerClick. The context, page object, goods id and callbacks
 * all come from the PromoteBannerHolder given to the adapter.
 */
package com.renvovia.details.upgrade.fragment

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.play.core.assetpacks.AppTextHelpers
import com.google.android.play.core.internal.ClickTracker
import com.google.android.play.core.internal.EventBeans
import com.renvovia.android.domain.goods.impl.GoodsDomainImpl
import com.renvovia.business.body.details.DetailsMainDataResponseNew
import com.renvovia.details.databinding.DetailsItemPromoteBannerBinding
import com.youth.banner.adapter.BannerAdapter
import image.ImageLoader
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class DetailPromoteBannerHelper {
    class BannerHolder(
        val binding: DetailsItemPromoteBannerBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * The data list is passed straight to BannerAdapter, and the helper is kept for the context,
     * page and callbacks used during binding.
     */
    class Adapter(val helper: PromoteBannerHolder, dataList: MutableList<DetailsMainDataResponseNew.PromoteBannerDetail>) :
        BannerAdapter<DetailsMainDataResponseNew.PromoteBannerDetail, BannerHolder>(dataList) {
        override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerHolder {
            // attachToParent is false because the RecyclerView attaches the holder's root itself.
            val binding = DetailsItemPromoteBannerBinding.inflate(LayoutInflater.from(helper.context), parent, false)
            return BannerHolder(binding)
        }

        override fun onBindView(holder: BannerHolder, data: DetailsMainDataResponseNew.PromoteBannerDetail?, position: Int, size: Int) {
            holder.binding.apply {
                detailsItemPromoteBannerClose.setOnClickListener {
                    // The local callback runs before the coroutine is launched, so the UI reacts
                    // whether or not the server report succeeds.
                    helper.onCloseClick(data)
                    // Report the close to the server; failures are ignored
                    MainScope().launch {
                        runCatching {
                            GoodsDomainImpl.closeDetailPromoteBanner()
                        }
                    }
                }
                // The color falls back to white when it is null or fails the AppTextHelpers.isColor check.
                // Color.parseColor throws on a string it cannot parse, so the check must come
                // first.
                val closeButtonColor = data?.closeButtonColor
                ImageViewCompat.setImageTintList(
                    detailsItemPromoteBannerClose,
                    ColorStateList.valueOf(if (closeButtonColor != null && AppTextHelpers.isColor(closeButtonColor)) { Color.parseColor(closeButtonColor) } else Color.WHITE)
                )
                // When data is null, a null image source is passed to the loader.
                ImageLoader.get().display(detailsItemPromoteBannerImg, data?.img)
                ClickTracker.bindClick(
                    detailsItemPromoteBannerImg,
                    helper.pager,
                    EventBeans.o("img", "detail:img:banner", "app-fec4a4d0").apply {
                        // The goods id stays null when the helper has none.
                        goodsId = helper.goodsId?.toString()
                        // Missing URLs are sent as empty strings, so both keys are always in the
                        // event.
                        extend = mapOf(
                            "imgUrl" to (data?.img ?: ""),
                            "jumpUrl" to (data?.jumpUrl ?: "")
                        )
                    }
                ) {
                    // The trailing lambda is the click action bound together with the tracking
                    // event.
                    helper.onBannerClick(data)
                }
            }
        }
    }
}
