/*
 * Renders a floating popup pinned to the bottom of its parent. Its body is built from the Loki DOM
 * children, and its header comes from a JSON payload parsed into CommonPopBean. bind fills the
 * content frame. bindDomBlock applies events, style, tracking and the header data, and wires
 * dismissal. onAttachedToWindow anchors the root to the parent bottom. The parsed bean is shared
 * state that isClosable reads, so the touch blocking decided on attach depends on bindDomBlock
 * having run first.
 */
package com.renvovia.components.common

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import click.ClickUtils
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.components.adapter.actEvent
import com.renvovia.components.adapter.parseTracking
import com.renvovia.components.bean.common.CommonPopBean
import com.renvovia.components.cart.CheckoutBar
import com.renvovia.components.databinding.CompCommonPopBinding
import com.renvovia.loki.Loki
import com.renvovia.loki.LokiContext
import com.renvovia.loki.ViewStyler
import com.renvovia.loki.lopt.component.DomBlock
import com.renvovia.loki.lopt.component.LokiDomComponent
import com.renvovia.loki.lopt.component.RenderPosition
import app.richtext.RichTextHelper

class CommonPop(context: Context) : CommonFloatComponent<CompCommonPopBinding>(context) {

    var bean: CommonPopBean? = null

    override fun bind(lokiContext: LokiContext, outerData: LokiDomComponent, containerWidth: Int) {
        super.bind(lokiContext, outerData, containerWidth)
        // Cleared first so a rebind replaces the previous body instead of appending to it; if Loki
        // returns no view, the frame stays empty.
        binding.flContent.removeAllViews()
        val dom = RichTextHelper.flattenComponents(outerData.children)
        val childView = Loki.createView(lokiContext.loki, dom)
        if (childView != null) {
            binding.flContent.addView(childView)
        }
    }

    override fun isClosable(): Boolean {
        // Only a closable value equal to "true", in any letter case, counts; a missing bean or
        // field, or any other text, yields false.
        return bean?.closable?.data?.equals("true", ignoreCase = true) == true
    }

    override fun getFloatPosition(): RenderPosition.FLOAT {
        return RenderPosition.FLOAT().also { it.bottom = 0 }
    }

    override fun bindDomBlock(data: DomBlock?, images: String?, containerWidth: Int) {

        data?.eventList?.takeIf { it.isNotEmpty() }?.let {
            this@CommonPop.binding.root.actEvent(it, lokiContext, eventCallback)
        }

        data?.style?.let {
            ViewStyler.applyBackground(this@CommonPop.binding.root, it)
            ViewStyler.applyMargin(this@CommonPop.binding.root, it)
            ViewStyler.applyPadding(this@CommonPop.binding.root, it)
            ViewStyler.applyCorner(this@CommonPop.binding.root, it)
        }
        this@CommonPop.binding.root.parseTracking(lokiContext, data?.tracking, (this as Any) is CheckoutBar)

        // Malformed or absent JSON leaves bean null, which empties the binding data and makes
        // isClosable return false.
        bean = try {
            getGson.fromJson(images, CommonPopBean::class.java)
        } catch (e: Exception) {
            null
        }

        binding.data = bean
        binding.lokiContext = this@CommonPop.lokiContext

        ClickUtils.click({
            lokiContext?.dismissPopup(domComponent?.name)
        }, binding.ivClose)

        // The whole component is also a dismiss target, so a tap anywhere on it closes the popup
        // whether or not isClosable is true.
        ClickUtils.click({
            lokiContext?.dismissPopup(domComponent?.name)
        }, this)


        (this.binding.tvTitle.layoutParams as ConstraintLayout.LayoutParams).marginStart =
            AppHelpers.dpToPx(context, 12)
        (this.binding.ivClose.layoutParams as ConstraintLayout.LayoutParams).marginEnd =
            AppHelpers.dpToPx(context, 12)
        // INVISIBLE rather than GONE keeps the separator's space in the layout.
        this.binding.separator.visibility = View.INVISIBLE
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (binding.root.layoutParams is ConstraintLayout.LayoutParams) {
            binding.root.layoutParams =
                (binding.root.layoutParams as ConstraintLayout.LayoutParams).apply {
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                }
        }
        // A popup that is not closable asks its popup window, looked up by this component's name,
        // to block touches.
        if (!isClosable()) {
            lokiContext?.floatPopupWindows?.get(domComponent?.name)?.popupWindow?.shouldBlockTouches = true
        }
    }
}
