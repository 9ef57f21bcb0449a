/*
 * Binds an expandable care-instruction row in a RecyclerView list: an optional icon, a title row
 * and a container filled with rich text. convert loads the item's policyItem into the views,
 * resets the row to closed when the holder now shows a different item, and installs a title click
 * listener that opens or closes the container. Opening one row calls collapseOthers, which sends a
 * Bundle payload with collapse_key 0 to every other attached holder. convertPayloads answers that
 * payload by hiding the container and showing the down arrow. The expanded flag lives on the
 * provider, so every row it binds shares that one value.
 */
package com.renvovia.details.upgrade.type

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.google.android.play.core.internal.ClickTracker
import com.google.android.play.core.internal.EventBeans
import com.renvovia.android.library.bee.page.PagerHolder
import com.renvovia.basemodule.R as BaseR
import com.renvovia.details.R
import com.renvovia.library.bean.NbEventBean
import detailscache.DetailsDataCache
import app.details2.ServiceAndPolicyHolder
import image.ImageLoader
import app.richtext.RichTextHelper

class CareInstructionProvider(
    val recyclerView: RecyclerView?,
    val detailsDataCache: DetailsDataCache
) : BaseItemProvider<Any?, BaseViewHolder>() {

    /**
     * Set by a default-expanded bind or a title click that opens a row, and cleared only by a
     * title click that closes one. While it is true, no later bind opens a row on its own.
     */
    private var expanded = false

    override fun layout(): Int = R.layout.details_item_care_instruction

    override fun viewType(): Int = 706

    override fun convert(holder: BaseViewHolder, data: Any?, position: Int) {
        // Null passes the cast and binds with bean null. The views keep their old content and the
        // event gets a null goodsId.
        val serviceAndPolicyHolder = data as ServiceAndPolicyHolder?
        val icon: ImageView = holder.getView(R.id.care_instruction_image)
        val arrow: ImageView = holder.getView(R.id.care_instruction_icon)
        val contentContainer: LinearLayout = holder.getView(R.id.care_instruction_info_container)
        val title: LinearLayout = holder.getView(R.id.care_instruction_title_layout)

        val bean = serviceAndPolicyHolder?.policyItem

        if (bean != null) {
            val iconUrl = bean.iconUrl
            if (iconUrl.isNullOrEmpty()) {
                icon.visibility = View.GONE
            } else {
                icon.visibility = View.VISIBLE
                ImageLoader.getInstance().loadImage(icon, iconUrl)
            }

            val richContext = bean.careData?.richContext
            // A recycled holder may still hold the rich text view of an earlier item, so it is
            // cleared before this item's text is added.
            contentContainer.removeAllViews()
            if (!richContext.isNullOrEmpty()) {
                RichTextHelper.createRichTextView(
                    mContext, richContext, 12f, Color.parseColor("#666666")
                ).let { tv -> contentContainer.addView(tv) }
            }
        }

        NbEventBean(
            eventType = "show",
            targetType = "careGuide",
            scene = "careGuide:title",
            goodsId = bean?.id?.toString(),
            code = "app-f6cb4d46",
        ).let {
            ClickTracker.bindClick(title, PagerHolder.defaultPager, it, null)
        }

        // A holder bound to another item drops that item's expand state; a rebind of the same
        // item keeps the state the user left it in.
        if (contentContainer.tag !== bean) {
            // The check is by identity. A distinct object with equal content still counts as
            // another item and is reset to closed.
            contentContainer.tag = bean
            contentContainer.visibility = View.GONE
            arrow.setImageResource(BaseR.drawable.arrow_filter_down)
        }

        //default expand
        if (!expanded && bean?.defaultExpanded == true) {
            expanded = true
            contentContainer.visibility = View.VISIBLE
            arrow.setImageResource(BaseR.drawable.arrow_filter_up)
        }

        // The listener is replaced on every bind, so it acts on this holder's current views. It
        // decides by visibility rather than by expanded, since a payload collapse hides the
        // container without clearing the flag.
        title.setOnClickListener {
            val shouldCollapse = contentContainer.visibility == View.VISIBLE
            if (shouldCollapse) {
                //collapse
                expanded = false
                contentContainer.visibility = View.GONE
                arrow.setImageResource(BaseR.drawable.arrow_filter_down)
            } else {
                //expand
                collapseOthers(contentContainer)
                expanded = true
                contentContainer.visibility = View.VISIBLE
                arrow.setImageResource(BaseR.drawable.arrow_filter_up)
            }
        }
    }



    override fun convertPayloads(
        helper: BaseViewHolder,
        item: Any?,
        position: Int,
        payloads: List<Any?>
    ) {
        if (payloads.isNotEmpty()) {
            payloads.forEach { payload ->
                if (payload is Bundle) {
                    // A Bundle without the key reads -1 and is ignored, and only 0 collapses. The
                    // tag and expanded are left untouched, so the row keeps its item binding.
                    val key = payload.getInt("collapse_key", -1)

                    if (key == 0) {
                        val contentContainer: LinearLayout = helper.getView(R.id.care_instruction_info_container)
                        val arrow: ImageView = helper.getView(R.id.care_instruction_icon)
                        contentContainer.visibility = View.GONE

                        arrow.setImageResource(BaseR.drawable.arrow_filter_down)
                    }
                }
            }
        }
    }

    // Sends a "collapse_key" payload to every other visible item of the list.
    private fun collapseOthers(contentContainer: View) {
        val list = recyclerView ?: return
        // This is the holder of the row being opened. It is skipped below so the payload does not
        // close it again.
        val current = list.findContainingViewHolder(contentContainer)
        val payload = Bundle().apply {
            putInt("collapse_key", 0)
        }
        // Only attached children are visited, so rows off screen get no payload.
        for (index in 0 until list.childCount) {
            val vh = list.getChildViewHolder(list.getChildAt(index))
            if (vh == current) continue
            val itemPosition = vh.layoutPosition
            // A holder with no layout position is passed over, since notifyItemChanged needs a
            // valid index.
            if (itemPosition != RecyclerView.NO_POSITION) {
                list.adapter?.notifyItemChanged(itemPosition, payload)
            }
        }
    }
}
