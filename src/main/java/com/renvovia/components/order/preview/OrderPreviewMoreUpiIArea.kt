/*
 * Renders a list of payment sub options with a pay button, driven by JSON passed to bindDomBlock.
 * Each bind parses the content, refills the list the adapter was built with and sets a
 * MoreUpiAreaItem item listener. It also styles and labels the button from the action keyed
 * "placeOrder", whose events fire on tap. handleActionClick sends an action with a payChannel
 * through loki dispatch plus its sub actions, and any other action through doOnEvent with an area
 * callback. Detaching clears the stored selection and the checked flags.
 */
package com.renvovia.components.order.preview

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvovia.components.adapter.asString
import com.renvovia.components.adapter.doOnEvent
import com.renvovia.components.adapter.performEvent
import com.renvovia.components.base.Component
import com.renvovia.components.base.LokiViewModel
import com.renvovia.components.bean.preview.OrderPreviewMoreUpiAreaBean
import com.renvovia.components.bean.preview.OrderPreviewPaymentSubOptionItemBean
import com.renvovia.components.databinding.CompOrderPreviewMoreUpiAreaBinding
import com.renvovia.loki.ViewStyler.applyStyle
import com.renvovia.loki.lopt.component.DomBlock
import com.renvovia.loki.lopt.component.bean.ComponentBean
import utils.StringUtils.setClickListener
import utils.StringUtils

class OrderPreviewMoreUpiIArea(
    context: Context
) : Component<CompOrderPreviewMoreUpiAreaBinding>(context) {

    private val dataList = arrayListOf<OrderPreviewPaymentSubOptionItemBean>()

    /**
     * Built once around dataList, so bindDomBlock clears and refills that same list instead of
     * replacing it.
     */
    private val subOptionAdapter = OrderPreviewMoreSubOptionAdapter(context, dataList)

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = subOptionAdapter
    }

    override fun bindDomBlock(domBlock: DomBlock?, content: String?, state: Int) {
        super.bindDomBlock(domBlock, content, state)
        // Copied on every bind so the adapter uses the context of the latest block.
        subOptionAdapter.lokiContext = lokiContext
        val bean = try {
            getGson.fromJson(content, OrderPreviewMoreUpiAreaBean::class.java)
        } catch (e: Exception) {
            null
        }
        dataList.clear()
        // A parse failure or missing subOptions empties the list instead of keeping the old rows.
        dataList.addAll(bean?.subOptions?.toMutableList() ?: mutableListOf())
        subOptionAdapter.setOnItemClickListener(MoreUpiAreaItem(this))
        subOptionAdapter.notifyDataSetChanged()

        // Only the first action whose key data equals "placeOrder" styles and labels the button;
        // with none, the text is set to null and the button shows no label.
        val placeOrderAction = bean?.actions?.firstOrNull {
            it.key.data == "placeOrder"
        }
        val actionName = placeOrderAction?.title
        actionName?.style?.apply {
            applyStyle(binding.btnPay, this)
        }
        binding.btnPay.text = actionName?.data
        StringUtils.resetView(binding.btnPay)
        setClickListener({
            // The lookup runs again on each tap against the bean captured by this bind; with no
            // matching action, performEvent receives null events.
            val action = bean?.actions?.firstOrNull { item -> item.key.data == "placeOrder" }
            performEvent(
                action?.title?.eventList,
                lokiContext,
                context,
                OrderPreviewMoreUpiAreaCallback(this, 0)
            )
        }, binding.btnPay)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drop the selected sub option and uncheck it in the list
        lokiContext?.extraState?.remove("KEY_CHECKED_PAYMENT_SUB_OPTION")
        // Every checked entry is reset and redrawn on its own, however many are checked.
        subOptionAdapter.dataList.forEachIndexed { index, element ->
            if (element.checked) {
                element.checked = false
                subOptionAdapter.notifyItemChanged(index)
            }
        }
    }

    companion object {

        /**
         * Turns the raw click data back into an action; null or unparsable data yields no action,
         * and the method returns without doing anything.
         */
        fun handleActionClick(area: OrderPreviewMoreUpiIArea, data: Any?) {
            val actionBean = try {
                area.getGson.fromJson(
                    data?.asString(),
                    ComponentBean.ActionBean::class.java
                )
            } catch (_: Exception) {
                null
            }
            if (actionBean == null) return
            // Only whether a payChannel param is present chooses the branch; its value is not used
            // further here.
            val payChannel = actionBean.actionParam?.params?.get("payChannel")?.asString()
            if (payChannel != null) {
                //使用dsl event dispatch同步channel选项
                area.lokiContext?.loki?.dispatchEvent(actionBean, data)
                // Sub actions run with a null callback, unlike the other branch, which passes an
                // area callback.
                doOnEvent(actionBean.subActions?.filterNotNull(), area.lokiContext,
                    area.lokiContext?.viewModel as LokiViewModel?,
                    area.context,
                    null
                )
            } else {
                val callback = OrderPreviewMoreUpiAreaCallback(area, 0)
                doOnEvent(
                    listOf(actionBean),
                    area.lokiContext,
                    area.lokiContext?.viewModel as LokiViewModel?,
                    area.context,
                    callback
                )
            }
        }
    }
}
