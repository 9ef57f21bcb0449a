/*
 * Binds the rows of an order-confirmation list from OrderConfirmItem entries, choosing the layout
 * by view type: address rows, payment-method rows, and one footer row that holds delivery groups,
 * trade-in SKUs, error tips and points. Full binds go through convert, which reads the item's
 * address, payment or footer data. Partial refreshes of payment rows arrive in onBindViewHolder as
 * a Bundle payload, and the KEY_PAYLOAD_* constants pick which parts to redraw. Rows share payment
 * selection through selectedPosition and each item's payment.selected flag, and they share the
 * chosen installment through installmentAmout and installmentPeriods, which later payloads report
 * to installmentChangeListener. Listeners are called during binding, so they should be set through
 * the setters before data is bound.
 */
package com.renvovia.order.confirm.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupType
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.business.body.order.OrderPreviewResponseBody
import com.renvovia.business.log.helper.ExposureHelper
import com.renvovia.business.util.CurrencyFormatUtil
import com.renvovia.common.recyclerview.itemdecoration.LinearLayoutManagerSpaceDecoration
import com.renvovia.library.R
import com.renvovia.order.confirm.model.OrderConfirmFooterBean
import com.renvovia.order.databinding.OrderConfirmItemTradeInBinding
import com.renvovia.order.dialog.BottomNetBankingDialog
import com.renvovia.order.dialog.BottomPaymentInstallmentsDialog
import com.renvovia.theme.view.ThmGoodsImgCard
import com.renvovia.theme.view.ThmPlaceholderView
import app.tracking.TrackingReporter
import clicks.ErrorSectionClickListener
import clicks.PointsOptionClickListener
import exposure.SubCategoryExposureData
import image.ImageLoader
import com.bumptech.glide.Glide
import listeners.AddressItemClickListener
import listeners.DescriptionCloseListener
import com.renvovia.order.confirm.view.OrderConfirmAdapter.OnInstallmentChangeListener as InstallmentChangeHandler
import listeners.InstallmentSelectListener
import listeners.NetBankingSelectListener
import listeners.PixCopyListener
import listeners.TradeInCheckedChangeListener
import orderconfirm.DeliveryGroup as GoodsGroup
import model.OrderConfirmItem
import com.renvovia.order.confirm.view.OrderConfirmAdapter.OnPaymentClickListener as PaymentClickHandler
import com.renvovia.order.confirm.view.OrderConfirmAdapter.OnPaymentDefaultSelectListener as PaymentDefaultSelectHandler
import com.renvovia.order.confirm.view.OrderConfirmAdapter.OnPaymentLimitListener as PaymentLimitHandler
import loginstore.LoginStore as UserSession
import util.DensityUtils
import util.ListUtils
import util.StringUtils
import java.util.ArrayList
import java.util.Locale

/**
 * The data list goes to BaseMultiItemQuickAdapter, which picks each row's layout from the entity's
 * itemType. The pager argument is kept in the pager property further down. context is a JvmField,
 * so Java callers read it as a plain field, and it is used for inflating, resources and dialogs.
 */
open class OrderConfirmAdapter(@JvmField val context: Context, data: ArrayList<MultiItemEntity>?, pager: Pager?) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    /**
     * Holds the value given to setOnCouponClickListener. It is nullable, so rows bind whether or
     * not a listener is set.
     */
    var couponListener: OnCouponClickListener? = null
    /**
     * Holds the value given to setOnAddressClickListener. Address rows get an
     * AddressItemClickListener built with this adapter, not with this field directly.
     */
    var addressListener: OnAddressClickListener? = null

    /**
     * Called from convert when a payment row binds as selected and its adapter position is not -1.
     * Its presence is also the gate for notifying paymentDefaultSelectListener.
     */
    var paymentClickListener: OnPaymentClickListener? = null
    /**
     * convert casts this to a non-null type whenever paymentClickListener is set and a selected,
     * enabled row binds. A caller that sets paymentClickListener must therefore set this one too.
     */
    var paymentDefaultSelectListener: OnPaymentDefaultSelectListener? = null
    /**
     * Receives the selected enabled row's limit and warning TextView. The adapter has already set
     * the warning's visibility and text by then, so the listener can override them.
     */
    var paymentLimitListener: OnPaymentLimitListener? = null
    /**
     * Holds the value given to setOnDialogClickListener.
     */
    var dialogClickListener: OnDialogClickListener? = null
    /**
     * Receives installment amount, periods, fee and fee-free flag from the payload path in
     * onBindViewHolder.
     */
    var installmentChangeListener: OnInstallmentChangeListener? = null

    /**
     * Copied into the selected payment item during convert. When it is non-empty it is shown in
     * tv_payment_tag wrapped in parentheses, so "ABC" is displayed as "(ABC)".
     */
    var extraInfoOne: String? = ""
    /**
     * Copied into the selected payment item and passed as the third argument of onPaymentClicked.
     */
    var extraInfoTwo: String? = ""

    var popupView: BasePopupView? = null

    // 网银选择
    val netBankingDialog: BottomNetBankingDialog
    /**
     * The same instance as netBankingDialog, typed as BasePopupView so callers can show or dismiss
     * it through the popup API.
     */
    val netBankingPopupView: BasePopupView

    // 分期的下拉框
    val installmentsDialog: BottomPaymentInstallmentsDialog
    /**
     * The same instance as installmentsDialog, typed as BasePopupView. A single dialog is shared
     * by every payment row, and convert refills it per row.
     */
    val installmentsPopupView: BasePopupView

    //分期选中的内容
    var installmentAmout: Float = 0f
    /**
     * installmentAmout and installmentPeriods are seeded from the first installment option when a
     * selected row that supports installments binds. The installment payload overwrites them. They
     * are read back when an availability payload arrives, and 0 means nothing has been chosen.
     */
    var installmentPeriods: Int = 0

    /**
     * The goods layout, inflated into fl_order_goods once and reused by later footer binds. It is
     * inflated again only when that container has no children or this field is null.
     */
    var contentView: View? = null


    /**
     * Decides whether the footer shows ll_location and the delivery title. It is checked on every
     * footer bind.
     */
    var tradeInExpanded = false
    /**
     * Bound lazily to fl_redemption on the first footer bind and reused after that, so the
     * trade-in RecyclerView keeps its adapter across binds.
     */
    var tradeInBinding: OrderConfirmItemTradeInBinding? = null




    /**
     * Registers the layouts for the address and footer types, then builds the net-banking and
     * installment dialogs once. Every row of this adapter shares those two dialogs.
     */
    init {
        addItemType(TYPE_ADDRESS, R.layout.order_confirm_item_address)
        addItemType(TYPE_REDEMPTION, R.layout.order_confirm_item_footer)

        // 网银选择弹窗
        val bankingDialog = BottomNetBankingDialog(context)
        // The select listener receives this adapter, so a bank picked in the dialog can be routed
        // back through the adapter's state.
        bankingDialog.listener = NetBankingSelectListener(this, 1)
        netBankingDialog = bankingDialog
        val netBankingInfo = PopupInfo()
        // 两个分支得到同一个弹窗类型，结果未被使用
        val netBankingPopupType = if ((netBankingDialog as Any) is CenterPopupView) PopupType.Center else PopupType.Center
        // Each dialog gets a default PopupInfo, so it has popup configuration without going
        // through the XPopup builder.
        netBankingDialog.popupInfo = netBankingInfo
        netBankingPopupView = netBankingDialog


        // 分期弹窗
        val installmentDialog = BottomPaymentInstallmentsDialog(context)
        // The installment dialog reports selections through an InstallmentSelectListener that
        // holds this adapter.
        installmentDialog.setOnSelectListener(InstallmentSelectListener(this, 4))
        installmentsDialog = installmentDialog
        val installmentInfo = PopupInfo()
        // 两个分支得到同一个弹窗类型，结果未被使用
        val installmentPopupType = if ((installmentsDialog as Any) is CenterPopupView) PopupType.Center else PopupType.Center
        installmentsDialog.popupInfo = installmentInfo
        installmentsPopupView = installmentsDialog


    }




    /**
     * The superclass binds first, then each key found in the payload Bundle is applied on top of
     * it. Keys that are absent leave their views untouched, so one Bundle can carry any
     * combination of updates.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: List<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        if (!ListUtils.isEmpty(payloads)) {
            //更新 支付方式的选中状态、支付方式的 禁用状态
            val bundle = payloads[0] as Bundle
            // The selection key applies to any view type that has these views. It re-enables the
            // selector and sets its selected state. A non-empty bank name is shown in
            // tv_payment_tag, and an empty or missing one hides the tag.
            if (bundle.containsKey(KEY_PAYLOAD_SELECT_POSITION)){
                val isSelected = bundle.getBoolean(KEY_PAYLOAD_SELECT_POSITION)
                val bankingName = bundle.getString(KEY_PAYLOAD_BANKING_NAME)
                holder.getView<View>(R.id.iv_select_payment).isEnabled = true
                holder.getView<View>(R.id.iv_select_payment).isSelected = isSelected
                if (StringUtils.isEmpty(bankingName)){
                    holder.getView<View>(R.id.tv_payment_tag).visibility = View.GONE
                }else{
                    holder.getView<View>(R.id.tv_payment_tag).visibility = View.VISIBLE
                    holder.setText(R.id.tv_payment_tag,bankingName)
                }
            }
            // true greys the payment row and stops clicks on it. false re-enables and deselects
            // the row, but only if its payment is enabled; disabled payments keep their greyed
            // state.
            if (holder.itemViewType == TYPE_PAYMENT && bundle.containsKey(KEY_PAYLOAD_REWARDS_BALANCE_NO_CASH)){
                val ivSelect = holder.getView<ImageView>(R.id.iv_select_payment)

                val paused = bundle.getBoolean(KEY_PAYLOAD_REWARDS_BALANCE_NO_CASH)
                // The adapter-level selection is cleared here. Until the next click, convert
                // treats a row as selected only when its payment.selected flag is set.
                selectedPosition = -1
                if (paused) {
                    holder.itemView.isClickable = false
                    holder.itemView.alpha = 0.5f
                    ivSelect.isEnabled =  false
                } else{
                    // Reads the item at the bound position from the adapter data, which must be an
                    // OrderConfirmItem.
                    val paymentItem = data[position] as OrderConfirmItem
                    if (paymentItem.payment.enabled){
                        holder.itemView.alpha = 1f
                        holder.itemView.isClickable = true
                        ivSelect.isEnabled =  true
                        ivSelect.isSelected = false
                    }
                }
            }

            // The flag shows tv_payment_warning when true and hides it when false. Its text is
            // left as set by convert.
            if (holder.itemViewType == TYPE_PAYMENT && bundle.containsKey(KEY_PAYLOAD_PAY_TM_DISCOUNT)){
                val tvPayTmDiscount = holder.getView<TextView>(R.id.tv_payment_warning)
                val paused = bundle.getBoolean(KEY_PAYLOAD_PAY_TM_DISCOUNT)
                if (!paused) {
                    tvPayTmDiscount.visibility = View.GONE
                }else{
                    tvPayTmDiscount.visibility = View.VISIBLE
                }
            }

            // Both keys must be present. An available, selected row reports the cached amount and
            // periods with fee 0 and fee-free false; for example, a cached 250f over 3 periods
            // gives onInstallmentChanged(250f, 3, 0f, false). A selected row without installments
            // reports all zeros. An unselected row reports nothing.
            if (bundle.containsKey(KEY_PAYLOAD_SELECT_POSITION) && bundle.containsKey(KEY_PAYLOAD_IS_INSTALLMENT_AVAILABLE)){
                val tvInstallments = holder.getView<TextView>(R.id.tv_installments)
                val isAvailable = bundle.getBoolean(KEY_PAYLOAD_IS_INSTALLMENT_AVAILABLE, false)
                val isSelected = bundle.getBoolean(KEY_PAYLOAD_SELECT_POSITION, false)
                if (isAvailable && isSelected){
                    tvInstallments.visibility = View.VISIBLE
                    (installmentChangeListener as InstallmentChangeHandler?)?.onInstallmentChanged(installmentAmout,installmentPeriods,0f,false)
                }else{
                    tvInstallments.visibility = View.GONE
                    if (bundle.getBoolean(KEY_PAYLOAD_SELECT_POSITION, false)){
                        (installmentChangeListener as InstallmentChangeHandler?)?.onInstallmentChanged(0f,0,0f,false)
                    }
                }

            }
            // Replaces the installment label text. A missing string value makes the text empty.
            if (bundle.containsKey(KEY_PAYLOAD_INSTALLMENT_LABEL)){
                val tvInstallments = holder.getView<TextView>(R.id.tv_installments)
                val instalmentsInfoText = bundle.getString(KEY_PAYLOAD_INSTALLMENT_LABEL)
                tvInstallments.text = instalmentsInfoText
            }

            // All four keys must be present. Amount and periods are cached, so a later
            // availability payload can report them again. Fee and the fee-free flag are only
            // forwarded to the listener, not cached.
            if (bundle.containsKey(KEY_PAYLOAD_INSTALLMENT_AMOUNT) && bundle.containsKey(KEY_PAYLOAD_INSTALLMENT_PERIODS) && bundle.containsKey(KEY_PAYLOAD_INSTALLMENT_FEE) && bundle.containsKey(KEY_PAYLOAD_INSTALLMENT_IS_FEE_FREE)){
                val payExtraAmountOne = bundle.getFloat(KEY_PAYLOAD_INSTALLMENT_AMOUNT)
                val periodsNum = bundle.getInt(KEY_PAYLOAD_INSTALLMENT_PERIODS)
                val payExtraGateWayChargeOne = bundle.getFloat(KEY_PAYLOAD_INSTALLMENT_FEE)
                val isCheckedInstalmentFlag = bundle.getBoolean(KEY_PAYLOAD_INSTALLMENT_IS_FEE_FREE, false)
                installmentAmout = payExtraAmountOne
                installmentPeriods = periodsNum
                (installmentChangeListener as InstallmentChangeHandler?)?.onInstallmentChanged(payExtraAmountOne,periodsNum,payExtraGateWayChargeOne,isCheckedInstalmentFlag)
            }

        }
    }

    /**
     * Writes "x N" from the item's quantity and loads its image into the card. itemIndex must be
     * below group.items.size.
     */
    fun bindGoodsItem(group: GoodsGroup, quantityTextView: TextView, goodsImgView: ThmGoodsImgCard, itemIndex: Int) {
        quantityTextView.text = StringUtils.format("x %d", group.items[itemIndex].quantity)
        goodsImgView.load(group.items[itemIndex].imageUrl, null)
    }

    /**
     * Every entity in the data must be an OrderConfirmItem, or the cast throws. Most views are set
     * in both branches of each check because view holders are recycled.
     */
    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        item as OrderConfirmItem
        when (holder.itemViewType) {
            TYPE_ADDRESS -> {
                val tvType = holder.getView<TextView>(R.id.tv_type)
                val tvName = holder.getView<TextView>(R.id.tv_name)
                val tvPhone = holder.getView<TextView>(R.id.tv_phone)
                val tvAddress = holder.getView<TextView>(R.id.tv_address)
                val tvRegion = holder.getView<TextView>(R.id.tv_region)
                // The click listener receives this adapter, so the tap is handled with the
                // adapter's listener fields.
                holder.itemView.setOnClickListener(AddressItemClickListener(this, 3))
                // 地址不可用时置灰并展示标签
                if (!item.address.available) {
                    holder.itemView.alpha = 0.5f
                    tvType.visibility = View.VISIBLE
                } else {
                    holder.itemView.alpha = 1f
                    tvType.visibility = View.GONE
                }
                tvName.text = item.address.name
                // With an alternate number the text becomes "phone, alternatePhone"; with none,
                // only the main phone is shown.
                if (StringUtils.isEmpty(item.address.alternatePhone)) {
                    tvPhone.text = item.address.phone
                } else {
                    tvPhone.text = String.format(Locale.getDefault(), "%s, %s", item.address.phone, item.address.alternatePhone)
                }
                // The address line reads "detail, area, city", and the region line reads "state
                // pinCode".
                tvAddress.text = String.format(Locale.getDefault(), "%s, %s, %s", item.address.detail, item.address.area, item.address.city)
                tvRegion.text = String.format(Locale.getDefault(), "%s %s", item.address.state, item.address.pinCode)
            }
            // Binds one payment method. It sets the icons and texts first, then the installment
            // state, then the selection, and finally the enabled state with the click handler.
            TYPE_PAYMENT -> {
                val ivSelect = holder.getView<ImageView>(R.id.iv_select_payment)
                val phPayIcon = holder.getView<ThmPlaceholderView>(R.id.iv_payment_icon)
                val tvWarning = holder.getView<TextView>(R.id.tv_payment_warning)
                val tvMain = holder.getView<TextView>(R.id.tv_payment_main)
                val tvSubtext = holder.getView<TextView>(R.id.tv_payment_subtext)
                val tvHint = holder.getView<TextView>(R.id.tv_payment_tag)
                val tvInstallments = holder.getView<TextView>(R.id.tv_installments)
                val ivCardIcons = holder.getView<ImageView>(R.id.iv_card_icons)
                // 按配置决定是否展示卡组织图标
                if (ivCardIcons.context.resources.getBoolean(R.bool.common_is_show_card_icon)) {
                    if ("CCS" == item.payment.code) {
                        ivCardIcons.visibility = View.VISIBLE
                        ivCardIcons.setImageResource(R.drawable.ic_card_icons_bg)
                    } else if ("DCB" == item.payment.code) {
                        ivCardIcons.visibility = View.VISIBLE
                        ivCardIcons.setImageResource(R.drawable.ic_card_icons_dcb)
                    } else {
                        ivCardIcons.visibility = View.GONE
                    }
                }
                val viewDiver = holder.getView<View>(R.id.view_diver)
                // INVISIBLE keeps the divider's space in the layout, so row height does not change
                // when it is hidden.
                if (item.payment.hideDivider) {
                    viewDiver.visibility = View.INVISIBLE
                }else{
                    viewDiver.visibility = View.VISIBLE
                }
                //给图片地址
                if (!StringUtils.isEmpty(item.payment.iconUrl)) {
                    phPayIcon.setPlaceholderImage(item.payment.iconUrl)
                }
                tvMain.text = item.payment.name
                // 给底部的副标题
                val subText = item.payment.subText
                // Without link text the subtitle is shown plainly. With link text it becomes
                // "subText\nlinkText", and a clickable span covers only the link part. For
                // example, "Pay later" plus "Terms" gives a first line of length 10, so the span
                // covers 10 to 15.
                if (!StringUtils.isEmpty(subText)) {
                    tvSubtext.visibility = View.VISIBLE
                    val subTextFamily = item.payment.linkText
                    if (TextUtils.isEmpty(subTextFamily)) {
                        tvSubtext.text = subText
                    } else {
                        val firstLine = "$subText\n"
                        val span = SpannableStringBuilder(firstLine)
                        span.append(subTextFamily)
                        val subTextLink = item.payment.linkUrl
                        val subTextLength = firstLine.length
                        val subLinkLength = subTextFamily.length
                        if (!TextUtils.isEmpty(subTextLink)) {
                            val clickSpan = LinkClickSpan(this, subTextLink, tvSubtext)
                            // The span is added only when a link URL exists; otherwise the link
                            // text shows as plain text on the second line.
                            span.setSpan(clickSpan, subTextLength, subTextLength + subLinkLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                        tvSubtext.text = span
                        // LinkMovementMethod lets the TextView pass taps to the clickable span in
                        // its text.
                        tvSubtext.movementMethod = LinkMovementMethod.getInstance()
                    }
                } else {
                    tvSubtext.visibility = View.GONE
                }
                // 分期的逻辑
                val payExtra = item.payment.payExtra
                // Installments are offered only when payExtra exists and its isInstalments flag is
                // set.
                val isInstallmentAvailable = payExtra != null && payExtra.isInstalments
                if (isInstallmentAvailable) { // 如果 支持分期，弹窗的数据先准备好
                    // The first option is the default: its text fills the label and it is marked
                    // checked. The list must be non-empty, and its first element must be an
                    // InstallmentsInfoVO.
                    val installmentsInfoVO = payExtra!!.instalmentsInfoVOList[0] as OrderPreviewResponseBody.InstallmentsInfoVO
                    tvInstallments.text = installmentsInfoVO.instalmentsInfoText
                    installmentsInfoVO.isChecked = true

                    // The shared dialog receives this row's options and position. When several
                    // rows offer installments, the last one bound is the one the dialog refers to.
                    installmentsDialog.setData(payExtra.instalmentsInfoVOList)
                    installmentsDialog.hostIndex = holder.adapterPosition
                    tvInstallments.setOnClickListener(DescriptionCloseListener(this, 4))
                    // ivSelect.isSelected still holds this holder's earlier state at this point,
                    // because the current item's selection is applied further down.
                    if (ivSelect.isSelected) {
                        tvInstallments.visibility = View.VISIBLE
                        //初始化值
                        installmentAmout = installmentsInfoVO.payExtraAmoutOne
                        installmentPeriods = installmentsInfoVO.periodsNum
                    }else{
                        tvInstallments.visibility = View.GONE
                    }
                } else {
                    tvInstallments.visibility = View.GONE
                }


                // A row counts as selected when it sits at selectedPosition or its
                // payment.selected flag is set. A selected row writes the extra info into the
                // item, moves selectedPosition to itself, notifies the listener and records a
                // tracking click. For example, with selectedPosition -1 and the item at position 2
                // flagged, selectedPosition becomes 2.
                if (selectedPosition != holder.adapterPosition && !item.payment.selected) {
                    ivSelect.isSelected = false
                } else {
                    item.payment.selected = true
                    item.payment.extraInfoOne = extraInfoOne
                    item.payment.extraInfoTwo = extraInfoTwo
                    selectedPosition = holder.adapterPosition
                    // adapterPosition is -1 when the holder has no current position, and then the
                    // click listener is skipped.
                    if (selectedPosition!=-1){

                        (paymentClickListener as PaymentClickHandler?)?.onPaymentClicked(item.payment.promoted,item.payment.code,item.payment.extraInfoTwo,item.payment.name,item.payment.extraCode)
                    }
                    ivSelect.isSelected = true

                    // Records a tracking click whose detail is "code:" followed by the payment
                    // code.
                    TrackingReporter.trackClick("ME:orders:preview:paymentMethod",String.format("code:%s", item.payment.code))
                }
                // tv_payment_tag shows extraInfoOne in parentheses and hides when it is empty.
                if (StringUtils.isEmpty(item.payment.extraInfoOne)) {
                    tvHint.visibility = View.GONE
                } else {
                    tvHint.visibility = View.VISIBLE
                    tvHint.text = StringUtils.format("(%s)", item.payment.extraInfoOne)
                }
                // The warning appears when limit.limit is at or below payAmount, so a limit of 500
                // with payAmount 500 shows it. The message shows limit.value formatted as
                // currency.
                val limit = item.payment.limit
                if (limit != null && limit.limit <= item.payment.payAmount) {
                    tvWarning.visibility = View.VISIBLE
                    tvWarning.text = context.getString(R.string.order_payment_cash_is_not_enough, CurrencyFormatUtil.format(limit.value))
                } else {
                    tvWarning.visibility = View.GONE
                }
                // 不可用的支付方式置灰且不可点击
                if (!item.payment.enabled) {
                    holder.itemView.isClickable = false
                    holder.itemView.alpha = 0.5f
                    ivSelect.isEnabled = false
                } else {
                    holder.itemView.alpha = 1f
                    ivSelect.isEnabled = true
                    // For the selected enabled row, paymentDefaultSelectListener is notified only
                    // when a position is set and paymentClickListener exists. The limit listener
                    // then gets the warning view.
                    if (item.payment.selected) {
                        if (selectedPosition != -1 && paymentClickListener != null) {
                            (paymentDefaultSelectListener as PaymentDefaultSelectHandler).onPaymentChecked(item.payment.code,item.payment.promoted)
                        }
                        (paymentLimitListener as PaymentLimitHandler?)?.onRender(item.payment.limit, tvWarning)
                    }
                    // setOnClickListener also makes the view clickable, which is how a row
                    // disabled in an earlier bind takes clicks again. The listener receives the
                    // item, the holder, the installment flag and the warning view.
                    holder.itemView.setOnClickListener(
                        PaymentItemClickListener(
                            this,
                            item,
                            holder,
                            isInstallmentAvailable,
                            tvWarning
                        )
                    )
                }
            }

            // Binds the footer: error tips, the reused goods view with standard and fast delivery
            // groups, trade-in SKUs, shipping and error detail text, and the points bar.
            TYPE_REDEMPTION -> {
                val footer: OrderConfirmFooterBean = item.footer
                val locationView = holder.getView<View>(R.id.ll_location)
                // This hide is overridden a few lines below by the tradeInExpanded check, which
                // sets the final visibility.
                locationView.visibility = View.GONE

                val flErrorIcon  = holder.getView<ImageView>(R.id.iv_blocking_icon)
                val viewRedBg =  holder.getView<ConstraintLayout>(R.id.cl_tips_bg)
                val tvTip = holder.getView<TextView>(R.id.tv_action)
                val errorSubText = holder.getView<TextView>(R.id.tv_error_subtitle)

                val containerGoods = holder.getView<FrameLayout>(R.id.fl_order_goods)
                val containerTradeIn = holder.getView<View>(R.id.fl_redemption)
                val tradeInDivider = holder.getView<View>(R.id.v_redemption_divider)
                val tvBottomTip = holder.getView<TextView>(R.id.tv_bottom_tips)
                val shippingChargesBar = holder.getView<LinearLayout>(R.id.ll_shipping_charges)
                val tvShippingCharges = holder.getView<TextView>(R.id.tv_shipping_charges)
                val tvErrorDetail = holder.getView<TextView>(R.id.tv_error_detail)
                val redemptionBar =  holder.getView<LinearLayout>(R.id.ll_root)
                val imgbPointIcon =   holder.getView<ImageView>(R.id.imgb_point_icon)
                val tvPointBalance =   holder.getView<TextView>(R.id.online_tv_points_balance)
                val imgRedemption =   holder.getView<ImageView>(R.id.imgb_point_right_icon)
                val pointsDivider = holder.getView<View>(R.id.v_points_divider)
                val tvDeliveryTitle = holder.getView<TextView>(R.id.tv_order_delivery_title)

                if (tradeInExpanded) {
                    locationView.visibility = View.VISIBLE
                    tvDeliveryTitle.visibility = View.VISIBLE
                } else {
                    locationView.visibility = View.GONE
                    tvDeliveryTitle.visibility = View.GONE
                }

                val layoutErrorSection = holder.getView<LinearLayout>(R.id.ll_redemption_section)
                val imgbErrorSectionIcon = holder.getView<ImageView>(R.id.imgb_redemption_icon)

                val errorDetailInfo = footer.errorDetail

                // 如果有子文案，或者有按钮，显示出来；否则，不显示；
                if (errorDetailInfo != null && (errorDetailInfo.count > 0 || !TextUtils.isEmpty(errorDetailInfo.linkUrl))) {
                    layoutErrorSection.setOnClickListener(ErrorSectionClickListener(this, 2))
                    imgbErrorSectionIcon.visibility = View.VISIBLE
                } else {
                    imgbErrorSectionIcon.visibility = View.GONE
                }

                // A non-empty errorMessage is loaded through Glide as a drawable into
                // GoodsImageLoadListener, a custom target that receives the error icon and the
                // location view.
                if (!StringUtils.isEmpty(footer.errorMessage)){
                    val url = footer.errorMessage
                    val listener = GoodsImageLoadListener(this, flErrorIcon, locationView)
                    val builder = Glide.with(flErrorIcon.context).asDrawable().load(url)
                    builder.into(listener)
                }
                // selectedCount 1 shows the tips background, its subtitle and the action click. 0
                // hides the background. Any other value leaves the views as they were.
                if (footer.selectedCount ==1){
                    viewRedBg.visibility = View.VISIBLE
                    errorSubText.text = footer.bottomSubtitle
                    tvTip.setOnClickListener(FooterActionClickListener(0, this, item))
                }else if  (footer.selectedCount ==0){
                    viewRedBg.visibility = View.GONE
                }

                tvBottomTip.text =  footer.bottomTip

                // 创建商品部分的内容
                if (containerGoods.childCount == 0 || contentView == null) {
                    contentView = LayoutInflater.from(context).inflate(R.layout.order_confirm_item_goods, containerGoods, false)
                    containerGoods.removeAllViews()
                    containerGoods.addView(contentView)
                }
                val goodsView = contentView!!

                // 查找子部件
                val vDelivery = goodsView.findViewById<LinearLayout>(R.id.v_delivery)
                val tvStandardDeliveryTip = goodsView.findViewById<TextView>(R.id.tv_delivery_tips)
                val standardDeliverySectionView =  goodsView.findViewById<LinearLayout>(R.id.ll_standard_Delivery_section)
                val standardDeliveryTitle =  goodsView.findViewById<TextView>(R.id.tv_standard_delivery_type)
                val imgbGoodsIcon = goodsView.findViewById<ImageView>(R.id.imgb_goods_icon)
                val tvStandardGoodsTitle =  goodsView.findViewById<TextView>(R.id.tv_goods_title)
                val llDelaiverButton = goodsView.findViewById<LinearLayout>(R.id.ll_delivery_button)
                val deliveryDivider = goodsView.findViewById<View>(R.id.v_delivery_divider)
                val normalGoodsBgA = goodsView.findViewById<FrameLayout>(R.id.fl_goods_box_a)
                val normalGoodsBgB = goodsView.findViewById<FrameLayout>(R.id.fl_goods_box_b)
                val normalGoodsBgC = goodsView.findViewById<FrameLayout>(R.id.fl_goods_box_c)
                val normalGoodsImgA = goodsView.findViewById<ThmGoodsImgCard>(R.id.img_order_goods_a)
                val normalGoodsImgB = goodsView.findViewById<ThmGoodsImgCard>(R.id.img_order_goods_b)
                val normalGoodsImgC = goodsView.findViewById<ThmGoodsImgCard>(R.id.img_order_goods_c)
                val normalGoodsImgD = goodsView.findViewById<ThmGoodsImgCard>(R.id.img_order_goods_d)
                val normalGoodsCountA =  goodsView.findViewById<TextView>(R.id.tv_amount_a)
                val normalGoodsCountB =  goodsView.findViewById<TextView>(R.id.tv_amount_b)
                val normalGoodsCountC =  goodsView.findViewById<TextView>(R.id.tv_amount_c)
                val normalGoodsCountD =  goodsView.findViewById<TextView>(R.id.tv_amount_d)
                val imgbGoodsMoreIcon =  goodsView.findViewById<ImageView>(R.id.imgb_goods_more)
                val tvGoodsCount =  goodsView.findViewById<TextView>(R.id.tv_goods_count)


                val vFastDelivery = goodsView.findViewById<LinearLayout>(R.id.v_fast_delivery)
                val tvFastDeliveryTip = goodsView.findViewById<TextView>(R.id.tv_fast_delivery_tips)
                val fastItemSectionView = goodsView.findViewById<LinearLayout>(R.id.ll_fast_item_section)
                val fastDeliveryTitle =  goodsView.findViewById<TextView>(R.id.tv_fast_delivery_type)
                val imgbFastGoodsIcon = goodsView.findViewById<ImageView>(R.id.imgb_fast_goods_icon)
                val tvFastGoodsTitle =  goodsView.findViewById<TextView>(R.id.tv_fast_goods_title)
                val llFastDeliveryButton = goodsView.findViewById<LinearLayout>(R.id.ll_fast_delivery_button)
                val fastGoodsBgA = goodsView.findViewById<FrameLayout>(R.id.fl_fast_goods_box_a)
                val fastGoodsBgB = goodsView.findViewById<FrameLayout>(R.id.fl_fast_goods_box_b)
                val fastGoodsBgC = goodsView.findViewById<FrameLayout>(R.id.fl_fast_goods_box_c)
                val fastGoodsImgA = goodsView.findViewById<ThmGoodsImgCard>(R.id.img_fast_order_goods_a)
                val fastGoodsImgB = goodsView.findViewById<ThmGoodsImgCard>(R.id.img_fast_order_goods_b)
                val fastGoodsImgC = goodsView.findViewById<ThmGoodsImgCard>(R.id.img_fast_order_goods_c)
                val fastGoodsImgD = goodsView.findViewById<ThmGoodsImgCard>(R.id.img_fast_order_goods_d)
                val fastGoodsCountA =  goodsView.findViewById<TextView>(R.id.tv_fast_amount_a)
                val fastGoodsCountB =  goodsView.findViewById<TextView>(R.id.tv_fast_amount_b)
                val fastGoodsCountC =  goodsView.findViewById<TextView>(R.id.tv_fast_amount_c)
                val fastGoodsCountD =  goodsView.findViewById<TextView>(R.id.tv_fast_amount_d)
                val imgbFastGoodsMoreIcon =  goodsView.findViewById<ImageView>(R.id.imgb_fast_goods_more)
                val tvFastGoodsCount =  goodsView.findViewById<TextView>(R.id.tv_fast_goods_count)


                // 填充普通配送数据
                val normalDeliveryInfo = footer.standardDelivery
                if (normalDeliveryInfo != null){
                    standardDeliverySectionView.visibility = View.VISIBLE
                    // When an image exists it replaces the text title. The icon is 20dp high, and
                    // its width keeps the image's aspect ratio: a 120 by 40 image gives ratio 3,
                    // so at 60px height the width is 180px.
                    if (null != normalDeliveryInfo.image) {
                        // 如果有图，显示图，不显示文本
                        imgbGoodsIcon.visibility = View.VISIBLE
                        standardDeliveryTitle.visibility = View.GONE

                        val normalImageRatio =  normalDeliveryInfo.image.width.toFloat() /  normalDeliveryInfo.image.height
                        val imgGoodsIconParam = imgbGoodsIcon.layoutParams
                        imgGoodsIconParam.height = DensityUtils.dp2px(context, 20)
                        imgGoodsIconParam.width = (normalImageRatio * imgGoodsIconParam.height).toInt()
                        imgbGoodsIcon.layoutParams = imgGoodsIconParam

                        //填充图片
                        ImageLoader.getInstance().load(imgbGoodsIcon, normalDeliveryInfo.image.url)
                    }else{
                        imgbGoodsIcon.visibility = View.GONE
                        standardDeliveryTitle.visibility = View.VISIBLE
                        standardDeliveryTitle.text = normalDeliveryInfo.fallbackText
                    }
                    vDelivery.visibility = View.VISIBLE
                    // The group title reads "title subtitle".
                    tvStandardGoodsTitle.text = String.format("%s %s", normalDeliveryInfo.title, normalDeliveryInfo.subtitle)
                    llDelaiverButton.visibility = View.VISIBLE
                    // count is passed both as the plural selector and as the format argument.
                    tvGoodsCount.text =  tvGoodsCount.resources.getQuantityString(R.plurals.order_confirm_delivery_items,
                        normalDeliveryInfo.count,
                        normalDeliveryInfo.count )
                    // 如果是大于 4 个就显示箭头
                    if (normalDeliveryInfo.items.size > 4) {
                        imgbGoodsMoreIcon.visibility = View.VISIBLE
                    } else {
                        imgbGoodsMoreIcon.visibility = View.GONE
                    }
                    // Size 1 hides boxes A to C and binds index 0 into slot A. Each larger size
                    // shows one more box and binds one more slot. Sizes of four or more bind
                    // indexes 0 to 3, so items must not be empty.
                    when (normalDeliveryInfo.items.size) {
                        1 -> {
                            normalGoodsBgA.visibility = View.INVISIBLE
                            normalGoodsBgB.visibility = View.INVISIBLE
                            normalGoodsBgC.visibility = View.INVISIBLE
                            bindGoodsItem(normalDeliveryInfo,normalGoodsCountA,normalGoodsImgA,0)
                        }
                        2 -> {
                            normalGoodsBgA.visibility = View.VISIBLE
                            normalGoodsBgB.visibility = View.INVISIBLE
                            normalGoodsBgC.visibility = View.INVISIBLE
                            bindGoodsItem(normalDeliveryInfo,normalGoodsCountA,normalGoodsImgA,0)
                            bindGoodsItem(normalDeliveryInfo,normalGoodsCountB,normalGoodsImgB,1)
                        }
                        3 -> {
                            normalGoodsBgA.visibility = View.VISIBLE
                            normalGoodsBgB.visibility = View.VISIBLE
                            normalGoodsBgC.visibility = View.INVISIBLE
                            bindGoodsItem(normalDeliveryInfo,normalGoodsCountA,normalGoodsImgA,0)
                            bindGoodsItem(normalDeliveryInfo,normalGoodsCountB,normalGoodsImgB,1)
                            bindGoodsItem(normalDeliveryInfo,normalGoodsCountC,normalGoodsImgC,2)
                        }
                        else -> {
                            normalGoodsBgA.visibility = View.VISIBLE
                            normalGoodsBgB.visibility = View.VISIBLE
                            normalGoodsBgC.visibility = View.VISIBLE
                            bindGoodsItem(normalDeliveryInfo,normalGoodsCountA,normalGoodsImgA,0)
                            bindGoodsItem(normalDeliveryInfo,normalGoodsCountB,normalGoodsImgB,1)
                            bindGoodsItem(normalDeliveryInfo,normalGoodsCountC,normalGoodsImgC,2)
                            bindGoodsItem(normalDeliveryInfo,normalGoodsCountD,normalGoodsImgD,3)
                        }
                    }

                    // The standard group's row opens through a DeliveryGroupClickListener that
                    // holds this group.
                    llDelaiverButton.setOnClickListener(DeliveryGroupClickListener(0, this, normalDeliveryInfo))
                }


                // 填充快递配送的数据
                val fastDeliveryInfo = footer.fastDelivery
                // Fills the fast-delivery group in the same way as the standard group, using the
                // fast-delivery views.
                if (fastDeliveryInfo != null){
                    fastItemSectionView.visibility = View.VISIBLE
                    if (null != fastDeliveryInfo.image) {
                        // 如果有图，显示图，不显示文本
                        imgbFastGoodsIcon.visibility = View.VISIBLE
                        fastDeliveryTitle.visibility = View.GONE

                        val fastImageRatio =  fastDeliveryInfo.image.width.toFloat() /  fastDeliveryInfo.image.height
                        val imgGoodsIconParam = imgbFastGoodsIcon.layoutParams
                        imgGoodsIconParam.height = DensityUtils.dp2px(context, 20)
                        imgGoodsIconParam.width = (fastImageRatio * imgGoodsIconParam.height).toInt()
                        imgbFastGoodsIcon.layoutParams = imgGoodsIconParam

                        //填充图片
                        ImageLoader.getInstance().load(imgbFastGoodsIcon, fastDeliveryInfo.image.url)
                    }else{
                        imgbFastGoodsIcon.visibility = View.GONE
                        fastDeliveryTitle.visibility = View.VISIBLE
                        fastDeliveryTitle.text = fastDeliveryInfo.fallbackText
                    }
                    vFastDelivery.visibility = View.VISIBLE
                    tvFastGoodsTitle.text = String.format("%s %s", fastDeliveryInfo.title, fastDeliveryInfo.subtitle)
                    llFastDeliveryButton.visibility = View.VISIBLE
                    tvFastGoodsCount.text =  tvFastGoodsCount.resources.getQuantityString(R.plurals.order_confirm_delivery_items,
                        fastDeliveryInfo.count,
                        fastDeliveryInfo.count )
                    // 如果是大于 4 个就显示箭头
                    if (fastDeliveryInfo.items.size > 4) {
                        imgbFastGoodsMoreIcon.visibility = View.VISIBLE
                    } else {
                        imgbFastGoodsMoreIcon.visibility = View.GONE
                    }
                    when (fastDeliveryInfo.items.size) {
                        1 -> {
                            fastGoodsBgA.visibility = View.INVISIBLE
                            fastGoodsBgB.visibility = View.INVISIBLE
                            fastGoodsBgC.visibility = View.INVISIBLE
                            bindGoodsItem(fastDeliveryInfo,fastGoodsCountA,fastGoodsImgA,0)
                        }
                        2 -> {
                            fastGoodsBgA.visibility = View.VISIBLE
                            fastGoodsBgB.visibility = View.INVISIBLE
                            fastGoodsBgC.visibility = View.INVISIBLE
                            bindGoodsItem(fastDeliveryInfo,fastGoodsCountA,fastGoodsImgA,0)
                            bindGoodsItem(fastDeliveryInfo,fastGoodsCountB,fastGoodsImgB,1)
                        }
                        3 -> {
                            fastGoodsBgA.visibility = View.VISIBLE
                            fastGoodsBgB.visibility = View.VISIBLE
                            fastGoodsBgC.visibility = View.INVISIBLE
                            bindGoodsItem(fastDeliveryInfo,fastGoodsCountA,fastGoodsImgA,0)
                            bindGoodsItem(fastDeliveryInfo,fastGoodsCountB,fastGoodsImgB,1)
                            bindGoodsItem(fastDeliveryInfo,fastGoodsCountC,fastGoodsImgC,2)
                        }
                        else -> {
                            fastGoodsBgA.visibility = View.VISIBLE
                            fastGoodsBgB.visibility = View.VISIBLE
                            fastGoodsBgC.visibility = View.VISIBLE
                            bindGoodsItem(fastDeliveryInfo,fastGoodsCountA,fastGoodsImgA,0)
                            bindGoodsItem(fastDeliveryInfo,fastGoodsCountB,fastGoodsImgB,1)
                            bindGoodsItem(fastDeliveryInfo,fastGoodsCountC,fastGoodsImgC,2)
                            bindGoodsItem(fastDeliveryInfo,fastGoodsCountD,fastGoodsImgD,3)
                        }
                    }

                    // The fast group's row gets a PixCopyListener that holds this group.
                    llFastDeliveryButton.setOnClickListener(PixCopyListener(1, this, fastDeliveryInfo))
                }

                // 模式 1 展示配送提示；模式 0 隐藏提示，且只保留一种配送分组
                if (footer.selectedCount ==1){
                    tvStandardDeliveryTip.visibility = View.VISIBLE
                    tvFastDeliveryTip.visibility = View.VISIBLE
                    deliveryDivider.visibility = View.VISIBLE
                }else if  (footer.selectedCount ==0){
                    tvStandardDeliveryTip.visibility = View.GONE
                    tvFastDeliveryTip.visibility = View.GONE
                    deliveryDivider.visibility = View.GONE
                    if (footer.standardDelivery != null){
                        fastItemSectionView.visibility = View.GONE
                        vFastDelivery.visibility = View.GONE
                        llFastDeliveryButton.visibility = View.GONE
                    }else if (footer.fastDelivery != null){
                        standardDeliverySectionView.visibility = View.GONE
                        vDelivery.visibility = View.GONE
                        llDelaiverButton.visibility = View.GONE
                    }
                }


                if (tradeInBinding ==null){
                    tradeInBinding = OrderConfirmItemTradeInBinding.bind(containerTradeIn)
                }
                val tradeInViews =  tradeInBinding!!
                val redemptionSection = footer.redemptionSection

                if (redemptionSection != null) {
                    containerTradeIn.visibility = View.VISIBLE
                    tradeInDivider.visibility = View.VISIBLE
                    // tradeInSkus is the list handed to OrderConfirmTradeInAdapter when that
                    // adapter is first created. It is refilled here before the range-changed
                    // notification below.
                    tradeInSkus.clear()
                    tradeInSkus.addAll(redemptionSection.skuList)

                    tradeInViews.tvTitle.text = redemptionSection.title

                    //----- RecycleView 的 list 的容器
                    if (tradeInViews.rvGoodsList.getLayoutManager() == null || tradeInViews.rvGoodsList.getLayoutManager() !is LinearLayoutManager) {
                        tradeInViews.rvGoodsList.setLayoutManager(LinearLayoutManager(
                            context,
                            RecyclerView.HORIZONTAL, false
                        ))
                    }
                    // 根据已选中的 sku，给每个 sku 设置选中状态
                    for (redemptionSectionSkuBean  in  redemptionSection.skuList) {
                        redemptionSectionSkuBean.isChecked = false
                        for (checkedSku in checkedTradeInSkus) {
                            if (redemptionSectionSkuBean.skuId == checkedSku.skuId) {
                                redemptionSectionSkuBean.isChecked = true
                                break
                            }
                        }
                    }

                    // An existing trade-in adapter is only told that the range 0 to
                    // tradeInSkus.size has changed.
                    if (tradeInViews.rvGoodsList.adapter != null && tradeInViews.rvGoodsList.adapter is OrderConfirmTradeInAdapter) {
                        tradeInViews.rvGoodsList.adapter!!.notifyItemRangeChanged(0, tradeInSkus.size)
                    } else {
                        // 创建 RedemptionSection 的 RecyclerView 的 Adapter
                        val redemptionSectionAdapter = (OrderConfirmTradeInAdapter(context, tradeInSkus))
                        redemptionSectionAdapter.setOnCheckedItemChangeListener(TradeInCheckedChangeListener(this, 2))
                        tradeInViews.rvGoodsList.adapter = (redemptionSectionAdapter)
                        val categoryName = "PLACEORDER:Redemption"
                        val data = SubCategoryExposureData(
                            categoryName,
                            String.format("PlaceOrder:Redemption:%s", redemptionSection.skuList.size)
                        )
                        // The tag's label ends with the SKU count, so 5 SKUs give
                        // "PlaceOrder:Redemption:5".
                        containerTradeIn.setTag(R.id.tag_list_item_exposed_data, data)

                        ExposureHelper(0).observeExposure(
                                tradeInViews.rvGoodsList,
                                TradeInExposureListener(this))
                    }

                    // remove all old ItemDecoration
                    var ii = 0
                    while (ii < tradeInViews.rvGoodsList.itemDecorationCount) {
                        tradeInViews.rvGoodsList.removeItemDecorationAt(ii)
                        ii++
                    }
                    tradeInViews.rvGoodsList.addItemDecoration(LinearLayoutManagerSpaceDecoration(context, 10, 0))

                    // The help button receives the current section, so it acts on the latest data.
                    tradeInViews.ibHelp.setOnClickListener(TradeInHelpClickListener(this, redemptionSection))
                } else {
                    containerTradeIn.visibility = View.GONE
                    tradeInDivider.visibility = View.GONE
                    // Without a section the trade-in block is hidden, and null is reported to
                    // tradeInCheckStateListener on every such bind.
                    tradeInCheckStateListener?.onTradeInItemCheckChange(null)
                }

                tvShippingCharges.text = footer.deliveryTip.text
                // Color types 1 to 3 set the shipping text color. Other values leave the current
                // color.
                when (footer.deliveryTip.colorType) {
                    1 -> tvShippingCharges.setTextColor(ContextCompat.getColor(context,R.color.cl_ff888888))
                    2 -> tvShippingCharges.setTextColor(Color.parseColor("#777777"))
                    3 -> tvShippingCharges.setTextColor(ContextCompat.getColor(context,R.color.cl_ff888888))
                }
                // Error detail text and color are set only when a detail exists. Otherwise the
                // view keeps its earlier text.
                if (errorDetailInfo !=null ) {
                    tvErrorDetail.text = errorDetailInfo.text
                    when (errorDetailInfo.colorType) {
                        1 -> tvErrorDetail.setTextColor(ContextCompat.getColor(context,R.color.cl_ff888888))
                        2 -> tvErrorDetail.setTextColor(Color.parseColor("#777777"))
                        3 -> tvErrorDetail.setTextColor(ContextCompat.getColor(context,R.color.cl_ff888888))
                    }
                }

                // The shipping bar and the points bar get listeners that receive this adapter and
                // the item. The points listener also receives the balance text and icon views.
                shippingChargesBar.setOnClickListener(ShippingBarClickListener(this, item))
                redemptionBar.setOnClickListener(RedemptionSwitchListener(this, item, tvPointBalance, imgRedemption))

                imgbPointIcon.setOnClickListener(PointsOptionClickListener(1, this, item))
                // 积分区域只在 india 站点处理
                val countryCode = "india"
                if ("india" == countryCode && footer.points != null) {
                    redemptionBar.visibility = View.VISIBLE
                    pointsDivider.visibility = View.VISIBLE
                    // The info icon shows only when the points data has dialog content.
                    if (ListUtils.isEmpty(footer.points.dialogContentList)){
                        imgbPointIcon.visibility = View.GONE
                    }else{
                        imgbPointIcon.visibility = View.VISIBLE
                    }
                    // 先判断是否登陆，再判断逻辑；
                    if (UserSession.getInstance().isLoggedIn()){
                        val ivRewardAmount =  imgRedemption.layoutParams
                        ivRewardAmount.height = DensityUtils.dp2px(context, 17)
                        ivRewardAmount.width = DensityUtils.dp2px(context, 17)
                        imgRedemption.layoutParams = ivRewardAmount
                        if (footer.points.availableAmount <=0f){
                            redemptionBar.isClickable = false
                            tvPointBalance.text = footer.points.symbolAvailableAmount
                            tvPointBalance.setTextColor(Color.parseColor("#FF000000"))
                            imgRedemption.setImageResource(R.drawable.ic_point_diasbled)
                        }else{
                            if (footer.points.isChecked){
                                redemptionBar.isClickable = true
                                tvPointBalance.text = context.getString(R.string.common_price_minus, footer.points.symbolAvailableAmount)
                                tvPointBalance.setTextColor(Color.parseColor("#DD7637"))
                                imgRedemption.setImageResource(R.drawable.ic_point_casat)
                            }else{
                                redemptionBar.isClickable = true
                                tvPointBalance.text = context.getString(R.string.order_reward_total, footer.points.symbolTotalAmount)
                                tvPointBalance.setTextColor(Color.parseColor("#BB0C0C"))
                                imgRedemption.setImageResource(R.drawable.ic_point_normal)
                            }
                        }
                    }else{
                        // 没有登陆的状态下，展示登陆提示
                        tvPointBalance.setText(R.string.order_reward_login)
                        tvPointBalance.setTextColor(Color.parseColor("#FF000000"))
                        val ivRewardAmount =  imgRedemption.layoutParams
                        ivRewardAmount.height = DensityUtils.dp2px(context, 14)
                        ivRewardAmount.width = DensityUtils.dp2px(context, 14)
                        imgRedemption.layoutParams = ivRewardAmount
                        imgRedemption.setImageResource(R.drawable.ic_reward_tips)
                    }
                } else {
                    redemptionBar.visibility = View.GONE
                    pointsDivider.visibility = View.GONE
                }
            }
        }
    }

    /**
     * 设置从外部传入的地址点击监听器。
     *
     * @param listener 实现 [OnAddressClickListener] 接口的监听器实例。
     */
    fun setOnAddressClickListener(listener: OnAddressClickListener?) {
        this.addressListener = listener
    }

    /**
     * 设置从外部传入的优惠券点击监听器。
     *
     * @param listener 实现 [OnCouponClickListener] 接口的监听器实例。
     */
    fun setOnCouponClickListener(listener: OnCouponClickListener?) {
        this.couponListener = listener
    }

    /**
     * 设置从外部传入的弹窗点击监听器。
     *
     * @param listener 实现 [OnDialogClickListener] 接口的监听器实例。
     */
    fun setOnDialogClickListener(listener: OnDialogClickListener?) {
        this.dialogClickListener = listener
    }

    /**
     * 设置从外部传入的支付方式点击监听器。
     *
     * @param listener 实现 [OnPaymentClickListener] 接口的监听器实例。
     */
    fun setOnPaymentClickListener(listener: OnPaymentClickListener?) {
        this.paymentClickListener = listener
    }

    /**
     * 设置从外部传入的默认支付方式选中监听器。
     *
     * @param listener 实现 [OnPaymentDefaultSelectListener] 接口的监听器实例。
     */
    fun setOnPaymentDefaultSelectListener(listener: OnPaymentDefaultSelectListener?) {
        this.paymentDefaultSelectListener = listener
    }

    /**
     * 设置从外部传入的分期选择变化监听器。
     *
     * @param listener 实现 [OnInstallmentChangeListener] 接口的监听器实例。
     */
    fun setOnPaymentInstallmentSelectionChangeListener(listener: OnInstallmentChangeListener?) {
        this.installmentChangeListener = listener
    }

    /**
     * Holds the value given to setOnShippingChargesBarClickListener.
     */
    var shippingChargesBarClickListener : View.OnClickListener? = null
    fun setOnShippingChargesBarClickListener(listener: View.OnClickListener?) {
        this.shippingChargesBarClickListener =  listener
    }

    /**
     * Stores the listener that footer binds notify with null when there is no trade-in section.
     */
    fun setOnTradeInItemCheckStateChangeListener(listener: OnTradeInCheckStateChangeListener?) {
        this.tradeInCheckStateListener =  listener
    }

    /**
     * Initialised from the constructor's pager argument.
     */
    var pager: Pager? = pager


    //interface
    interface OnAddressClickListener

    /**
     * A fun interface, so a Kotlin lambda can be passed for it.
     */
    fun interface OnCouponClickListener {
        fun onCouponSelected(coupon: String)
    }

    interface OnDialogClickListener
    interface OnPaymentClickListener {
        /**
         * Called from convert in this order: promoted flag, code, extraInfoTwo, name, extraCode.
         */
        fun onPaymentClicked(promoted: Boolean, code: String?, extraInfoTwo: String?, name: String?, extraCode: String?)
    }

    interface OnPaymentDefaultSelectListener {
        /**
         * Called with the selected row's code and promoted flag.
         */
        fun onPaymentChecked(code: String?, promoted: Boolean)
    }

    interface OnPaymentLimitListener {
        /**
         * limit may be null, because the payment's limit is passed as it is.
         */
        fun onRender(limit: OrderPreviewResponseBody.PayChannelLimit?, warningView: TextView)
    }

    interface OnInstallmentChangeListener {
        /**
         * fee and isFeeFree come only from the installment payload. The other payload paths send
         * 0f and false.
         */
        fun onInstallmentChanged(amount: Float, periods: Int, fee: Float, isFeeFree: Boolean)
    }

    fun interface OnTradeInCheckStateChangeListener {
        /**
         * sku is null when a footer binds without a trade-in section.
         */
        fun onTradeInItemCheckChange(sku: OrderPreviewResponseBody.RedemptionSection.SkuBean?)
    }

    /**
     * The position of the selected payment row, or -1 when none is set. convert updates it, and
     * the rewards-balance payload resets it.
     */
    var selectedPosition = -1

    /**
     * Read on each footer bind to restore every SKU's isChecked, matched by skuId.
     */
    val checkedTradeInSkus: ArrayList<OrderPreviewResponseBody.RedemptionSection.SkuBean> = ArrayList()
    /**
     * The SKUs currently shown in the trade-in list. It is cleared and refilled on each footer
     * bind that has a section.
     */
    val tradeInSkus: ArrayList<OrderPreviewResponseBody.RedemptionSection.SkuBean> = ArrayList()
    var tradeInCheckStateListener : OnTradeInCheckStateChangeListener? =null
    companion object {

        // viewType
        const val TYPE_ADDRESS: Int = 0x01 // 地址
        const val TYPE_PAYMENT: Int = 0x04 // 支付方式
        const val TYPE_REDEMPTION: Int = 0x03 // 配送商品、换购与积分

        //PAYLOAD 定义
        const val KEY_PAYLOAD_SELECT_POSITION = "key_payload_select_position"

        const val KEY_PAYLOAD_BANKING_NAME = "key_payload_banking_name"
        const val KEY_PAYLOAD_REWARDS_BALANCE_NO_CASH = "key_payload_rewards_balance_no_cash"
        const val KEY_PAYLOAD_PAY_TM_DISCOUNT = "key_payload_pay_tm_discount"
        const val KEY_PAYLOAD_IS_INSTALLMENT_AVAILABLE = "key_payload_is_installment_available"
        const val KEY_PAYLOAD_INSTALLMENT_LABEL =  "key_payload_installment_label"
        const val KEY_PAYLOAD_INSTALLMENT_AMOUNT = "key_payload_installment_amount"
        const val KEY_PAYLOAD_INSTALLMENT_PERIODS = "key_payload_installment_periods"
        const val KEY_PAYLOAD_INSTALLMENT_FEE = "key_payload_installment_fee"
        const val KEY_PAYLOAD_INSTALLMENT_IS_FEE_FREE = "key_payload_installment_is_fee_free"
    }
}
