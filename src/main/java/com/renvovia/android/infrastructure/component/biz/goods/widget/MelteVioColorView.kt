/*
 * Horizontal color-swatch strip for a goods card, with nested scrolling turned off. setData first
 * decides visibility from the item's colors. It then picks a text adapter or an image adapter by
 * whether the first color's image URL is empty. Each adapter is cached as a tag on the target
 * view, so a recycled card reuses it with new items instead of building a new one. A swatch click
 * goes through MelteVioColorSelectListener to the caller's callback, and colorAdapter exposes the
 * chosen adapter to callers such as the pager callback.
 */
package com.renvovia.android.infrastructure.component.biz.goods.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.image.ContentView
import com.renvovia.android.infrastructure.component.biz.goods.adapter.MelteVioColorImageAdapterNew
import com.renvovia.android.infrastructure.component.biz.goods.adapter.MelteVioColorTextAdapter
import com.renvovia.business.R
import com.renvovia.business.bean.goods.GoodsItemBean
import util.StringUtils

class MelteVioColorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {


    /**
     * Keeps its previous value when setData returns early for a hidden strip, and becomes null
     * when a cached tag holds an unexpected type.
     */
    var colorAdapter: ContentView? = null

    companion object {
        /**
         * With 0, the posted block in init runs only when no item decoration has been added.
         */
        const val DEFAULT_FLAG = 0
    }

    init {
        setNestedScrollingEnabled(false)
        // Runs on a later pass of the main loop, so it sees decorations the caller adds after
        // construction; with none, it installs a fresh layout manager again.
        post {
            if (itemDecorationCount <= DEFAULT_FLAG) {
                layoutManager = LinearLayoutManager(
                    context, HORIZONTAL, false
                )

                setHasFixedSize(true)
            }
        }
        // Also set at once, so a layout manager exists before the posted block runs.
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        setHasFixedSize(true)
    }

    fun setData(
        goodsItemBean: GoodsItemBean?,
        targetView: View,
        canGone: Boolean,
        colorSelectCallBlock: (GoodsItemBean.ColorBean, pageIndex: Int) -> Unit
    ) {
        // hidden when no color has an image or a name
        if (goodsItemBean?.colorBeanList?.none { !StringUtils.isEmpty(it.colorImageUrl) || !StringUtils.isEmpty(it.colorName) } != false) {
            // Also taken when the item or its list is null: the safe calls make the check null,
            // and `!= false` treats null as hidden. GONE frees the space, while INVISIBLE keeps
            // it.
            visibility = if (canGone) GONE else INVISIBLE
            return
        }
        // Shown only when the first color has an image and there is more than one color. For
        // example, a single color with an image still hides the strip.
        visibility = if (!TextUtils.isEmpty(goodsItemBean?.colorBeanList?.get(0)?.colorImageUrl) && !(goodsItemBean?.colorBeanList?.size == 1)) VISIBLE else if (canGone) GONE else INVISIBLE
        if (visibility != VISIBLE) return
        // Safe here, because the check above already returned for a null item or list.
        val colorBeanList = goodsItemBean!!.colorBeanList
        val imgUrl = colorBeanList?.get(0)?.colorImageUrl
        colorAdapter = if (StringUtils.isEmpty(imgUrl)) {
            // Text and image adapters use different tag keys, so one target view can cache both
            // without clashing.
            val adapter = targetView.getTag(R.id.tag_recycler_view_extra_object_02)
            if (adapter == null) {
                MelteVioColorTextAdapter(colorBeanList).also {
                    targetView.setTag(R.id.tag_recycler_view_extra_object_02, it)
                }
            } else if (adapter is MelteVioColorTextAdapter) {
                adapter.setItems(colorBeanList ?: emptyList<Any>())
                adapter
            } else {
                // A tag of another type leaves colorAdapter null, and the strip gets no new
                // adapter or listener.
                null
            }

        } else {
            val adapter = targetView.getTag(R.id.tag_recycler_view_extra_object_03)
            if (adapter == null) {
                MelteVioColorImageAdapterNew(colorBeanList).also {
                    targetView.setTag(R.id.tag_recycler_view_extra_object_03, it)
                }
            } else if (adapter is ContentView) {
                adapter.setItems(colorBeanList ?: emptyList<Any>())
                adapter
            } else {
                null
            }
        }

        colorAdapter?.let {
            // The cast throws if the chosen ContentView is not a RecyclerView adapter.
            adapter = it as Adapter<*>

            it.setOnClickListener(
                MelteVioColorSelectListener(
                    goodsItemBean, colorSelectCallBlock, this
                )
            )

            it.setAdapterFunction { _, _, _, _ -> }
        }
    }
}
