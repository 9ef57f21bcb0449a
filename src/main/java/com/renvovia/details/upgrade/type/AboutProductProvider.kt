/*
 * Binds the About This Product row of a multi-type list. It fills an optional title image, a
 * multi-line key/value description and an underlined more-info link, then decides whether the
 * description is shown. A full bind collapses the row when the holder moves to a different service
 * item and expands it once when the item asks for that. Clicks on the title row are handed to
 * MelteVioExpandListener. A partial bind with a Bundle payload can collapse the row without
 * rebinding any text.
 */
package com.renvovia.details.upgrade.type

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.google.common.reflect.s_2
import com.renvovia.android.infrastructure.component.biz.goods.card.MelteVioExpandListener
import com.renvovia.android.infrastructure.i18n.R as I18nR
import com.renvovia.basemodule.R as BasemoduleR
import com.renvovia.details.R
import detailscache.DetailsDataCache
import app.details2.ServiceAndPolicyHolder
import image.ImageLoader

/**
 * About This Product
 */
class AboutProductProvider(
    val recyclerView : RecyclerView?,
    val detailsDataCache : DetailsDataCache
) : BaseItemProvider<Any, BaseViewHolder>() {

    /**
     * Held by the provider, not per holder, and nothing in this class resets it, so
     * expandByDefault opens a row at most once per provider instance.
     */
    var expanded = false
    override fun viewType(): Int {
        return 702
    }

    override fun layout(): Int {
       return R.layout.details_item_common_info_new
    }

    override fun convert(
        holder: BaseViewHolder,
        mData: Any?,
        position: Int
    ) {
        // The cast is nullable: a null item leaves the image hidden and the title at its default
        // string, and it sets no description or link.
        val serviceAndPolicyHolder = mData as ServiceAndPolicyHolder?
        val titleImage = holder.getView<ImageView>(R.id.common_info_image)
        val title = holder.getView<TextView>(R.id.common_info_title)
        val titleDown = holder.getView<ImageView>(R.id.common_info_icon)
        val desc = holder.getView<TextView>(R.id.common_info_desc)
        val haveMore = holder.getView<TextView>(R.id.common_more_info)
        val commonInfoTitleLayout: LinearLayout = holder.getView(R.id.common_info_title_layout)
        val serviceAndPolicyHolderServiceItem = serviceAndPolicyHolder?.serviceItem
        val serviceAndPolicyItemBean = serviceAndPolicyHolderServiceItem?.aboutProduct

        val imageUrl = serviceAndPolicyHolder?.serviceItem?.imageUrl
        if (imageUrl.isNullOrEmpty()) {
            titleImage.visibility = View.GONE
        } else {
            titleImage.visibility = View.VISIBLE
            ImageLoader.getInstance().load(titleImage, imageUrl)
        }

        //title
        title.setText(I18nR.string.detail_page_aboutThisProduct_title_default)
        if (serviceAndPolicyItemBean != null) {
            if (serviceAndPolicyItemBean.aboutProductDetail != null) {
                // Joins the details one per line as key, or as key: value when the value is
                // non-empty. For example, (Color, Red) and (Care, empty) give Color: Red, a
                // newline, then Care, with no trailing newline.
                val sb = StringBuilder()
                for (index in serviceAndPolicyItemBean.aboutProductDetail!!.indices) {
                    val tempAboutProductDetail = serviceAndPolicyItemBean.aboutProductDetail!![index]
                    val key = tempAboutProductDetail.key
                    sb.append(key)
                    if (!TextUtils.isEmpty(tempAboutProductDetail.value)) {
                        sb.append(": ")
                        sb.append(tempAboutProductDetail.value)
                    }
                    if (index < serviceAndPolicyItemBean.aboutProductDetail!!.size - 1) {
                        sb.append("\n")
                    }
                }
                desc.text = sb
            }

            if (serviceAndPolicyItemBean.moreInfo != null && serviceAndPolicyItemBean.moreInfo?.title != null) {
                val text = serviceAndPolicyItemBean.moreInfo!!.title
                val textSpanned = SpannableString(text)
                val style = UnderlineSpan() // 创建下划线样式
                // The underline covers the whole title, from index 0 up to its length.
                textSpanned.setSpan(
                    style,
                    0,
                    serviceAndPolicyItemBean.moreInfo!!.title.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                haveMore.text = textSpanned
                // The click listener is attached only when moreInfo has a title.
                // The title opens the page its url names.
                haveMore.setOnClickListener { s_2.navigateTo(it.context, serviceAndPolicyItemBean.moreInfo?.url) }
            }
        }

        // A holder bound to another item drops that item's expand state.
        if (desc.tag !== serviceAndPolicyHolderServiceItem) {
            // The check compares identity, so an equal but distinct item object still counts as a
            // change. When the tag already matches, the current visibility is left as the user set
            // it.
            desc.tag = serviceAndPolicyHolderServiceItem
            desc.visibility = View.GONE
            haveMore.visibility = View.GONE
            titleDown.setImageResource(BasemoduleR.drawable.arrow_filter_down)
        }
        // Runs after the reset above, so a default-expanded item opens even on a freshly tagged
        // holder. The more-info line is shown only when it has text.
        if (!expanded && serviceAndPolicyHolderServiceItem?.expandByDefault == true){
            expanded = true
            desc.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(haveMore.text)) {
                haveMore.visibility = View.VISIBLE
            }
            titleDown.setImageResource(BasemoduleR.drawable.arrow_filter_up)
        }

        // A new listener is created on every bind, so it refers to this holder's views and the
        // current item along with this provider.
        commonInfoTitleLayout.setOnClickListener(
            MelteVioExpandListener(
                desc,
                this,
                haveMore,
                titleDown,
                serviceAndPolicyHolder,
                1
            )
        )
    }

    /**
     * Handles partial updates only. Payloads that are not Bundles, and Bundles whose collapse_key
     * is missing (read as -1) or not 0, are ignored. An empty list does nothing.
     */
    override fun convertPayloads(
        helper: BaseViewHolder,
        mData: Any?,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val serviceAndPolicyHolder = mData as ServiceAndPolicyHolder?
        if (payloads.isNotEmpty()) {
            for (payload in payloads) {
                if (payload is Bundle) {
                    val collapseType = payload.getInt("collapse_key", -1)
                    // Collapsing hides the description and more-info and resets the arrow, but it
                    // leaves the provider's expanded flag unchanged.
                    if (collapseType == 0) {
                        val desc = helper.getView<TextView>(R.id.common_info_desc)
                        val haveMore = helper.getView<TextView>(R.id.common_more_info)
                        val arrowImg = helper.getView<ImageView>(R.id.common_info_icon)
                        desc.visibility = View.GONE
                        haveMore.visibility = View.GONE
                        arrowImg.setImageResource(BasemoduleR.drawable.arrow_filter_down)
                    }
                }
            }

        }
    }
}
