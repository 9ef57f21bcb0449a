/*
 * Dispatches a click to one of four handlers according to the constructor's type; the four extra
 * slots are Any? and each handler casts them to the types of its own case. Type 0 clears the
 * card's exposure tag and hands the goods to the card's onGoodsClick. The other types toggle a
 * collapsible details section. When its content is GONE, the handler sends a Bundle with
 * collapse_key 0 to the adapter positions that the provider's detailsDataCache stores for the
 * other sections, then finishes showing it through a posted task. Otherwise it hides the content
 * and switches the arrow back to down.
 */
package com.renvovia.android.infrastructure.component.biz.goods.card

import app.details2.ServiceAndPolicyHolder
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import app.sections.CareInstruction
import com.chad.library.adapter.base.BaseViewHolder
import com.renvovia.android.infrastructure.component.biz.goods.widget.MelteVioImageView
import com.renvovia.basemodule.R
import com.renvovia.business.bean.goods.GoodsItemBean
import com.renvovia.details.upgrade.bean.ServiceAndPolicyItemBean
import com.renvovia.details.upgrade.type.AboutProductProvider
import com.renvovia.details.upgrade.type.CareInstructionProvider
import com.renvovia.details.upgrade.type.ItemServiceAndPolicy
import me.jessyan.autosize.utils.ScreenUtils
import app.runner.TaskRunnable
import app.util.clearExposeTag

/**
 * Click listener for the goods card image and the expand/collapse toggles of the details items.
 *
 * **Type 0 — MelteVio:**
 * - [target]: UbcMelteVio
 * - [extra1]: GoodsItemBean
 * - [extra2]: MelteVioTrackProp
 * - [extra3]: MelteVioImageView
 * - [extra4]: MelteVioExtend
 *
 * **Type 1 — AboutProductProvider expand:**
 * - [target]: TextView (content)
 * - [extra1]: AboutProductProvider
 * - [extra2]: TextView (more)
 * - [extra3]: ImageView (right icon)
 * - [extra4]: ServiceAndPolicyHolder
 *
 * **Type 2 — CareInstructionProvider expand:**
 * - [target]: LinearLayout (container)
 * - [extra1]: CareInstructionProvider
 * - [extra2]: ImageView (right icon)
 * - [extra3]: CareInstruction
 * - [extra4]: StringBuilder
 *
 * **Other types — ItemServiceAndPolicy expand:**
 * - [target]: TextView (content)
 * - [extra1]: ItemServiceAndPolicy
 * - [extra2]: ImageView (right icon)
 * - [extra3]: BaseViewHolder
 * - [extra4]: ServiceAndPolicyItemBean
 *
 * Expanding an item sends a `collapse_key=0` payload to the other collapsible items.
 *
 * @param type 0=MelteVio, 1=AboutProduct展开, 2=CareInstruction展开, 其他=ServicePolicy展开
 */
class MelteVioExpandListener(
    private val target: View,
    private val extra1: Any?,
    private val extra2: Any?,
    private val extra3: Any?,
    private val extra4: Any?,
    private val type: Int
) : View.OnClickListener {

    /**
     * Types 0, 1 and 2 have their own handlers; every other value falls through to the service and
     * policy handler.
     */
    override fun onClick(v: View) {
        when (type) {
            0 -> _onMelteVioClick(v)
            1 -> _onAboutProductClick(v)
            2 -> _onCareInstructionClick(v)
            else -> _onServicePolicyClick(v)
        }
    }

    /**
     * Casts must match the type 0 slot order: card, goods, track prop, image view, extend.
     */
    private fun _onMelteVioClick(v: View) {
        val card = target as UbcMelteVio
        val goods = extra1 as GoodsItemBean
        val trackProp = extra2 as MelteVioTrackProp
        val imageView = extra3 as MelteVioImageView
        val extend = extra4 as MelteVioExtend

        // Clear the exposure tag of the card
        clearExposeTag(card.binding.root)

        imageView.currentColorBean

        // Tracking data and layout extras travel with the goods so the card can handle the click.
        card.onGoodsClick(goods, trackProp, extend)
    }

    private fun _onAboutProductClick(v: View) {
        val tvDesc = target as TextView
        val provider = extra1 as AboutProductProvider
        val tvMoreDesc = extra2 as TextView
        val iconView = extra3 as ImageView
        val productInfo = extra4 as ServiceAndPolicyHolder?

        if (tvDesc.visibility == View.GONE) {
            // The same payload goes to each other section; the receiving adapter must read
            // collapse_key to close that item.
            val payload = Bundle().apply { putInt("collapse_key", 0) }
            // Only positions greater than 0 are notified, so a section whose cached position is 0
            // or below is never told to close.
            val dataCache = provider.detailsDataCache
            val rv = provider.recyclerView

            // Notify the other collapsible items to close
            if (dataCache.careInstructionPosition > 0) rv?.adapter?.notifyItemChanged(dataCache.careInstructionPosition, payload)
            if (dataCache.otherSectionPosition > 0) rv?.adapter?.notifyItemChanged(dataCache.otherSectionPosition, payload)
            if (dataCache.servicePolicyPosition > 0) rv?.adapter?.notifyItemChanged(dataCache.servicePolicyPosition, payload)

            // INVISIBLE keeps the layout space but draws nothing; since it no longer equals GONE,
            // a second click before the posted task runs takes the collapse branch.
            tvDesc.visibility = View.INVISIBLE
            if (!TextUtils.isEmpty(tvMoreDesc.text)) {
                // The extra description is hidden only when it has text; an empty one keeps its
                // current visibility.
                tvMoreDesc.visibility = View.INVISIBLE
            }
            iconView.setImageResource(R.drawable.arrow_filter_up)

            // The task gets both text views and the holder data and runs 300 ms later on tvDesc's
            // handler.
            tvDesc.postDelayed(androidx.camera.core.processing.DelayedPageTasks(tvDesc, 28, tvMoreDesc, productInfo), 300)
        } else {
            // Collapsing hides both text views whether or not the extra description has text.
            tvDesc.visibility = View.GONE
            tvMoreDesc.visibility = View.GONE
            iconView.setImageResource(R.drawable.arrow_filter_down)
        }
    }

    /**
     * Casts follow this case's slot order: content text, provider, icon, view holder, item bean.
     */
    private fun _onServicePolicyClick(v: View) {
        val tvDesc = this.target as TextView
        val provider = extra1 as ItemServiceAndPolicy
        val iconView = extra2 as ImageView
        val holder = extra3 as BaseViewHolder
        val itemBean = extra4 as ServiceAndPolicyItemBean?

        if (tvDesc.visibility == View.GONE) {
            val payload = Bundle().apply { putInt("collapse_key", 0) }
            val dataCache = provider.detailsDataCache
            val rv = provider.recyclerView

            // Notify the other collapsible items to close
            if (dataCache.aboutProductPosition > 0) rv?.adapter?.notifyItemChanged(dataCache.aboutProductPosition, payload)
            if (dataCache.careInstructionPosition > 0) rv?.adapter?.notifyItemChanged(dataCache.careInstructionPosition, payload)
            if (dataCache.otherSectionPosition > 0) rv?.adapter?.notifyItemChanged(dataCache.otherSectionPosition, payload)

            tvDesc.visibility = View.INVISIBLE
            iconView.setImageResource(R.drawable.arrow_filter_up)

            // Posted to the content view 300 ms after the click, with the item bean, which may be
            // null.
            tvDesc.postDelayed(TaskRunnable(13, tvDesc, itemBean), 300)
            // Calculate scroll offset to show expanded content
            val gridLayoutManager = rv?.layoutManager as GridLayoutManager
            val statusBarHeight = ScreenUtils.getStatusBarHeight()
            val scrollOffset = com.google.firebase.crashlytics.internal.common.AppHelpers.dpToPx(provider.mContext, 45) + statusBarHeight
            // adapterPosition is the holder's current position in the adapter at click time.
            gridLayoutManager.scrollToPositionWithOffset(holder.adapterPosition, scrollOffset)
        } else {
            tvDesc.visibility = View.GONE
            iconView.setImageResource(R.drawable.arrow_filter_down)
        }
    }

    /**
     * Casts follow this case's slot order: container, provider, icon, care instruction, shared
     * StringBuilder.
     */
    private fun _onCareInstructionClick(v: View) {
        val expandedLayout = target as LinearLayout
        val provider = extra1 as CareInstructionProvider
        val iconView = extra2 as ImageView
        val careInstruction = extra3 as CareInstruction?
        val stringBuilder = extra4 as StringBuilder

        // Unlike the other two expand branches, neither the container's visibility nor the icon is
        // changed here; both views are handed to the task posted on the RecyclerView.
        if (expandedLayout.visibility == View.GONE) {
            val payload = Bundle().apply { putInt("collapse_key", 0) }
            val dataCache = provider.detailsDataCache
            val rv = provider.recyclerView

            // Notify the other collapsible items to close
            if (dataCache.aboutProductPosition > 0) rv?.adapter?.notifyItemChanged(dataCache.aboutProductPosition, payload)
            if (dataCache.otherSectionPosition > 0) rv?.adapter?.notifyItemChanged(dataCache.otherSectionPosition, payload)
            if (dataCache.servicePolicyPosition > 0) rv?.adapter?.notifyItemChanged(dataCache.servicePolicyPosition, payload)

            // Post the expansion to the RecyclerView
            rv?.post(androidx.camera.core.processing.PostedPageTasks(4, expandedLayout, iconView, careInstruction, stringBuilder))
        } else {
            // Collapsing only hides the container and resets the arrow; the other sections are not
            // notified.
            expandedLayout.visibility = View.GONE
            iconView.setImageResource(R.drawable.arrow_filter_down)
        }
    }
}
