/*
 * Binds the delivery-info row of a goods details list and lets the user check a pin code against
 * delivery service. convert reads the footer's delivery info and configures the pin code input:
 * its input type, uppercase display, length limit and, in Brazil, a formatting watcher. It then
 * shows shipping rows, an out-of-service message or nothing. Pressing Done, Enter or the check
 * button, or a payload carrying a sku id, calls validatePinCode. validatePinCode rejects a code
 * locally if it fails the pattern; otherwise it tracks the attempt and asks GoodsDetailsViewModel
 * for fresh delivery info, whose callback refills the message container. The views, messages,
 * pattern and skuId stored by convert are what validatePinCode and convertPayloads read later.
 */
package com.renvovia.details.upgrade.type

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import appcontext.AppContextProvider
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.google.android.play.core.assetpacks.AppTextHelpers
import com.google.android.play.core.internal.ClickTracker
import com.google.android.play.core.internal.EventBeans
import com.renvovia.android.infrastructure.i18n.R as i18n_R
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.bee.page.PagerHolder
import com.renvovia.business.locale.CountryManager
import com.renvovia.business.widget.EditTextSuper
import com.renvovia.details.R
import com.renvovia.details.upgrade.activity.GoodsDetailActivity
import com.renvovia.details.upgrade.viewmodel.GoodsDetailsViewModel
import com.renvovia.library.bean.NbEventBean
import app.delivery.DeliveryInfoUtils
import detailscache.DetailsDataCache
import app.details2.ServiceAndPolicyHolder
import app.tracking.TrackingReporter
import java.util.Locale

class DeliveryInfoProvider(
    val recyclerView: RecyclerView?,
    val detailsDataCache: DetailsDataCache
) : BaseItemProvider<ServiceAndPolicyHolder, BaseViewHolder>() {

    /**
     * Starts as a resource string, is replaced by the server message in convert, and is shown
     * whenever a saved or checked code returns no shipping rows.
     */
    lateinit var pinCodeOutServiceMsg: String
    private lateinit var pinCodeInvalidMsg: String

    /**
     * Comes from the delivery info; when it is null or empty, validatePinCode skips the local
     * check and every non-empty code goes to the request.
     */
    private var pinCodeRegex: String? = null
    var goodsId: Int = 0
    var pinCodeInput: EditTextSuper? = null
    var messageContainer: LinearLayout? = null
    var titleView: TextView? = null
    var policyIcon: ImageView? = null
    /**
     * Stays null until a payload brings a positive sku id, so earlier requests and tracking carry
     * null, which the tracked strings show as "null".
     */
    private var skuId: Int? = null
    /**
     * Kept so that a rebind removes the previous watcher before adding a new one; otherwise each
     * bind would stack another watcher on the same input.
     */
    private var formatWatcher: FormatTextWatcher? = null

    override fun layout(): Int = R.layout.details_item_delivery_info_new

    override fun viewType(): Int = 707

    /**
     * Resource strings are loaded first as defaults. The method returns with the views untouched
     * when the footer or its delivery info is null, so the view fields keep whatever an earlier
     * bind stored.
     */
    override fun convert(holder: BaseViewHolder, data: ServiceAndPolicyHolder?, position: Int) {
        if (mContext != null) {
            pinCodeOutServiceMsg = mContext.getString(i18n_R.string.detail_page_pincode_hint_noService)
            pinCodeInvalidMsg = mContext.getString(i18n_R.string.detail_page_pincode_hint_invalid)
        }
        val footerData = data?.footer ?: return
        goodsId = footerData.goodsId
        val deliveryInfo = footerData.deliveryInfo ?: return
        val checkButton = holder.getView<TextView>(R.id.delivery_info_check)
        pinCodeInput = holder.getView(R.id.delivery_info_code_input)
        messageContainer = holder.getView(R.id.delivery_info_message_container)
        titleView = holder.getView(R.id.delivery_info_title)
        policyIcon = holder.getView(R.id.delivery_info_policy_icon)
        // Only the exact value "text" switches to plain text; any other value leaves the input
        // type as it already is.
        if (deliveryInfo.pinCodeInputType == "text")
            pinCodeInput?.inputType = InputType.TYPE_CLASS_TEXT
        if (deliveryInfo.isPinCodeUpperCase) {
            pinCodeInput?.transformationMethod = LowercaseToUppercaseTransformation()
        }
        if (!TextUtils.isEmpty(deliveryInfo.shippingTitle)) {
            titleView?.text = deliveryInfo.shippingTitle
        }
        if (!TextUtils.isEmpty(deliveryInfo.shippingLink)) {
            policyIcon?.visibility = View.VISIBLE
            // The icon is made visible before the click and exposure tracking are attached.
            showShippingImage(policyIcon!!, deliveryInfo.shippingLink)
        } else {
            policyIcon?.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(deliveryInfo.pinCodePlaceHolderMsg)) {
            pinCodeInput?.hint = deliveryInfo.pinCodePlaceHolderMsg
        }
        // These assignments overwrite the resource defaults and also set both lateinit messages
        // when mContext was null at the top.
        pinCodeInvalidMsg = deliveryInfo.pinCodeInvalidMsg
        pinCodeOutServiceMsg = deliveryInfo.pinCodeOutOfServiceMsg
        pinCodeRegex = deliveryInfo.pinCodeRegex
        if (!TextUtils.isEmpty(deliveryInfo.pinCode)) {
            pinCodeInput?.setText(deliveryInfo.pinCode)
        }
        // There are three outcomes: shipping rows fill the container, a saved code without rows
        // shows the out-of-service message, and neither case hides the container.
        if (!deliveryInfo.shippingInfo.isNullOrEmpty()) {
            DeliveryInfoUtils.fillDeliveryRows(
                messageContainer!!,
                goodsId.toString(),
                deliveryInfo.shippingInfo,
                mContext
            )
        } else if (!TextUtils.isEmpty(deliveryInfo.pinCode)) {
            // a saved pin code without shipping rows means the area is not served
            val tv = DeliveryInfoUtils.createInfoTextView(mContext)
            tv.text = pinCodeOutServiceMsg
            messageContainer?.visibility = View.VISIBLE
            messageContainer!!.run {
                // Clearing first keeps exactly one message in the container across rebinds.
                if (childCount > 0) removeAllViews()
                addView(tv)
            }
            DeliveryInfoUtils.reportExposure(
                messageContainer!!,
                PagerHolder.defaultPager,
                tv.text.toString(),
                goodsId.toString()
            )
        } else {
            messageContainer?.visibility = View.GONE
        }
        // A length of 0 or less leaves the filters alone; a length of 8, for example, stops typing
        // at 8 characters, and only then is the Brazil watcher set up.
        if (deliveryInfo.pinCodeLength > 0) {
            pinCodeInput?.filters = arrayOf(InputFilter.LengthFilter(deliveryInfo.pinCodeLength))
            if (CountryManager.isBrazil()) {
                formatWatcher?.let { pinCodeInput?.removeTextChangedListener(it) }
                val watcher = FormatTextWatcher(this, 0)
                formatWatcher = watcher
                pinCodeInput?.addTextChangedListener(watcher)
            }
        }
        // Handles both the IME Done action and a hardware Enter key-down; returning true marks the
        // event handled, and any other action is left to the default handling.
        pinCodeInput?.setOnEditorActionListener { _, actionId, event ->
            val isEnterKey =
                event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN
            if (actionId == EditorInfo.IME_ACTION_DONE || isEnterKey) {
                validatePinCode(pinCodeInput!!, messageContainer!!)
                true
            } else {
                false
            }
        }
        checkButton.setOnClickListener {
            validatePinCode(pinCodeInput!!, messageContainer!!)
        }
    }

    /**
     * Builds a "show" event with the link in its extend map; the click lambda starts an
     * ACTION_VIEW intent for that uri.
     */
    fun showShippingImage(image: ImageView, uri: String) {
        val bean = NbEventBean(
            eventType = "show",
            targetType = "delivery:image",
            scene = "details:deliveryInfo",
            goodsId = goodsId.toString(),
            extend = mapOf("url" to uri),
            code = "app-378e5366",
        )
        // binds exposure tracking to the icon and opens the link on click
        ClickTracker.bindClick(image, PagerHolder.defaultPager, bean) {
            mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
        }
    }

    override fun convertPayloads(
        holder: BaseViewHolder,
        data: ServiceAndPolicyHolder,
        position: Int,
        payloads: List<Any>
    ) {
        // Only Bundle payloads with a positive key_sku_id count. They are ignored until convert
        // has bound the input and the container. Otherwise the sku id is stored before
        // revalidating, so the request and tracking carry it.
        for (payload in payloads) {
            if (payload is Bundle) {
                val i = payload.getInt("key_sku_id", 0)
                if (i <= 0 || pinCodeInput == null || messageContainer == null) continue
                skuId = i
                holder.adapterPosition
                validatePinCode(pinCodeInput!!, messageContainer!!)
            }
        }
    }

    fun validatePinCode(
        editText: EditTextSuper,
        messageContainer: LinearLayout
    ) {
        // The view model is scoped to GoodsDetailActivity, so inside any other host the method
        // does nothing.
        if (mContext !is GoodsDetailActivity) return
        val viewModel =
            ViewModelProvider(
                (mContext as GoodsDetailActivity),
            ).get(GoodsDetailsViewModel::class.java)
        AppContextProvider.attachActivity(mContext as GoodsDetailActivity)
        val pinText = editText.text
        // only a non-empty code that fails the configured pattern is rejected locally
        if (pinText != null
            && pinText.isNotEmpty() && !TextUtils.isEmpty(pinCodeRegex) && !AppTextHelpers.matches(
                pinText,
                pinCodeRegex!!
            )
        ) {
            // For a rejected code, the message replaces any earlier rows, the title resets to the
            // uppercase default and focus is cleared. Then the method returns before any tracking
            // or request.
            val tv = DeliveryInfoUtils.createInfoTextView(mContext)
            tv.setText(pinCodeInvalidMsg)
            messageContainer.visibility = View.VISIBLE
            titleView?.text = mContext.getString(i18n_R.string.detail_page_pincode_title_default)
                .uppercase(Locale.ROOT)
            if (messageContainer.childCount > 0)
                messageContainer.removeAllViews()
            messageContainer.addView(tv)
            editText.clearFocus()
            DeliveryInfoUtils.reportExposure(
                messageContainer,
                PagerHolder.defaultPager, tv.text.toString(),
                goodsId.toString()
            )
            return
        }
        // This point is reached by a code that passed the pattern, an empty code or a missing
        // pattern. Both tracking calls record the code and skuId before the request starts.
        val currentPinCode = editText.text.toString()
        TrackingReporter.trackClick("DeliveryInfo:$goodsId", "Detail/DeliveryInfo:$currentPinCode:$skuId")
        NBConfigHolder.getInstance()
            .trackEvent(
                PagerHolder.defaultPager,
                EventBeans.m("deliveryInfo", "delivery", "app-83fb246f").apply {
                    goodsId = this@DeliveryInfoProvider.goodsId.toString()
                    extend = mapOf(
                        "pincode" to currentPinCode,
                        "skuId" to this@DeliveryInfoProvider.skuId.toString(),
                    )
                }
            )
        // An empty result shows the out-of-service message; a non-empty result replaces the
        // rows.
        viewModel.updateDeliveryInfo(goodsId, skuId, editText.text.toString()) { deliveryInfo ->
            val shippingInfo = deliveryInfo.shippingInfo
            if (!shippingInfo.isNullOrEmpty()) {
                DeliveryInfoUtils.fillDeliveryRows(
                    messageContainer,
                    goodsId.toString(),
                    shippingInfo,
                    mContext
                )
            } else {
                // This branch repeats convert's handling of a saved code without rows: the single
                // message replaces the rows and its exposure is reported.
                val tv = DeliveryInfoUtils.createInfoTextView(mContext)
                tv.text = pinCodeOutServiceMsg
                messageContainer.visibility = View.VISIBLE
                if (messageContainer.childCount > 0)
                    messageContainer.removeAllViews()
                messageContainer.addView(tv)
                DeliveryInfoUtils.reportExposure(
                    messageContainer,
                    PagerHolder.defaultPager, tv.text.toString(),
                    goodsId.toString()
                )
            }
        }
    }
}
