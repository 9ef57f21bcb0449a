/*
 * Reacts to SKU choices by writing them into the fragment's data cache and refreshing its price,
 * add-to-bag, image and size views. The constructor's mode picks the reaction. Mode 0 stores the
 * group it is handed and updates the color or size controls for each item. Mode 1 syncs the banner
 * image, recomputes the group from the cache and refreshes status and the bottom layout. Any other
 * mode only recomputes the group and refreshes price and add-to-bag.
 */
package com.renvovia.details.upgrade.fragment

import com.google.android.play.core.internal.CacheOnlyStrategy
import com.renvovia.android.infrastructure.component.biz.sku.SkuSelectionListener as OnSkuSelectionListener
import com.renvovia.business.bean.sku.SkuGroupBean
import com.renvovia.business.bean.sku.SkuItemAttributeBean
import com.renvovia.business.body.details.DetailsGoodsImage

/**
 * Sku选择变化的监听。主要目的：用于变化的时候，通知界面更新。
 * mode 区分收到变化后的处理方式（0、1 及其它）。
 */
class SkuSelectionListener(private val fragment: GoodsDetailFragment, private val mode: Int) :
    OnSkuSelectionListener {
    /**
     * Only mode 0 acts here. The cache is written first, so later reads of
     * detailsDataCache.skuGroupBean see this group.
     */
    override fun onSkuGroupChanged(skuGroupBean: SkuGroupBean) {
        if (mode == 0) {
            fragment.detailsDataCache.skuGroupBean = skuGroupBean
            fragment.updatePriceContainer(skuGroupBean)
            fragment.updateAddBagForSku(skuGroupBean)
        }
    }

    override fun onSkuItemChanged(bean: SkuItemAttributeBean) {
        when (mode) {
            0 -> {
                if (bean.skuKeyId == 1) { // 选择了颜色，更新图片和颜色组合
                    fragment.colorLinear?.selectSkuValue(bean.skuValueId)
                    // Picks the first banner image whose colorId equals the chosen value. If none
                    // matches, item stays null and selectColor is skipped.
                    var item: DetailsGoodsImage? = null
                    for (images in fragment.topBannerAdapter.images) {
                        if (bean.skuValueId == images.colorId) {
                            item = images
                            break
                        }
                    }
                    item?.run {
                        fragment.selectColor(fragment.topBannerAdapter.images.indexOf(this), this, true)
                    }
                } else { // 选择尺码，改变sku底部视图中 尺码的按钮文本值
                    fragment.binding.detailsBottomLayout.sizeBtn.text = bean.skuValue
                    fragment.sizeLinear?.selectSkuValue(bean.skuValueId)
                }
            }
            // Here the group is not passed in but recomputed from skuViewMainBean. It must be
            // stored in the cache before the update calls that read it from there.
            1 -> {
                for (images in fragment.topBannerAdapter.images) {
                    if (bean.skuValueId == images.colorId) {
                        fragment.selectColor(fragment.topBannerAdapter.images.indexOf(images), images, true)
                        break
                    }
                }
                val detailsDataCache = fragment.detailsDataCache
                detailsDataCache.skuGroupBean = CacheOnlyStrategy.selectedSkuGroup(detailsDataCache.skuViewMainBean)
                fragment.updatePriceContainer(detailsDataCache.skuGroupBean)
                fragment.updateAddBagForSku(detailsDataCache.skuGroupBean)
                fragment.refreshSelectedSku()
                // A status is set only when no group resolves: 2 if the chosen value is
                // unavailable, otherwise 1.
                if (detailsDataCache.skuGroupBean == null) {
                    if (!bean.isAvailable) {
                        fragment.updateSkuStatus(2)
                    } else {
                        fragment.updateSkuStatus(1)
                    }
                }
                fragment.updateBottomLayout(fragment.bottomLayoutState)
            }
            else -> {
                val detailsDataCache = fragment.detailsDataCache
                detailsDataCache.skuGroupBean = CacheOnlyStrategy.selectedSkuGroup(detailsDataCache.skuViewMainBean)
                fragment.updatePriceContainer(detailsDataCache.skuGroupBean)
                fragment.updateAddBagForSku(detailsDataCache.skuGroupBean)
            }
        }
    }
}
