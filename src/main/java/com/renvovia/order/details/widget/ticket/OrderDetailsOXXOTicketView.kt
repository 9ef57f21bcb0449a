/*
 * Fills the payment-ticket widget on a dynamic page from the pay ticket that the view model emits.
 * Binder.bind observes that LiveData, and each emission sets the texts and the due date. It then
 * draws either a square QR code for pix or a barcode for other types, and for oxxo it also splits
 * the code into a four-column grid of four-character groups. Next it sets the button text and
 * listeners for the payment type. While the due time is still in the future, it starts one
 * countdown per Binder, which is cancelled when the owner's lifecycle reaches ON_DESTROY. Binder
 * and Creator both report type 7.
 */
package com.renvovia.order.details.widget.ticket

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.os.Looper
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import util.DensityUtils
import env.EnvSuffixHelper
import clicks.NegativeClickListener
import com.renvovia.business.util.BarcodeUtil
import com.renvovia.common.mvvm.dynamicpage.DynamicBinder
import com.renvovia.common.mvvm.dynamicpage.DynamicCreator
import com.renvovia.common.mvvm.dynamicpage.MVVMAdapter
import com.renvovia.common.recyclerview.itemdecoration.GridLayoutManagerSpaceDecoration
import com.renvovia.order.R
import com.renvovia.order.confirm.view.BoletoNegativeListener
import com.renvovia.order.confirm.view.BoletoPositiveListener
import com.renvovia.order.databinding.WidgetOrderDetailsOxxoTicketBinding
import tickets.CheckClickListener
import tickets.ExpirationTimer
import tickets.WeakTickCallback
import listeners.ConfirmClickListener2
import listeners.PixCopyListener
import handler.HandlerWrapper as LooperHandler
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.min

/**
 * This class has no members of its own and only groups Binder and Creator.
 */
internal class OrderDetailsOXXOTicketView {

    /**
     * The date formats and countDownTimer are fields of the Binder, so every bind call on this
     * instance shares them.
     */
    internal class Binder(container: MVVMAdapter) : DynamicBinder<ViewBinding, ViewModel>(container) {
        /**
         * Formats the due date as day/month/four-digit year in the locale that EnvSuffixHelper
         * returns.
         */
        private val dateFormat = SimpleDateFormat("dd/MM/yyyy", EnvSuffixHelper.getLocale())
        private val timeFormat = SimpleDateFormat("HH:mm", EnvSuffixHelper.getLocale())
        /**
         * bind never reads or sets this field, but bind passes the Binder itself to
         * NegativeClickListener and BoletoPositiveListener.
         */
        var uriCallback: ((uri: Uri) -> Unit)? = null
        /**
         * Stays null until the first emission with a future due time, and goes back to null at
         * ON_DESTROY.
         */
        private var countDownTimer: CountDownTimer? = null

        override fun bind(
            binding: ViewBinding?, model: ViewModel?, owner: LifecycleOwner
        ) {
            // With nullable casts, a null binding or model reaches the early return, but a
            // non-null object of another class throws ClassCastException.
            val bind = binding as WidgetOrderDetailsOxxoTicketBinding?
            val vm = model as OrderDetailsOXXOTicketViewModel?
            if (bind == null || vm == null) {
                return
            }
            // Each emission runs the whole block again, so every view's visibility, text and
            // listeners are set again from the new bean.
            vm.payTicket?.observe(owner) { bean ->
                bind.run {
                    llCheck.isActivated = bean.isActivated
                    llCheck.setOnClickListener(CheckClickListener(bean, this))
                    tvDesc.text = bean.pageText.noticeDesc
                    run {
                        tvAmountLabel.text = bean.pageText.amountHeader
                        // The IOF line is shown only when showIofInfo is non-null and non-empty;
                        // otherwise GONE removes its space.
                        if (!TextUtils.isEmpty(bean.showIofInfo)) {
                            tvIofInfo.text = bean.showIofInfo
                            tvIofInfo.visibility = View.VISIBLE
                        } else {
                            tvIofInfo.visibility = View.GONE
                        }
                        tvExpirationDateLabel.text = bean.pageText.dueDateHeader
                        tvExpirationWeek.text = bean.pageText.dueDateTail
                        tvTitle.text = bean.pageText.mainTitle
                        // FROM_HTML_MODE_COMPACT needs API 24, so older versions use the
                        // one-argument overload, and trim() drops the whitespace that block tags
                        // leave at the ends.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            tvDesc.text = Html.fromHtml(
                                bean.pageText.mainDesc, Html.FROM_HTML_MODE_COMPACT
                            ).trim()
                        } else {
                            tvDesc.text = Html.fromHtml(bean.pageText.mainDesc).trim()
                        }
                        tvAmount.text = bean.showAmount
                        // dueTime is read as epoch milliseconds.
                        tvExpirationDate.text = dateFormat.format(Date(bean.dueTime))
                        // payCode is used before payTicket, and an empty code is encoded when both
                        // are null.
                        val code =
                            bean.payCode ?: bean.payTicket ?: ""
                        // Putting the literal first makes a null paymentType compare as false
                        // instead of throwing.
                        if ("pix".equals(bean.paymentType, ignoreCase = true)) {
                            // PIX shows a square QR code instead of a barcode
                            val layoutParams = ivBarcode.layoutParams
                            // Makes a 150dp square, because the height copies the width that was
                            // just set.
                            layoutParams.width =
                                DensityUtils.dpToPx(ivBarcode.context, 150f)
                            layoutParams.height = layoutParams.width
                            ivBarcode.layoutParams = layoutParams
                            val qrCode = BarcodeUtil.createQrCode(
                                layoutParams.width, layoutParams.height,
                                code
                            )
                            ivBarcode.setImageBitmap(qrCode)
                            rvSplitBarCode.visibility = View.GONE
                            tvBarCode.visibility = View.GONE
                            tvCollapse.setText(R.string.orderDetails_ticketCollapse_pix)
                            tvExpirationWeek.setTypeface(
                                tvExpirationWeek.typeface, Typeface.BOLD
                            )
                            // Passing a Long works because DateFormat.format(Object) treats a
                            // Number as epoch milliseconds, so for pix the week text becomes the
                            // bold due time of day.
                            tvExpirationWeek.text = timeFormat.format(bean.dueTime)
                        } else {
                            // The width leaves a 46dp margin on each side: on a 1080px screen at
                            // density 3, 46dp is 138px, so the width is 1080 - 276 = 804px and the
                            // height is 120px.
                            val width =
                                DensityUtils.screenWidth() - DensityUtils.dpToPx(ivBarcode.context, 46f) * 2
                            val height = DensityUtils.dpToPx(ivBarcode.context, 40f)
                            ivBarcode.setImageBitmap(
                                BarcodeUtil.createBarcode(
                                    code, width, height
                                )
                            )
                            if ("oxxo".equals(bean.paymentType, ignoreCase = true)) {
                                rvSplitBarCode.visibility = View.VISIBLE
                                tvBarCode.visibility = View.GONE
                                // split the code into groups of four characters
                                val list = arrayListOf<String>()
                                var index = 0
                                // index jumps by 4 and min clamps the last group: a 10-character
                                // code gives groups of 4, 4 and 2, and an empty code gives an
                                // empty grid.
                                while (index < code.length) {
                                    val endIndex = index + 4
                                    val substring = code.substring(
                                        index, min(endIndex, code.length)
                                    )
                                    list.add(substring)
                                    index = endIndex
                                }
                                val adapter = OXXOSplitTicketNumberAdapter(list)
                                rvSplitBarCode.adapter = adapter
                                // Four columns of four-character groups means each row shows 16
                                // characters.
                                rvSplitBarCode.layoutManager = GridLayoutManager(
                                    rvSplitBarCode.context, 4
                                )
                                // Clearing the old decorations first stops a repeat emission from
                                // stacking another spacing decoration and widening the gaps.
                                while (rvSplitBarCode.itemDecorationCount > 0) rvSplitBarCode.removeItemDecorationAt(0)
                                rvSplitBarCode.addItemDecoration(
                                    GridLayoutManagerSpaceDecoration(
                                        rvSplitBarCode.context, 4, 16, 10
                                    )
                                )
                            } else {
                                rvSplitBarCode.visibility = View.GONE
                                tvBarCode.visibility = View.VISIBLE
                                // This text comes from payTicket directly, even when the image
                                // above was drawn from payCode.
                                tvBarCode.text = bean.payTicket
                                tvCollapse.setText(R.string.orderDetails_ticketCollapse)
                            }
                        }
                        if (TextUtils.isEmpty(bean.pageText.bottomDesc)) {
                            tvBottomDesc.visibility = View.GONE
                        } else {
                            tvBottomDesc.visibility = View.VISIBLE
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                tvBottomDesc.text = Html.fromHtml(
                                    bean.pageText.bottomDesc, Html.FROM_HTML_MODE_COMPACT
                                ).trim()
                            } else {
                                tvBottomDesc.text =
                                    Html.fromHtml(bean.pageText.bottomDesc).trim()
                            }
                        }
                        // The clipboard is fetched for every type, but only the boleto and pix
                        // listeners receive it.
                        val clipboard =
                            btnPositive.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // A paymentType that matches none of the three branches leaves both
                        // buttons as the layout or an earlier emission set them.
                        if ("oxxo".equals(bean.paymentType, ignoreCase = true)) {
                            btnPositive.setOnClickListener(ConfirmClickListener2(bind, 4))
                            btnNegative.setOnClickListener(NegativeClickListener(1, bean, this@Binder))
                        } else if ("boleto".equals(bean.paymentType, ignoreCase = true)) {
                            btnNegative.setText(R.string.orderDetails_ticket_boleto_share)
                            btnPositive.setText(R.string.orderDetails_ticket_boleto_download)
                            btnNegative.setOnClickListener(BoletoNegativeListener(1, bean, clipboard))
                            btnPositive.setOnClickListener(
                                BoletoPositiveListener(1, bean, this@Binder)
                            )
                        } else if ("pix".equals(bean.paymentType, ignoreCase = true)) {
                            // Hiding the negative button and its spacer leaves only the copy
                            // button.
                            btnNegative.visibility = View.GONE
                            space.visibility = View.GONE
                            btnPositive.setText(R.string.order_copy_button_pix)
                            btnPositive.setOnClickListener(PixCopyListener(2, bean, clipboard))
                        }
                    }

                    // A new handler is built on each emission but is used only when a new timer is
                    // created, and the WeakReference on its own does not keep tvRemaining alive.
                    val tickHandler = LooperHandler(
                        Looper.getMainLooper(), WeakTickCallback(WeakReference(tvRemaining))
                    )
                    // Milliseconds left until the due time; for example, a due time one hour ahead
                    // gives 3,600,000.
                    val remaining = bean.dueTime - System.currentTimeMillis()
                    if (remaining > 0L) {
                        tvRemaining.visibility = View.VISIBLE
                        // Only one timer runs per Binder, so later emissions, even with another
                        // dueTime, keep the running countdown.
                        if (countDownTimer == null) {
                            countDownTimer = ExpirationTimer(remaining, tickHandler)
                            countDownTimer?.start()
                            // The local copy lets the observer cancel exactly the timer it was
                            // registered for.
                            val timer = countDownTimer
                            owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                                if (event == Lifecycle.Event.ON_DESTROY) {
                                    timer?.cancel()
                                    // The field is cleared only if it still holds that same
                                    // instance, so a timer created later is not dropped.
                                    if (countDownTimer === timer) countDownTimer = null
                                }
                            })
                        }
                    } else {
                        // A due time already reached or passed hides the countdown and starts no
                        // timer.
                        tvRemaining.visibility = View.GONE
                    }
                }
            }
        }

        override fun getType(): Int {
            // This matches Creator.getType.
            return 7
        }

    }

    class Creator : DynamicCreator<WidgetOrderDetailsOxxoTicketBinding>() {
        /**
         * This matches Binder.getType, and the generic argument names the widget binding class.
         */
        override fun getType(): Int {
            return 7
        }
    }
}
