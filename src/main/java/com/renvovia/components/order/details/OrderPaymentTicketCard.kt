/*
 * Shows a payment ticket for a pay-by-code order and a button that opens a configured link.
 * `bindDomBlock` parses the dom block JSON into the layout's data and wires the button. It then
 * branches on the payment type. "pix" inflates the first ticket layout, registers this card as its
 * QR-code callback and updates a countdown. "boleto" and "oxxo" inflate the second layout, draw a
 * CODE_128 barcode bitmap from the pay code and fill due-date and description texts, which may
 * contain a formatted timestamp. Only "oxxo" also shows the ticket number split into groups of
 * four in a six-column grid. Any other type, or unparseable data, leaves both ticket stubs
 * untouched.
 */
package com.renvovia.components.order.details

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.google.zxing.MultiFormatWriter
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.renvovia.android.infrastructure.component.ui.R
import com.renvovia.common.recyclerview.itemdecoration.GridCenterSpaceDecoration
import com.renvovia.components.adapter.applyHtmlText
import com.renvovia.components.base.Component
import com.renvovia.components.bean.details.OrderPaymentTicketCardDataBean
import com.renvovia.components.databinding.CompOrderPaymentTicketCardBinding
import com.renvovia.components.databinding.LokiPaymentTicket1Binding
import com.renvovia.components.databinding.LokiPaymentTicket2Binding
import com.renvovia.components.order.details.adapter.OXXOSplitTicketNumberAdapter
import com.renvovia.loki.lopt.component.DomBlock
import com.renvovia.business.locale.CountryManager
import qrcode.QrCodeShownCallback
import java.text.SimpleDateFormat
import java.util.Date

/**
 * description：处理各种券码样式的扫码支付场景以及倒计时
 */
class OrderPaymentTicketCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : Component<CompOrderPaymentTicketCardBinding>(context, attrs, defStyleAttr), QrCodeShownCallback {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    override fun bindDomBlock(blocker: DomBlock?, blocks: String?, outerIndex: Int) {
        super.bindDomBlock(blocker, blocks, outerIndex)
        val data = try {
            getGson.fromJson(blocks, OrderPaymentTicketCardDataBean::class.java)
        } catch (e: Exception) {
            null
        }
        binding.data = data
        // The activated state, background and listener are reset on every bind, whatever the
        // payment type.
        binding.llCheck.isActivated = true
        binding.ivArrow.isActivated = true
        binding.llCheck.setBackgroundResource(R.drawable.ui_component_button_secondary_new_brand)
        // The lambda reads `binding.data` when clicked, so it always uses the most recently bound
        // data, not the value captured here.
        binding.llCheck.setOnClickListener {
            ProtocolUtils.applyOperation(
                binding.data?.jumpInfo?.data?.get("urlConfig"),
                this
            )
        }
        when (data?.paymentType?.data) {
            "pix" -> {
                // A stub can be inflated only once, so rebinding reuses the layout already
                // inflated.
                if (!binding.ticket1.isInflated) {
                    binding.ticket1.getViewStub()?.inflate()
                }
                val ticketBinding = binding.ticket1.getBinding() as LokiPaymentTicket1Binding
                // This card itself is handed to the ticket layout as its `QrCodeShownCallback`.
                ticketBinding.qrCodeShownImpl = this
                ticketBinding.lcdCountdown.updateCountdown(
                    binding.data?.pageText?.leftTime
                )
            }

            "boleto", "oxxo" -> {
                if (!binding.ticket2.isInflated) {
                    binding.ticket2.getViewStub()?.inflate()
                }
                val ticketBinding = binding.ticket2.getBinding() as LokiPaymentTicket2Binding
                // 期望的条形码宽度和高度
                val barcodeWidth =
                    AppHelpers.screenWidth() - AppHelpers.dpToPx(context, 92)
                // At that same 3x density, 40dp gives a 120 px tall barcode.
                val barcodeHeight =
                    AppHelpers.dpToPx(context, 40)
                // 要显示条形码的 ImageView
                val barcodeImageView = ticketBinding.ivBarcode
                // 设置条形码内容
                val content = binding.data?.payCode?.data
                // 生成条形码
                val hints = mapOf(EncodeHintType.MARGIN to 0) // 设置条形码的边距
                // Any exception from encoding is caught. In that case the bitmap is null and the
                // ImageView is cleared.
                val barcodeBitmap = try {
                    val bitMatrix = MultiFormatWriter().encode(
                        content,
                        BarcodeFormat.CODE_128, barcodeWidth, barcodeHeight, hints
                    )
                    val width = bitMatrix.width
                    val height = bitMatrix.height
                    // The pixels are stored row by row, so point (x, y) lands at index y * width +
                    // x. With a width of 804, point (5, 2) is index 1613.
                    val pixels = IntArray(width * height)
                    for (y in 0 until height) {
                        val offset = y * width
                        for (x in 0 until width) {
                            pixels[offset + x] =
                                if (bitMatrix[x, y]) Color.BLACK else Color.WHITE
                        }
                    }
                    // The stride passed to `setPixels` equals the width, which matches the
                    // row-by-row layout of `pixels`.
                    Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
                        setPixels(pixels, 0, width, 0, 0, width, height)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                barcodeImageView.setImageBitmap(barcodeBitmap)
                var dueDateTail = binding.data?.pageText?.dueDateTail?.data
                // When the text is empty, `tvExpirationWeek` is not touched and keeps whatever it
                // showed before.
                if (!TextUtils.isEmpty(dueDateTail)) {
                    val timeStamp = binding.data?.pageText?.dueDateTailTime?.timestamp?.data?.toLong()
                    val timeFormat = binding.data?.pageText?.dueDateTailTime?.timeFormat?.data
                    // The text is used as a `String.format` template with the formatted date as
                    // its only argument. For example, "Due %s" becomes "Due " followed by the
                    // date. `Date` reads the timestamp as milliseconds since the epoch.
                    dueDateTail = if (timeStamp != null && !TextUtils.isEmpty(timeFormat)) {
                        dueDateTail!!.format(
                            SimpleDateFormat(timeFormat, CountryManager.getLocale()).format(Date(timeStamp))
                        )
                    } else {
                        // Without a timestamp or a format, the raw text is shown, including any
                        // unfilled placeholder.
                        dueDateTail!!
                    }
                    applyHtmlText(ticketBinding.tvExpirationWeek, dueDateTail)
                }
                //底部说明仅在OXXO时显示
                var bottomDesc = binding.data?.pageText?.bottomDesc?.data
                if (TextUtils.isEmpty(bottomDesc)) {
                    ticketBinding.tvBottomDesc.isVisible = false
                } else {
                    val timeStamp = binding.data?.pageText?.bottomDescTime?.timestamp?.data?.toLong()
                    val timeFormat = binding.data?.pageText?.bottomDescTime?.timeFormat?.data
                    // This uses the same template rule as the due date, but with the
                    // `bottomDescTime` fields.
                    bottomDesc = if (timeStamp != null && !TextUtils.isEmpty(timeFormat)) {
                        bottomDesc!!.format(
                            SimpleDateFormat(timeFormat, CountryManager.getLocale()).format(Date(timeStamp))
                        )
                    } else {
                        bottomDesc!!
                    }
                    applyHtmlText(ticketBinding.tvBottomDesc, bottomDesc)
                    // The description is still formatted and set for "boleto" but stays hidden
                    // there.
                    ticketBinding.tvBottomDesc.isVisible =
                        binding.data?.paymentType?.data?.equals("oxxo") == true
                }
                if (binding.data?.paymentType?.data?.equals("oxxo") == true) {
                    // A missing ticket number becomes "", so the loop adds no groups and the grid
                    // is empty.
                    val data = binding.data?.payTicket?.data ?: ""
                    //拆分成组
                    val item = ArrayList<String>()
                    val withdrawLimit = 4
                    var start = 0
                    // This cuts the text into chunks of four, with a shorter last chunk. For
                    // example, "123456789" becomes "1234", "5678" and "9".
                    while (start < data.length) {
                        val end = minOf(start + withdrawLimit, data.length)
                        val ticketData = data.substring(start, end)
                        item.add(ticketData)
                        start = start + withdrawLimit
                    }
                    ticketBinding.rvSplitBarCode.adapter =
                        OXXOSplitTicketNumberAdapter(
                            item,
                        )
                    val context = ticketBinding.rvSplitBarCode.context
                    // A new six-column layout manager is set on every bind, so it replaces the
                    // previous one.
                    ticketBinding.rvSplitBarCode.layoutManager = (GridLayoutManager(context, 6))
                    // Decorations accumulate, so this check stops repeated binds from stacking
                    // extra spacing.
                    if (ticketBinding.rvSplitBarCode.itemDecorationCount == 0) {
                        ticketBinding.rvSplitBarCode.addItemDecoration(
                            GridCenterSpaceDecoration(
                                0,
                                (AppHelpers.dpToPx(this@OrderPaymentTicketCard.context, 6))
                            )
                        )
                    }
                    // "oxxo" shows the split grid in place of `tvBarCode`, while "boleto" shows
                    // the reverse.
                    ticketBinding.rvSplitBarCode.isVisible = true
                    ticketBinding.tvBarCode.isVisible = false
                } else {
                    ticketBinding.rvSplitBarCode.isVisible = false
                    ticketBinding.tvBarCode.isVisible = true
                }
            }
        }
    }
}
