/*
 * Builds the action button row of an order entry inside a RelativeLayout. outerData is parsed into
 * an OrderListActionBean, and with no actions the whole row is hidden. Otherwise the old children
 * are removed and one button is inflated for each action, chained from right to left through
 * generated view IDs. An action whose tip has a non-empty title also gets a tip bubble placed over
 * its button.
 */
package com.renvovia.components.order.list

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.content.res.AppCompatResources
import com.renvovia.ClickDispatcher
import com.renvovia.components.adapter.actEvent
import com.renvovia.components.adapter.parseTracking
import com.renvovia.components.base.Component
import com.renvovia.components.bean.list.OrderListActionBean
import com.renvovia.components.databinding.CompOrderListItemButtonBinding
import com.renvovia.components.databinding.CompOrderListItemButtonTipsBinding
import com.renvovia.components.databinding.CompOrderListItemButtonsBinding
import com.renvovia.loki.ViewStyler
import com.renvovia.loki.lopt.component.DomBlock
import com.renvovia.theme.R

class OrderListItemButtons @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :

    Component<CompOrderListItemButtonsBinding>(context, attrs, defStyleAttr) {


    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun bindDomBlock(domData: DomBlock?, outerData: String?, position: Int) {
        super.bindDomBlock(domData, outerData, position)

        val data =
            try {
                getGson.fromJson(outerData, OrderListActionBean::class.java)
            } catch (e: Exception) {
                null
            }

        val actions = data?.actions

        // This covers both a parse failure and an empty action list. GONE also gives up the row's
        // space in the layout.
        if (actions.isNullOrEmpty()) {
            binding.root.visibility = View.GONE
            return
        }

        binding.root.visibility = View.VISIBLE
        binding.buttonsContent.removeAllViews()
        // Holds the button placed last, and the next button goes to its left. For actions [A, B,
        // C] the loop sees C, B, A: C aligns to the parent's right, B sits left of C and A left of
        // B, so the screen reads A B C.
        var lastAlignView: View? = null

        // 倒序添加，按钮从右向左依次排列
        actions.reversed().forEachIndexed { index, actionBean ->
            val inflater = LayoutInflater.from(context)
            val button = CompOrderListItemButtonBinding.inflate(inflater, binding.buttonsContent, true)

            // A generated ID is needed because the LEFT_OF, ALIGN_END and ALIGN_TOP rules find
            // this button by its ID.
            button.root.id = View.generateViewId()
            button.button1.visibility = View.VISIBLE
            button.button1.text = actionBean.title.data

            button.button1.textSize = 12f
            button.button1.buttonHeight = 32

            button.button1.apply {

                // The style is copied with an extra padding of 10 on every side, so the bean's own
                // style object stays unchanged.
                actionBean.title.style?.let { style ->
                    ViewStyler.applyStyle(
                        this,
                        style.copy(
                            extraPaddingLeft = 10.toString(),
                            extraPaddingTop = 10.toString(),
                            extraPaddingRight = 10.toString(),
                            extraPaddingBottom = 10.toString()
                        ))
                }

                // Each event of the title gets the whole parsed OrderListActionBean under the key
                // "data", with extObj created when it is missing. This happens before actEvent
                // receives the event list, and it changes the bean's event objects in place.
                actionBean.title.eventList?.forEach { event ->
                    event.event?.forEach {
                        if (it.extObj == null) {
                            it.extObj = mutableMapOf()
                        }
                        it.extObj?.put("data", data)
                    }
                }

            }.actEvent(
                actionBean.title.eventList,
                lokiContext,
                null
            )
            button.button1.parseTracking(lokiContext,actionBean.title.tracking)

            val bottomButtonLayoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            if (lastAlignView == null) {
                // 设置新添加的按钮在父布局中的位置为最后一个
                bottomButtonLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            } else {
                // 设置新添加的按钮在 LastAlignView 之前
                bottomButtonLayoutParams.addRule(
                    RelativeLayout.LEFT_OF,
                    lastAlignView!!.id
                )
                // 8 dp is converted to pixels and truncated. At density 2.0 this gives a 16 px gap
                // to the button on the right.
                bottomButtonLayoutParams.setMarginEnd(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        8f,
                        context.resources.displayMetrics
                    ).toInt()
                )
            }
            button.root.layoutParams = bottomButtonLayoutParams
            // Only buttons update lastAlignView and tips never do, so the next button lines up
            // with this button, not with its tip.
            lastAlignView = button.root

            var tipData = actionBean.tip

            // A null tip, a null title or empty text means no bubble for this action. The return
            // only moves on to the next action.
            if (tipData?.title?.data.isNullOrEmpty()) {
                return@forEachIndexed
            }

            // The tip is added to the same container after its button, so it comes later in child
            // order and is drawn above that button.
            val buttonTipLayout = CompOrderListItemButtonTipsBinding.inflate(inflater, binding.buttonsContent, true)
            buttonTipLayout.run {
                tipContent.visibility = View.VISIBLE
                tipContent.background = AppCompatResources.getDrawable(
                    context,
                    R.mipmap.bg_popup
                )

                tvContent.text = tipData!!.title?.data

                // The close icon shows only when closable is exactly "true". Its clicks go to a
                // ClickDispatcher that gets the tip layout, the tip data and this component.
                ivClose.visibility =
                    if (tipData.closable.data == "true") View.VISIBLE else View.GONE

                ivClose.setOnClickListener(
                    ClickDispatcher(buttonTipLayout, 7, tipData, this@OrderListItemButtons)
                )

                // 设置提示框与按钮末端、顶部对齐
                val buttonTipLayoutParams =
                    RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                buttonTipLayoutParams.addRule(
                    RelativeLayout.ALIGN_END,
                    button.root.id
                )
                buttonTipLayoutParams.addRule(
                    RelativeLayout.ALIGN_TOP,
                    button.root.id
                )

                root.layoutParams = buttonTipLayoutParams
            }
        }
    }
}
