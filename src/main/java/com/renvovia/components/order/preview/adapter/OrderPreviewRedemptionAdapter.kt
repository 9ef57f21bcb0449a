/*
 * Binds each SKU bean in dataList into an inflated redemption item: cover image, a spec line built
 * from its sku values, a selected check state, tracking and a click handler on the goods view.
 * Items are read from dataList by position, so changes to that list only show after the usual
 * RecyclerView notify call. Because views are recycled, each bind resets the parts it sets: the
 * selected state and the end margin, where the last item gets 20dp and all others 0.
 */
package com.renvovia.components.order.preview.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.drake.spannable.span.GlideImageSpan
import com.renvovia.ClickDispatcher
import com.renvovia.components.adapter.parseTracking
import com.renvovia.components.bean.preview.OrderPreviewRedemptionCardBean
import com.renvovia.components.databinding.BraveRaOrderPreviewRedemptionBinding
import com.renvovia.loki.LokiContext
import app.bridge.AbstractJsonProvider
import utils.StringUtils

class OrderPreviewRedemptionAdapter(
    val context: Context,
    val lokiContext: LokiContext,
    val dataList: ArrayList<OrderPreviewRedemptionCardBean.SkuBean>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The holder keeps only the binding; every view that onBindViewHolder touches is reached
     * through it.
     */
    class OrderConfirmTradeInViewHolder(val binding: BraveRaOrderPreviewRedemptionBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = BraveRaOrderPreviewRedemptionBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return OrderConfirmTradeInViewHolder(binding)
    }

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns this holder type for every viewType.
        val viewHolder = holder as OrderConfirmTradeInViewHolder
        val data = dataList[position]
        viewHolder.binding.data = data
        viewHolder.binding.tgicGoods.loadImage(data.coverImage?.data, null)

        // Null entries are dropped and a separator goes before every entry after the first, even
        // one with neither pic nor value: for [pic, "Blue", empty] the text is image, "/Blue",
        // "/".
        data.skuValues?.filterNotNull()?.let { list ->
            val sb = SpannableStringBuilder()
            list.forEachIndexed { index, it ->
                if (index != 0) {
                    sb.append("/")
                }
                // A non-empty pic takes priority, so the value text is used only when the pic data
                // is null or empty.
                if (!it.pic?.data.isNullOrEmpty()) {
                    // The 12dp icon size is converted to pixels at the current density, for
                    // example 36px at density 3.0.
                    val px = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        12f,
                        context.resources.displayMetrics
                    ).toInt()
                    // 有图片的规格以圆形小图显示，占位文本由图片替换
                    val imgSpan =
                        GlideImageSpan(viewHolder.binding.tvSpecifications, it.pic?.data!!).setDrawableSize(px, px)
                            .setRequestOption(RequestOptions.circleCropTransform())
                    // The span covers the whole appended text, so the image is drawn in place of
                    // those characters.
                    sb.append("placeholder", imgSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else if (!it.value?.data.isNullOrEmpty()) {
                    sb.append(it.value?.data!!)
                }
            }
            viewHolder.binding.tvSpecifications.text = sb
        }
        // The selected string is compared case-insensitively with "true", so "TRUE" selects the
        // item, while null or any other string leaves it unselected.
        viewHolder.binding.ivCheckable.isSelected =
            viewHolder.binding.data?.selected?.data?.equals("true", ignoreCase = true) == true
        StringUtils.resetView(viewHolder.binding.tgicGoods)
        viewHolder.binding.tgicGoods.parseTracking(lokiContext, data.tracking?.filterNotNull())
        StringUtils.setClickHandler(ClickDispatcher(data, 9, this, viewHolder), viewHolder.binding.tgicGoods)

        // The margin is set on every bind, because a recycled view that was last showed 20dp and
        // would keep it unless reset to 0.
        val layoutParams = holder.binding.root.layoutParams as RecyclerView.LayoutParams
        // Only the final position gets the 20dp end margin; with 3 items that is position 2.
        if (position == dataList.size - 1) {
            layoutParams.marginEnd = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                20f,
                context.resources.displayMetrics
            ).toInt()
        } else {
            layoutParams.marginEnd = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                0f,
                context.resources.displayMetrics
            ).toInt()
        }
        // The params are assigned back so the view lays out again with the new margin.
        holder.binding.root.layoutParams = layoutParams
    }
}
