/*
 * Renders a row of primary buttons, one per action in the bean. Each bind adjusts the container's
 * child count to match the number of actions, adding buttons at the end or removing them from the
 * end. It then binds every action's title, style and events onto the button at the same index.
 */
package com.renvovia.components.common

import android.content.Context
import android.util.AttributeSet
import com.renvovia.android.infrastructure.component.ui.button.RenvoviaPrimaryButton
import com.renvovia.components.adapter.actEvent
import com.renvovia.components.base.Component
import com.renvovia.components.bean.details.BottomButtonBarDataBean
import com.renvovia.components.databinding.CompCommonButtonBinding
import com.renvovia.loki.ViewStyler
import com.renvovia.loki.lopt.component.DomBlock

open class CommonButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Component<CompCommonButtonBinding>(context, attrs, defStyleAttr) {

    override fun bindDomBlock(block: DomBlock?, json: String?, repository: Int) {
        super.bindDomBlock(block, json, repository)
        val bean = getGson.fromJsonOrNull<BottomButtonBarDataBean>(json)
        val btnCount = binding.btnContainer.childCount
        // A failed parse or missing actions count as zero, which removes every button.
        val newBtnCount = (bean?.actions?.size ?: 0)
        if (btnCount < newBtnCount) {
            for (index in btnCount until newBtnCount) {
                binding.btnContainer.addView(RenvoviaPrimaryButton(context))
            }
        } else {
            for (index in newBtnCount until btnCount) {
                // Removing at the same index each time works because the later children shift
                // down. Example: 4 children and 2 actions remove index 2 twice.
                binding.btnContainer.removeViewAt(newBtnCount)
            }
        }

        // This cast requires every child of btnContainer to be an RenvoviaPrimaryButton.
        repeat(newBtnCount) {
            bindAction(
                binding.btnContainer.getChildAt(it) as RenvoviaPrimaryButton,
                bean?.actions?.get(it)
            )
        }
    }

    /**
     * Open so that subclasses can change how an action is bound. A null action leaves the button
     * exactly as it was.
     */
    open fun bindAction(btn: RenvoviaPrimaryButton, action: BottomButtonBarDataBean.Action?) {
        if (action == null) {
            return
        }

        // A null title keeps the text from an earlier bind, because buttons are reused between
        // binds.
        action.title?.data?.let {
            btn.text = it
        }
        action.title?.style?.let {
            ViewStyler.applyStyle(btn, it)
        }

        // Uses the component's shared eventCallback, not a callback made for each button.
        btn.actEvent(action?.title?.eventList, lokiContext, eventCallback)
    }
}
