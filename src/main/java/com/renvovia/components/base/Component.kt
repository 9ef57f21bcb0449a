/*
 * Renders one LokiDomComponent into an inflated view binding on a ConstraintLayout. A full bind
 * stores the Loki context and component, resets the root view, sets its visibility from the data
 * and then runs bindDomBlock, which attaches the block's events, applies its style and sets up
 * tracking. Those steps read lokiContext, so it is assigned first. A payload update stores the
 * same two fields but only hands the payloads to onPayloadsBound, leaving the view as it is unless
 * a subclass acts on them.
 */
package com.renvovia.components.base

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import com.renvovia.components.adapter.actEvent
import com.renvovia.components.adapter.parseTracking
import com.renvovia.components.cart.CheckoutBar
import com.renvovia.components.util.AccountSelectCallback
import com.renvovia.loki.LokiContext
import com.renvovia.loki.ViewStyler
import com.renvovia.loki.lopt.component.DomBlock
import com.renvovia.loki.lopt.component.LokiDomComponent
import com.renvovia.loki.lopt.component.RenderPosition
import component.FloatComponent
import callback.EventCallback
import utils.StringUtils

abstract class Component<V : ViewBinding>(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : ConstraintLayout(context, attrs, defStyleAttr),
    FloatComponent {

    constructor(context: Context) : this(context, null, 0)

    var lokiContext: LokiContext? = null

    var domComponent: LokiDomComponent? = null

    val binding: V = AccountSelectCallback.inflateBinding(this, this)

    /**
     * Handed to actEvent along with the block's events; subclasses override it to receive them,
     * and the default is null.
     */
    open val eventCallback: EventCallback?
        get() = null

    override fun bind(
        lokiContext: LokiContext,
        outerData: LokiDomComponent,
        position: Int
    ) {
        this.lokiContext = lokiContext
        domComponent = outerData
        StringUtils.resetView(binding.root)
        // setRootVisible can later change the same flag without a rebind.
        binding.root.isVisible = outerData.visible
        bindDomBlock(outerData.selfDomBlock, outerData.domBlocks, position)
    }

    final override fun updateWithPayloads(
        lokiContext: LokiContext,
        outerData: LokiDomComponent,
        position: Int,
        payloads: MutableList<Any>
    ) {
        this.lokiContext = lokiContext
        domComponent = outerData
        onPayloadsBound(payloads)
    }

    open fun onPayloadsBound(payloads: MutableList<Any>) {}

    open fun bindDomBlock(self: DomBlock?, domBlocks: String?, position: Int) {
        // With no self block, events and style are skipped, but tracking below still runs with
        // null tracking.
        self?.eventList?.let { eventList ->
            if (eventList.isNotEmpty()) {
                binding.root.actEvent(
                    eventList,
                    lokiContext,
                    eventCallback
                )
            }
        }

        self?.style?.let { styleBean ->
            ViewStyler.applyStyle(binding.root, styleBean)
        }

        // The last argument is true only when this view is a CheckoutBar.
        binding.root.parseTracking(lokiContext, self?.tracking, this is CheckoutBar)
    }

    override fun getFloatPosition(): RenderPosition.FLOAT? = null
    final override fun setRootVisible(visible: Boolean) {
        binding.root.isVisible = visible
    }

    val gson: Gson by lazy { Gson() }

    @PublishedApi
    internal val getGson: Gson
        get() = gson

    /** The block's JSON read as [cls]; null when it is missing or unreadable. */
    fun <T> parseViewData(json: String?, cls: Class<T>): T? =
        try {
            gson.fromJson(json, cls)
        } catch (_: Exception) {
            null
        }
}
