/*
 * Lays out payment sub-options in a RecyclerView, with one extra "more" tile that opens a popup.
 * Each item bean's type picks its holder: type 1 gets the "more" tile and any other value gets a
 * plain option. Tapping an option passes its position to the item listener. Tapping "more"
 * notifies the more listener, builds a floating pop component whose body carries popupDataList and
 * actionList as JSON, renders it through Loki into the lokiContainer, and stores a lambda that
 * removes it. Every tile is sized from the screen width when the adapter is built.
 */
package com.renvovia.components.order.preview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.google.gson.Gson
import com.renvovia.components.adapter.parseTracking
import com.renvovia.components.bean.common.ActionBean
import com.renvovia.components.bean.common.CommonPopBean
import com.renvovia.components.bean.preview.OrderPreviewMoreUpiAreaBean
import com.renvovia.components.bean.preview.OrderPreviewPaymentSubOptionItemBean
import com.renvovia.components.databinding.CompOrderPreviewPaymentSubMoreItemBinding
import com.renvovia.components.databinding.CompOrderPreviewPaymentSubOptionItemBinding
import com.renvovia.components.order.preview.OrderPreviewPaymentMoreViewHolder
import com.renvovia.components.order.preview.OrderPreviewPaymentSubOptionViewHolder
import com.renvovia.loki.Loki
import com.renvovia.loki.LokiContext
import com.renvovia.loki.lopt.component.Component
import com.renvovia.loki.lopt.component.DomBlock
import com.renvovia.loki.lopt.component.RenderPosition
import com.renvovia.loki.lopt.component.bean.ComponentBean
import util.DensityUtils as DimenUtils
import app.richtext.RichTextHelper
import utils.StringUtils

class PaymentSubOptionAdapter(
    private val context: Context,
    val filterSubOptionDataList: ArrayList<OrderPreviewPaymentSubOptionItemBean>,
    val popupDataList: ArrayList<OrderPreviewPaymentSubOptionItemBean>,
    val actionList: ArrayList<ActionBean>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both listeners stay null until their setters are called, and until then taps are ignored
     * because of the safe calls.
     */
    private var onItemClickListener: PaymentSubOptionItem? = null
    private var onMoreClickListener: PaymentSubOptionAltItem? = null
    /**
     * Must be set before binding: tracking reads it, and with it null no popup view is created or
     * added.
     */
    var lokiContext: LokiContext? = null

    // Five items per row between the side margins and the gaps
    private val itemWidth: Int =
        (AppHelpers.screenWidth() - DimenUtils.dp2px(context, 20.0) * 2 - DimenUtils.dp2px(context, 8.0) * 4) / 5
    /**
     * Integer division runs before the multiply, so a width of 62 px gives 62 / 6 = 10, then 10 *
     * 7 = 70 px of height.
     */
    private val itemHeight: Int = (itemWidth / 6 * 7)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OrderPreviewPaymentSubOptionViewHolder) {
            // The same list drives getItemCount and getItemViewType, so positions here match the
            // types chosen there.
            val itemBean = filterSubOptionDataList[position] as OrderPreviewPaymentSubOptionItemBean
            holder.binding.data = itemBean
            // The single checked flag sets the selected state of both the check icon and the
            // content view.
            holder.binding.ivCheckable.isSelected = itemBean.checked
            holder.binding.payContent.isSelected = itemBean.checked
            StringUtils.resetView(holder.binding.root)
            // The lambda captures position as it was at bind time, so the listener gets the index
            // from the last bind of this holder.
            StringUtils.setOnClick({
                onItemClickListener?.onClick(position)
            }, holder.binding.root)
            parseTracking(holder.binding.root, lokiContext, itemBean.tracking)
        } else if (holder is OrderPreviewPaymentMoreViewHolder) {
            // Uses the title of the first action keyed "more", and shows null text when there is
            // no such action.
            holder.binding.tvName.text = actionList.firstOrNull { it.key.data == "more" }?.title?.data

            StringUtils.resetView(holder.binding.root)
            StringUtils.setOnClick({
                onMoreClickListener?.onClick()

                // 1. 定义视图对象
                val pop = Component(
                    "pop_more_upi",
                    emptyList(),
                    "pop",
                    RenderPosition.FLOAT(),
                    null
                )
                // The pop's dom blocks are serialised to JSON, because Loki components take
                // domBlocksInfo as a string.
                pop.domBlocksInfo = Gson().toJson(
                    CommonPopBean(
                        DomBlock("UPI", null, null, emptyList(), null),
                        null,
                        DomBlock("true", null, null, emptyList(), null)
                    )
                )
                pop.myDomBlock = DomBlock(
                    null,
                    ComponentBean.StyleBean(
                        null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, "425", null, null, null
                    ),
                    null,
                    ArrayList(),
                    null
                )
                val popBody = Component(
                    "more_upi_1",
                    emptyList(),
                    "more_upi",
                    RenderPosition.BODY(),
                    null
                )
                // The lists are serialised when the tile is tapped, so the popup shows their
                // contents at that moment.
                popBody.domBlocksInfo = Gson().toJson(
                    OrderPreviewMoreUpiAreaBean(
                        popupDataList,
                        actionList
                    )
                )
                pop.children = arrayListOf(popBody)

                val list = arrayListOf(pop)

                var btPop: View? = null
                // flattenComponents receives a one-element list whose pop holds the body as a
                // child, and no view is created when loki is null.
                btPop = lokiContext?.loki?.let {
                    Loki.createView(
                        it,
                        RichTextHelper.flattenComponents(list)
                    )
                }
                lokiContext?.lokiContainer?.addView(btPop)
                // Each tap adds a new popup view and replaces this lambda, which removes only the
                // view it captured.
                lokiContext?.extraState?.put(
                    "more_upi_close", {
                        lokiContext?.lokiContainer?.removeView(btPop)
                    }
                )

                // Tracking fires on every tap, using the tracking of the "more" action's title.
                parseTracking(
                    holder.binding.root,
                    lokiContext,
                    actionList?.firstOrNull { it.key.data == "more" }?.title?.tracking
                )
            }, holder.binding.root)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 1 is the "more" entry
        return if (viewType == 1) {
            val view = CompOrderPreviewPaymentSubMoreItemBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
            // Inflating against the parent gives the root layout params, which are then
            // overwritten with the computed size so five tiles fit per row.
            val layoutParams = view.root.layoutParams
            layoutParams.height = itemHeight
            layoutParams.width = itemWidth
            view.root.layoutParams = layoutParams
            OrderPreviewPaymentMoreViewHolder(view)
        } else {
            val view = CompOrderPreviewPaymentSubOptionItemBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
            val layoutParams = view.root.layoutParams
            layoutParams.height = itemHeight
            layoutParams.width = itemWidth
            view.root.layoutParams = layoutParams
            OrderPreviewPaymentSubOptionViewHolder(view)
        }
    }

    fun setOnItemClickListener(listener: PaymentSubOptionItem) {
        this.onItemClickListener = listener
    }

    fun setOnMoreClickListener(listener: PaymentSubOptionAltItem) {
        this.onMoreClickListener = listener
    }

    override fun getItemCount() = filterSubOptionDataList.size

    override fun getItemViewType(position: Int): Int {
        // Any type other than 1, including 0, yields the plain option holder.
        return (filterSubOptionDataList[position] as OrderPreviewPaymentSubOptionItemBean).type
    }

}
