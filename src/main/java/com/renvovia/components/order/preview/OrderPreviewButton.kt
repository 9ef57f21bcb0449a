/*
 * Adapts the shared button component for the order preview. It adds fixed padding before the base
 * binding, renders an action's title text and style onto a primary button, and sends clicks
 * through the action's event list. The static dispatchAction parses an action from a JSON string.
 * If the action has a payChannel parameter, it dispatches the action and its sub-actions directly.
 * Otherwise it runs the action through the event pipeline with a listener tagged 1.
 */
package com.renvovia.components.order.preview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.AttrRes
import utils.StringUtils
import com.renvovia.android.infrastructure.component.ui.button.RenvoviaPrimaryButton
import com.renvovia.components.adapter.asString
import com.renvovia.components.adapter.doOnEvent
import com.renvovia.components.adapter.performEvent
import com.renvovia.components.base.LokiViewModel
import com.renvovia.components.bean.details.BottomButtonBarDataBean
import com.renvovia.components.common.CommonButton
import com.renvovia.loki.lopt.component.DomBlock
import com.renvovia.loki.lopt.component.bean.ComponentBean
import com.renvovia.loki.ViewStyler.applyStyle
import callback.EventCallback

class OrderPreviewButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : CommonButton(context, attrs, defStyleAttr) {

    override fun bindDomBlock(dom: DomBlock?, data: String?, position: Int) {
        // 20dp and 8dp are converted to pixels with the display density, e.g. 20dp becomes 60px at
        // density 3.
        val horizontal = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, context.resources.displayMetrics).toInt()
        val bottom = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, context.resources.displayMetrics).toInt()
        binding.root.setPadding(horizontal, 0, horizontal, bottom)
        super.bindDomBlock(dom, data, position)
    }

    /**
     * The getter builds a new listener tagged 0 on every access, so each click gets its own
     * instance.
     */
    override val eventCallback: EventCallback
        get() = OrderPreviewButtonEventListener(this, 0)


    override fun bindAction(btn: RenvoviaPrimaryButton, it: BottomButtonBarDataBean.Action?) {
        // A null action leaves the button as it was.
        val action = it ?: return
        action.title?.data?.let { title ->
            btn.text = title
        }
        action.title?.style?.let { style ->
            applyStyle(btn, style)
        }
        StringUtils.resetView(btn)
        StringUtils.setOnClick({
            action.title?.eventList.performEvent(lokiContext, context, eventCallback)
        }, btn)
    }


    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun dispatchAction(view: OrderPreviewButton, event: Any?) {
            val actionStr = event as String?
            val actionBean = try {
                view.getGson.fromJson(actionStr, ComponentBean.ActionBean::class.java)
            } catch (e: Exception) {
                null
            }
            if (actionBean != null) {
                // Only a non-null payChannel value selects the direct dispatch path. An action
                // whose params lack the key takes the else branch.
                val createOrder = actionBean.actionParam?.params?.get("payChannel")?.asString()
                if (createOrder != null) {
                    // 有支付渠道时先分发主事件，再执行子事件
                    view.lokiContext?.loki?.dispatchEvent(actionBean, event)
                    actionBean.subActions
                        ?.filterNotNull()
                        .doOnEvent(view.lokiContext, view.lokiContext?.viewModel as LokiViewModel?, view.context, null)
                } else {
                    listOf(actionBean).doOnEvent(view.lokiContext, view.lokiContext?.viewModel as LokiViewModel?, view.context, OrderPreviewButtonEventListener(view, 1))
                }
            }
        }
    }
}
