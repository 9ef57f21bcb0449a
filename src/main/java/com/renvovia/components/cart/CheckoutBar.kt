/*
 * Renders the cart checkout bar: bindDomBlock parses the block's JSON into a CheckoutBarBean,
 * binds it, and wires the select-all icon, price block and checkout button to callbacks and
 * tracking. Opening the price popup makes the price block unclickable until a Loki float-component
 * dismiss listener re-enables it. A checkout click reports the block's onCallback tracking event
 * into a buffer shared with CheckoutEventListener, then runs the button's events. onPayloadsBound
 * swaps only the bound data and keeps the listeners from the last bind.
 */
package com.renvovia.components.cart

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.view.ViewGroup
import callback.EventCallback
import com.google.common.reflect.s_2
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.android.infrastructure.component.ui.R
import com.renvovia.components.adapter.applyStyle
import com.renvovia.components.adapter.parseTracking
import com.renvovia.components.adapter.performEvent
import com.renvovia.components.adapter.trickingAction
import com.renvovia.components.base.Component
import com.renvovia.components.bean.cart.CheckoutBarBean
import com.renvovia.components.databinding.CompCheckoutBarBinding
import com.renvovia.library.bean.NbEventBean
import com.renvovia.loki.lopt.component.DomBlock
import app.touch.ExpandTouchDelegate
import app.touch.TouchAreaRunnable
import utils.StringUtils
import ui.DimenUtils

class CheckoutBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Component<CompCheckoutBarBinding>(context, attrs, defStyleAttr) {

    /**
     * Null after a failed parse; onPayloadsBound replaces it only with a successful parse.
     */
    var bean: CheckoutBarBean? = null

    override fun bindDomBlock(bean: DomBlock?, domBlocksInfo: String?, adapterPosition: Int) {
        super.bindDomBlock(bean, domBlocksInfo, adapterPosition)
        applyStyle(this, bean?.style)
        this.bean = try {
            getGson.fromJson(domBlocksInfo, CheckoutBarBean::class.java)
        } catch (e: Exception) {
            null
        }
        binding.data = this.bean
        binding.lokiContext = lokiContext
        val expandPadding = AppHelpers.dpToPx(context, 10)
        val ivIconCheck = binding.ivIconCheck
        if (ivIconCheck.parent is ViewGroup) {
            val parent = ivIconCheck.parent as ViewGroup
            // The delegate is installed once per parent, so rebinding keeps the existing one; the
            // posted runnable applies the 10dp padding after this bind returns.
            if (parent.touchDelegate == null) {
                parent.touchDelegate = ExpandTouchDelegate(ivIconCheck)
            }
            ivIconCheck.post(TouchAreaRunnable(parent, ivIconCheck, expandPadding, expandPadding))
        }
        binding.selectAllCallback = ActionCallback(this)
        StringUtils.setOnClick({
        }, binding.ivIconCheck)

        StringUtils.setOnClick({
            // The callback is read at click time, not now, so the click reaches the one assigned
            // below.
            binding.showPricePopupCallback?.onCall("event_key_cart_show_price_popup", null)
        }, binding.llPricesBlock)
        // Lives in this bind's closure, so each bind adds at most one dismiss listener, on its
        // first popup.
        var hasAddedTrickingPeriodically = false
        binding.showPricePopupCallback = object : EventCallback {
            override fun onCall(key: String, params: Any?): Boolean {
                if (key == "event_key_cart_show_price_popup") {
                    binding.llPricesBlock.isClickable = false
                    if (!hasAddedTrickingPeriodically) {
                        lokiContext?.loki?.addOnFloatComponentDismissListener {
                            binding.llPricesBlock.isClickable = true
                        }
                        hasAddedTrickingPeriodically = true
                    }
                    // Stores under this key a reporter that takes a target name; for the name
                    // "close" the uba text is "{ea=click, ec=priceDetails, el=close}".
                    lokiContext?.extraState?.put("priceDetails_module_close") { name: String ->
                        val uba = mapOf(
                            "uba" to mapOf("ea" to "click", "ec" to "priceDetails", "el" to name).toString()
                        )
                        val event = NbEventBean("click", targetType = name, scene = "priceDetails", extend = uba)
                        trickingAction(event, null, lokiContext)
                    }
                }
                return true
            }
        }

        val checkoutInfo = StringBuilder()
        // The dom block of this bind, captured so that later clicks track and check out against
        // it.
        var block = bean
        // Takes event 0 of the block's first onCallback tracking entry; if one is found, its text
        // replaces checkoutInfo and it is reported, otherwise checkoutInfo is left unchanged.
        val trackCheckout = {
            findCallbackTracking(block, 0)?.let {
                checkoutInfo.setLength(0)
                checkoutInfo.append(it.toString())
                trickingAction(it, null, lokiContext)
            }
        }
        StringUtils.setOnClick({
            if (this@CheckoutBar.bean != null && block != null) {
                checkoutInfo.setLength(0)
                trackCheckout()
            }
            // The button's events run with the checkout listener (login first, then the checkout
            // link); a button without events (nothing selected) shows its own message.
            val checkoutBtn = this@CheckoutBar.bean?.checkoutBtn
            // A null bean also takes this branch, since the safe-call chain yields null.
            if (checkoutBtn?.eventList.isNullOrEmpty()) {
                DimenUtils.show(checkoutBtn?.noItemToast?.data)
            } else {
                checkoutBtn?.eventList.performEvent(lokiContext, context, CheckoutEventListener(checkoutInfo, this@CheckoutBar, block))
            }
        }, binding.btnCheckout)

        parseTracking(binding.ivIconCheck, lokiContext, this.bean?.allBtn?.tracking)
        // The guard keeps get(0) from failing on an empty or missing price list.
        if ((this.bean?.prices ?: emptyList()).isNotEmpty()) {
            parseTracking(binding.llPricesBlock, lokiContext, this.bean?.prices?.get(0)?.symbolPrice?.tracking)
        }
        parseTracking(binding.btnCheckout, lokiContext, this.bean?.checkoutBtn?.tracking)

        // On every bind: a 42dp button, a grey background only when the style left none, and 9dp
        // left and 12dp right padding, with top and bottom padding kept.
        binding.btnCheckout.layoutParams.height = AppHelpers.dpToPx(context, 42)
        if (binding.root.background == null) {
            binding.root.setBackgroundColor(Color.parseColor("#F4F4F4"))
        }
        val pl = AppHelpers.dpToPx(context, 9)
        val pr = AppHelpers.dpToPx(context, 12)
        binding.root.setPadding(pl, binding.root.paddingTop, pr, binding.root.paddingBottom)
        binding.btnCheckout.setBackgroundResource(R.drawable.ui_component_round_10_black)
    }

    /**
     * A Bundle payload with "domBlocksInfo" is reparsed and rebound. A payload that fails to parse
     * returns from the whole method, so later payloads are skipped and the old bean stays.
     */
    override fun onPayloadsBound(payloads: MutableList<Any>) {
        payloads.forEach {
            when {
                it is Bundle && it.containsKey("domBlocksInfo") -> {
                    val corrected = try {
                        getGson.fromJson(it.getString("domBlocksInfo"), CheckoutBarBean::class.java)
                    } catch (e: Exception) {
                        null
                    }
                    if (corrected == null) {
                        return
                    }
                    this.bean = corrected
                    binding.data = this@CheckoutBar.bean
                }

                else -> {}
            }
        }
    }

    fun goLogin() {
        s_2.navigateTo(context, "/login", Bundle().apply {
            putInt("go_login_source_page", 1)
        })
    }

    companion object {

        /** Read by CartClickListener type 0 before it reports the click. */
        const val INIT_MARKER = 0

        /**
         * Returns tracking[index] of the first entry typed "onCallback" whose list has more than
         * index events, and null otherwise or on any exception. With the entries onView (3 events)
         * and onCallback (1 event), index 0 gives that one event and index 1 gives null.
         */
        internal fun findCallbackTracking(dom: DomBlock?, index: Int): NbEventBean? = try {
            dom?.tracking?.firstOrNull { tracking ->
                val events = tracking.tracking
                tracking.type == "onCallback" && events != null && events.size > index
            }?.tracking?.get(index)
        } catch (e: Throwable) {
            null
        }
    }

}
