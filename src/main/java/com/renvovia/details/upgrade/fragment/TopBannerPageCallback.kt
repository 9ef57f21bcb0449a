/*
 * Page callback for the top banner pager. When a swipe settles, it resets zoom on the neighbouring
 * pages. When a page is selected, it aligns the chosen colour, SKU group, price and add-to-bag
 * views with the image's colorId. It then reports a show once per position through shownPositions,
 * closes the previous timed show event, opens a new one and replays the page video if the fragment
 * is resumed.
 */
package com.renvovia.details.upgrade.fragment

import android.util.SparseArray
import androidx.viewpager2.widget.ViewPager2
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.library.bean.NbEventBean

class TopBannerPageCallback(private val fragment: GoodsDetailFragment, private val shownPositions: SparseArray<Boolean>) : ViewPager2.OnPageChangeCallback() { override fun onPageScrollStateChanged(state: Int){
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        val currentItem = fragment.banner.currentItem
                        // Only neighbours within 0..itemCount-1 are reset, so a page swiped away
                        // from reappears unzoomed.
                        if (currentItem > 0) {
                            fragment.findZoomImageView(currentItem - 1)?.setScale(1f, false)
                        }
                        if (currentItem < fragment.topBannerAdapter.itemCount - 1) {
                            fragment.findZoomImageView(currentItem + 1)?.setScale(1f, false)
                        }
                    }
                }

                /** 轮播切换时按图片颜色同步选中的颜色，并上报曝光和展示事件 */
                override fun onPageSelected(position: Int) {
                    val item = fragment.topBannerAdapter.images[position]

                    // Images with colorId 0 stop here, so they get no collocation update, no
                    // reports and no video playback.
                    if (item.colorId == 0) return

                    if (item.colorId == fragment.colorId) {
                        // 颜色不变，仅同步指示器位置
                        fragment.colorImages?.let {
                            // indexOf gives -1 when the item is not in colorImages, and
                            // runCatching swallows anything the indicator throws.
                            runCatching { fragment.indicator.onPageSelected(it.indexOf(item)) }
                        }
                    } else {
                        fragment.selectColor(position, item, false)
                            fragment.colorLinear?.selectSkuValue(item.colorId)
                            val usefulBean = fragment.detailsDataCache
                            val skuViewMainBean = usefulBean.skuViewMainBean
                            // Recomputed after the colour is selected above, because the price and
                            // add-to-bag updates read this new group.
                            usefulBean.skuGroupBean = com.google.android.play.core.internal.CacheOnlyStrategy.selectedSkuGroup(skuViewMainBean)
                            fragment.updatePriceContainer(usefulBean.skuGroupBean)
                            fragment.updateAddBagForSku(usefulBean.skuGroupBean)
                            fragment.notifyColorChanged()
                    }

                    fragment.updateCollocationButton()

                    // 数据上报
                    val index1based = fragment.colorImages?.indexOf(item)?.plus(1) ?: 0
                    // shownPositions comes from the caller and is keyed by pager position, so each
                    // position is reported once for as long as that array is kept.
                    if (shownPositions.get(position) == null) {
                        shownPositions.put(position, true)
                        NBConfigHolder.getInstance().trackShow(
                            fragment.pager,
                            "DETAILS:${item.goodsId}:banner",
                            "banner:${item.picId}:${item.picType}:${item.colorId}:$index1based"
                        )
                    }
                    // 结束上一个展示事件并上报，再开始新的展示事件
                    fragment.lastEvent?.let {
                        it.endTime = System.currentTimeMillis()
                        NBConfigHolder.getInstance().trackEvent(fragment.pager, it)
                    }
                    fragment.lastEvent = NbEventBean(
                        eventType = "show",
                        startTime = System.currentTimeMillis(),
                        targetType = "image",
                        scene = "goods:banner:image",
                        goodsId = item.goodsId.toString(),
                        index = index1based,
                        bizId = item.picId.toString(),
                        extend = mapOf(
                            "picType" to item.picType.toString(),
                            "colorId" to item.colorId.toString()
                        ),
                        code = "app-2b7ec03c"
                    )

                    // 处于前台时重新播放视频
                    if (fragment.isResumed) {
                        fragment.topBannerAdapter.playVideoAt(position)
                    }
                }
            }
