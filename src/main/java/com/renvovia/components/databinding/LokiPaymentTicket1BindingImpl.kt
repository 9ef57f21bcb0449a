/*
 * Binds a payment ticket data bean onto a payment ticket layout, and opens a bottom QR code dialog
 * when the show-QR button is clicked. The setters store the data or the QR callback, set a dirty
 * bit under the instance lock and request a rebind. executeBindings later takes and clears those
 * bits in one step, walks the bean's nested blocks with null checks and writes the resulting
 * strings into the views. Clicks go through BindingClickListener back into
 * _internalCallbackOnClick, which reads the current data and callback at click time, not at bind
 * time.
 */
package com.renvovia.components.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupType
import com.renvovia.android.infrastructure.component.ui.button.RenvoviaPrimaryButton
import com.renvovia.android.infrastructure.component.ui.button.RenvoviaSecondaryButton
import com.renvovia.components.R
import com.renvovia.components.adapter.actEvent
import com.renvovia.components.bean.common.ActionBean
import com.renvovia.components.bean.details.OrderPaymentTicketCardDataBean
import com.renvovia.components.order.details.OrderPaymentTicketCard
import com.renvovia.components.order.details.dialog.BottomQrCodeDialog
import com.renvovia.components.view.LokiCountDownView
import com.renvovia.loki.lopt.component.DomBlock
import com.renvovia.loki.lopt.component.DomEvent
import bindingcallback.BindingClickListener
import bindingcallback.ClickCallbackHandler
import qrcode.QrCodeShownCallback

class LokiPaymentTicket1BindingImpl : LokiPaymentTicket1Binding, ClickCallbackHandler {

    // bit 0: data, bit 1: QR code callback, bit 2: full rebind
    private var mDirtyFlags: Long = -0x1

    /**
     * Root of the layout, taken from index 0 of the mapped bindings.
     */
    private val rootLayout: ConstraintLayout

    /**
     * Title and content views of the three guide steps; guideN shows entry N of the bean's
     * confirmPayGuide list.
     */
    private val guide0ContentView: TextView
    private val guide0TitleView: TextView
    private val guide1ContentView: TextView
    private val guide1TitleView: TextView
    private val guide2ContentView: TextView
    private val guide2TitleView: TextView

    /**
     * Collects 18 views from the inflated layout: indices 0 to 12 are found through binding tags,
     * and 13 to 17 through the ids in sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, sIncludes, sViewsWithIds)) {

    }

    /**
     * Each index must match the layout. If a layout change shifts an index, the matching cast here
     * throws ClassCastException.
     */
    private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) : super(bindingComponent, view, 0, bindings[7] as RenvoviaPrimaryButton, bindings[8] as RenvoviaSecondaryButton, bindings[13] as LokiCountDownView, bindings[15] as LinearLayout, bindings[16] as LinearLayout, bindings[17] as LinearLayout, bindings[14] as View, bindings[2] as TextView, bindings[6] as TextView, bindings[3] as TextView, bindings[1] as TextView) {
        // The tags are nulled once mapping is done, so the binding markers that mapBindings relied
        // on are not left on the views.
        btnCopy.tag = null
        btnShowQrCode.tag = null
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.tag = null
        guide1ContentView = bindings[10] as TextView
        guide1ContentView.tag = null
        guide2TitleView = bindings[11] as TextView
        guide2TitleView.tag = null
        guide2ContentView = bindings[12] as TextView
        guide2ContentView.tag = null
        guide0TitleView = bindings[4] as TextView
        guide0TitleView.tag = null
        guide0ContentView = bindings[5] as TextView
        guide0ContentView.tag = null
        guide1TitleView = bindings[9] as TextView
        guide1TitleView.tag = null
        tvAmount.tag = null
        tvPaymentCode.tag = null
        tvTaxTips.tag = null
        tvTitle.tag = null
        setRootTag(view)
        // Built before invalidateAll because the full-rebind pass of executeBindings attaches this
        // listener to the show-QR button.
        clickListener = BindingClickListener(this)
        invalidateAll()
    }

    private val clickListener: View.OnClickListener

    /**
     * Shows the dialog only when both the callback and the data are set, the page text has both
     * scan title and description, and a pay ticket exists; if any is missing, the click does
     * nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        val data = mData
        val qrCodeShownImpl = mQrCodeShownImpl
        if (qrCodeShownImpl != null && data != null) {
            data.pageText?.apply {
                // Because apply is inline, this return leaves the whole click handler, so a
                // missing title or description ends it without a dialog.
                val title = (this.codeScanTitle ?: return).data
                val desc = (this.codeScanDesc ?: return).data
                data.payTicket?.apply {
                    val payTicket = this.data
                    // The callback must be an OrderPaymentTicketCard; it supplies the context for
                    // the dialog, and any other implementation makes this cast throw.
                    val orderPaymentTicketCard = qrCodeShownImpl as OrderPaymentTicketCard;
                    orderPaymentTicketCard.context
                    val popupInfo = PopupInfo()
                    val dialog: BasePopupView = BottomQrCodeDialog(orderPaymentTicketCard.context, title, desc, payTicket)
                    // the popup type is computed but never applied to the popup info
                    val popupType =
                        if (dialog is CenterPopupView) PopupType.Center else PopupType.Center
                    dialog.popupInfo = popupInfo
                    dialog.show()
                }

            }
        }
    }


    override fun executeBindings() {
        var dirtyFlags: Long
        // The flags are copied and reset under the same lock the setters use, so a setter that
        // runs during binding sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var confirmPayGuideBeans: List<OrderPaymentTicketCardDataBean.ConfirmPayGuideBean>? = null
        var actions: List<ActionBean>? = null
        var mainTitle: DomBlock? = null
        var orderPaymentTicketCardConfirmPayGuideBeans1: OrderPaymentTicketCardDataBean.ConfirmPayGuideBean?
        var orderPaymentTicketCardConfirmPayGuideBeans2: OrderPaymentTicketCardDataBean.ConfirmPayGuideBean?
        var showIofInfo: DomBlock? = null
        var domEventBeans: List<DomEvent>? = null
        var orderPaymentTicketCardConfirmPayGuideBeans: OrderPaymentTicketCardDataBean.ConfirmPayGuideBean? = null
        var payCode: DomBlock? = null
        var guide0Content: String? = null
        var showQrCode: String? = null
        var guide2Content: String? = null
        var guide1Content: String? = null
        var guide2Title: String? = null
        var guide1Title: String? = null
        var guide0Title: String? = null
        var copy: String? = null
        var viewScanCodeNotice: DomBlock? = null
        var domBlock0: DomBlock? = null
        var domBlock1: DomBlock? = null
        var domBlock2: DomBlock? = null
        var actionBean1: ActionBean? = null
        val data = mData
        var domBlock3: DomBlock? = null
        var domBlock4: DomBlock? = null
        var domBlock5: DomBlock? = null
        var domBlock6: DomBlock? = null
        var copyTitle: DomBlock? = null
        var amount: String? = null
        var taxTips: String? = null
        var paymentCode: String? = null
        var title: String? = null

        // Mask 5 covers the data bit and the full-rebind bit. The callback bit is left out because
        // the callback is only read on click. For example, after only setQrCodeShownImpl the flags
        // are 2, and 2 and 5 is 0, so no text is rewritten.
        if (dirtyFlags and 5L != 0L) {
            // Set here because the else branch below does not assign it, and Kotlin needs it
            // assigned on every path.
            orderPaymentTicketCardConfirmPayGuideBeans1 = null
            if (data != null) {
                val orderPaymentTicketCardConfirmPayGuideBeans3 = data.confirmPayGuide
                domBlock0 = data.showAmount
                showIofInfo = data.showIofInfo
                payCode = data.payCode

                val orderPaymentTicketCardPageTextBean = data.pageText

                if (orderPaymentTicketCardPageTextBean != null) {
                    mainTitle = orderPaymentTicketCardPageTextBean.mainTitle
                    viewScanCodeNotice = orderPaymentTicketCardPageTextBean.viewScanCodeNotice
                }
                actions = data.actions
                confirmPayGuideBeans = orderPaymentTicketCardConfirmPayGuideBeans3
            }
            // getFromList yields null for an index past the end of the list, so a two-entry list
            // leaves the third guide step's texts null.
            if (confirmPayGuideBeans != null) {
                orderPaymentTicketCardConfirmPayGuideBeans2 = getFromList(confirmPayGuideBeans, 2)
                orderPaymentTicketCardConfirmPayGuideBeans1 = getFromList(confirmPayGuideBeans, 1)
                orderPaymentTicketCardConfirmPayGuideBeans = getFromList(confirmPayGuideBeans, 0)
            } else {
                orderPaymentTicketCardConfirmPayGuideBeans2 = null
                orderPaymentTicketCardConfirmPayGuideBeans = null
            }

            if (domBlock0 != null) {
                amount = domBlock0.data
            }

            if (showIofInfo != null) {
                taxTips = showIofInfo.data
            }

            if (payCode != null) {
                paymentCode = payCode.data
            }

            if (mainTitle != null) {
                title = mainTitle.data
            }

            if (viewScanCodeNotice != null) {
                showQrCode = viewScanCodeNotice.data
            }

            if (actions != null) {
                // The action at index 1 gives the copy button its label and its event list.
                actionBean1 = getFromList(actions, 1)
            }

            if (orderPaymentTicketCardConfirmPayGuideBeans2 != null) {
                domBlock1 = orderPaymentTicketCardConfirmPayGuideBeans2.content
                domBlock2 = orderPaymentTicketCardConfirmPayGuideBeans2.title
            }

            if (orderPaymentTicketCardConfirmPayGuideBeans1 != null) {
                domBlock3 = orderPaymentTicketCardConfirmPayGuideBeans1.title
                domBlock4 = orderPaymentTicketCardConfirmPayGuideBeans1.content
            }

            if (orderPaymentTicketCardConfirmPayGuideBeans != null) {
                domBlock5 = orderPaymentTicketCardConfirmPayGuideBeans.content
                domBlock6 = orderPaymentTicketCardConfirmPayGuideBeans.title
            }

            if (actionBean1 != null) {
                copyTitle = actionBean1.title
            }

            if (domBlock1 != null) {
                guide2Content = domBlock1.data
            }

            if (domBlock2 != null) {
                guide2Title = domBlock2.data
            }

            if (domBlock3 != null) {
                guide1Title = domBlock3.data
            }

            if (domBlock4 != null) {
                guide1Content = domBlock4.data
            }

            if (domBlock5 != null) {
                guide0Content = domBlock5.data
            }

            if (domBlock6 != null) {
                guide0Title = domBlock6.data
            }

            if (copyTitle != null) {
                domEventBeans = copyTitle.eventList
                copy = copyTitle.data
            }
        }

        // Every view is written on each data pass, even with null, so a missing block clears text
        // left by earlier data.
        if (dirtyFlags and 5L != 0L) {
            TextViewBindingAdapter.setText(btnCopy, copy)
            // Hands the copy action's event list to the button; with no action at index 1, the
            // list is null.
            btnCopy.actEvent(domEventBeans, null, null, null, false)
            TextViewBindingAdapter.setText(btnShowQrCode, showQrCode)
            TextViewBindingAdapter.setText(guide1ContentView, guide1Content)
            TextViewBindingAdapter.setText(guide2TitleView, guide2Title)
            TextViewBindingAdapter.setText(guide2ContentView, guide2Content)
            TextViewBindingAdapter.setText(guide0TitleView, guide0Title)
            TextViewBindingAdapter.setText(guide0ContentView, guide0Content)
            TextViewBindingAdapter.setText(guide1TitleView, guide1Title)
            TextViewBindingAdapter.setText(tvAmount, amount)
            TextViewBindingAdapter.setText(tvPaymentCode, paymentCode)
            TextViewBindingAdapter.setText(tvTaxTips, taxTips)
            TextViewBindingAdapter.setText(tvTitle, title)
        }

        // The listener never changes, so it is attached only on a full rebind and not on every
        // data change.
        if (dirtyFlags and 4L != 0L) {
            btnShowQrCode.setOnClickListener(clickListener)
        }
    }


    /**
     * Sets only bit 2, but since mask 5 includes that bit, a full rebind still refreshes every
     * text and the listener.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4
        }
        requestRebind()
    }

    /**
     * True while any bit, including the callback bit alone, still waits for executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Nothing is observed, so no field change ever triggers a rebind.
     */
    override fun onFieldChange(localFieldId: kotlin.Int, obj: Any?, fieldId: kotlin.Int): Boolean {
        return false
    }

    /**
     * Variable id 1 routes to setData and id 3 to setQrCodeShownImpl; any other id is rejected by
     * returning false.
     */
    override fun setVariable(variableId: kotlin.Int, variable: Any?): kotlin.Boolean {
        var variableSet = true
        if (1 == variableId) {
            data = variable as OrderPaymentTicketCardDataBean?
        } else if (3 == variableId) {
            setQrCodeShownImpl(variable as QrCodeShownCallback?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Reports change id 1, the same id setVariable accepts for the data, so observers of that
     * property are notified.
     */
    override fun setData(data: OrderPaymentTicketCardDataBean?) {
        mData = data
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    /**
     * Setting bit 2 here causes no view updates, because the click handler reads the stored
     * callback directly.
     */
    override fun setQrCodeShownImpl(qrCodeShownImpl: QrCodeShownCallback?) {
        this.mQrCodeShownImpl = qrCodeShownImpl
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(3)
        super.requestRebind()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray?

        init {
            // There are no included layouts to map.
            sIncludes = null
            // Maps views that carry only an id to their fixed slots 13 to 17 in the bindings
            // array.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.lcd_countdown, 13)
            sViewsWithIds.put(R.id.separator, 14)
            sViewsWithIds.put(R.id.ll_step_1, 15)
            sViewsWithIds.put(R.id.ll_step_2, 16)
            sViewsWithIds.put(R.id.ll_step_3, 17)
        }
    }

}
