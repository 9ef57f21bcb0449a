/*
 * Goods card image pager built on a ViewPager2 from an inflated layout. Each bind creates a new
 * pager adapter over a copy of the item's colors. It hooks up the page callback that keeps the
 * color strip and tracking in step, then restores the item's selected color page. The callback is
 * cached as a tag on the target view and re-pointed on rebind, unregistered before and registered
 * after, so the same instance is not registered twice on this pager. Image-load and click
 * callbacks go through the adapter.
 */
package com.renvovia.android.infrastructure.component.biz.goods.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import app.image.ContentView
import com.google.android.material.appbar.AppBarLayout
import com.renvovia.android.infrastructure.component.biz.databinding.BaseModuleMelteVioImageBinding
import com.renvovia.android.infrastructure.component.biz.goods.adapter.MelteVioViewPager2Adapter
import com.renvovia.android.infrastructure.component.biz.goods.util.MelteVioViewPager2PageCallback
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.business.R
import com.renvovia.business.bean.goods.GoodsItemBean
import app.player.PlayerManager

class MelteVioImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Lazy, so binding happens only after init has inflated the layout into this frame; binding
     * earlier would find no children.
     */
    private val binding by lazy { BaseModuleMelteVioImageBinding.bind(this) }


    init {
        // attachToRoot is true, so the inflated views become this frame's children, which the
        // binding then binds against.
        LayoutInflater.from(context).inflate(
            com.renvovia.android.infrastructure.component.biz.R.layout.base_module_goods_card_image, this, true
        )
    }



    fun setData(
        pager: Pager,
        goodsItemBean: GoodsItemBean,
        videoPlayerManager: PlayerManager?,
        targetView: View,
        recyclerViewColor: RecyclerView?,
        recyclerViewColorAdapter: ContentView?,
        imageLoadSuccessCallBlock: () -> Unit,
        imageClickCallBlock: (colorBean: GoodsItemBean.ColorBean?, pageIndex: Int) -> Unit
    ) {
        // ViewPager2's first child is its internal RecyclerView. Nested scrolling is turned off on
        // it so page swipes are not dispatched as nested scrolls to ancestors.
        val t = binding.viewPager2.getChildAt(0)
        if (t is RecyclerView) {
            val layoutParams = CoordinatorLayout.LayoutParams(t.layoutParams)
            layoutParams.behavior = AppBarLayout.ScrollingViewBehavior()
            t.layoutParams = layoutParams
            t.setNestedScrollingEnabled(false)



        }
        // A new adapter is made on each bind, over a mutable copy of the color list, or null when
        // the item has none.
        val adapter = MelteVioViewPager2Adapter(
            pager,
            goodsItemBean, goodsItemBean.colorBeanList?.toMutableList(), videoPlayerManager
        )
        binding.viewPager2.setAdapter(adapter)

        var melteVioViewPager2PageCallbackTag =
            targetView.getTag(R.id.tag_recycler_view_extra_object_01)
        // The first bind of a target view creates the callback; later binds reuse it and
        // unregister it first, so the registration below does not add it twice.
        if (melteVioViewPager2PageCallbackTag == null) {
            targetView.setTag(
                R.id.tag_recycler_view_extra_object_01, MelteVioViewPager2PageCallback(
                    goodsItemBean, recyclerViewColor, recyclerViewColorAdapter
                )
            )
        } else if (melteVioViewPager2PageCallbackTag is MelteVioViewPager2PageCallback) {
            // Re-points the reused callback at the new item and strip views, so selections on a
            // recycled card update the current data.
            melteVioViewPager2PageCallbackTag.also {
                binding.viewPager2.unregisterOnPageChangeCallback(it)
                it.dataBean = goodsItemBean
                it.recyclerView = recyclerViewColor
                it.colorAdapter = recyclerViewColorAdapter
            }
        }
        // Read again so both branches register what the tag now holds; if the tag held another
        // type, the cast throws.
        melteVioViewPager2PageCallbackTag =
            targetView.getTag(R.id.tag_recycler_view_extra_object_01)
        binding.viewPager2.registerOnPageChangeCallback(
            melteVioViewPager2PageCallbackTag as MelteVioViewPager2PageCallback
        )
        adapter.imageLoadRequestFactory = CallbackDispatcher(imageLoadSuccessCallBlock, 0)
        adapter.setOnClickListener(GoodsCallbackHolder(imageClickCallBlock))

        // Cleared before the page restore below, so a selection the restore fires is not reported;
        // the page callback sets it back to true.
        goodsItemBean.isNeedSendTrack = false
        // Restores the stored color's page without animation: a color at position 2 opens on page
        // 2. With no stored color, the pager is left where it is.
        goodsItemBean.getColorSelectBean()?.let {
            setCurrentItem(it.position, false)
        }
    }
    /**
     * Null before any adapter is set. Throws if the adapter is not a MelteVioViewPager2Adapter.
     */
    val currentColorBean: GoodsItemBean.ColorBean?
        get() {
            return (binding.viewPager2.adapter as MelteVioViewPager2Adapter?)?.getItem(binding.viewPager2.currentItem)
        }

    /**
     * When the page changes, ViewPager2 calls the registered page callback, so this also updates
     * the color strip and selected color.
     */
    fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        binding.viewPager2.setCurrentItem(item, smoothScroll)
    }
}
