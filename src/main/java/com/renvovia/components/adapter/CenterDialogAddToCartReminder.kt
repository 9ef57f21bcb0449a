package com.renvovia.components.adapter

import android.content.Context
import android.view.View
import android.widget.Button
import com.lxj.xpopup.core.CenterPopupView
import com.renvovia.business.R
import com.renvovia.business.bean.eventBus.EventBusShoppingCartRefresh
import com.renvovia.components.base.LokiViewModel
import com.renvovia.loki.LokiContext
import com.renvovia.loki.lopt.component.bean.ComponentBean
import org.greenrobot.eventbus.EventBus
import com.renvovia.android.infrastructure.component.ui.R as componentR
import com.renvovia.components.R as componentsR

class CenterDialogAddToCartReminder(
    context: Context,
    private val subActions: List<ComponentBean.ActionBean>?,
    private val executedAction: ComponentBean.ActionBean,
    private val lokiContext: LokiContext?,
    private val viewModel: LokiViewModel?,
) : CenterPopupView(context) {


    public override fun getImplLayoutId(): Int {
        return R.layout.order_details_center_dialog_add_to_cart_reminder
    }

    public override fun onCreate() {
        val btnClose = findViewById<Button>(R.id.btn_close)
        val btnGoToBag = findViewById<Button>(R.id.btn_go_to_bag)
        findViewById<View>(componentsR.id.dialog_content).setBackgroundResource(componentR.drawable.ui_component_bg_dialog)

        // 通知购物车刷新
        EventBus.getDefault().post(EventBusShoppingCartRefresh())

        btnClose.setOnClickListener {
            dismiss()
        }

        btnGoToBag.setOnClickListener {
            var openToCart = true
            // Keeps the first action whose type matches the executed one, plus every action after
            // it. For example, events [a, b, c] with b executed give [b, c]. With no match the
            // list is empty.
            subActions?.asSequence()?.filter {
                if (it.actionType == executedAction.actionType && openToCart) {
                    openToCart = false
                    true
                } else !openToCart
            }?.filterNotNull()?.toList().doOnEvent(
                lokiContext,
                viewModel,
                context,
                null
            )
            // Dismisses only after the selected actions have been dispatched.
            dismiss()
        }
    }

    companion object {
        /** The close button's click: dismisses [dialog]. */
        @JvmStatic
        fun onCloseClick(dialog: CenterDialogAddToCartReminder, view: View) = dialog.dismiss()

        /** The go-to-bag button's click: dispatches the executed action and those after it, then dismisses. */
        @JvmStatic
        fun onGoToBagClick(dialog: CenterDialogAddToCartReminder, view: View) = with(dialog) {
            subActions?.dropWhile { it.actionType != executedAction.actionType }.doOnEvent(lokiContext, viewModel, context, null)
            dismiss()
        }
    }
}
