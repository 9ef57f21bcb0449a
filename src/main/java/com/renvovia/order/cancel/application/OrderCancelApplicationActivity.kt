/*
 * Screen for asking to cancel and refund one order line. handleIntent keeps the order and sku ids,
 * and initWithBundle binds the sections, sets the click handlers and asks the view model to load
 * data for those ids. initViewObservable then draws whatever the view model posts. stringLiveData
 * carries a key that names the section that changed, and the activity reads that section's data
 * back from the view model. Changing the quantity recomputes the refund and stores the count and
 * amount on the view model. Activity results come back by request code: 1001 carries a photo to
 * upload and 1002 an address id.
 */
package com.renvovia.order.cancel.application

import util.DensityUtils
import ae.UriPathUtils
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.renvovia.base.RenvoviaBaseActivity
import com.renvovia.business.bean.order.cancel.OrderCancelPreviewBeanV1
import com.renvovia.business.bean.order.cancel.PriceForEntity
import com.renvovia.business.util.ShopPriceUtils
import com.renvovia.business.util.ShopUtils
import com.renvovia.order.R
import com.renvovia.order.databinding.ActivityOrderCancelApplicationBinding
import com.renvovia.order.databinding.ItemOrderCancelApplicationAmountBinding
import com.renvovia.order.databinding.ItemOrderCancelApplicationIssueDescriptionBinding
import com.renvovia.order.databinding.ItemOrderCancelApplicationReasonBinding
import com.renvovia.order.databinding.ItemOrderCancelApplicationRefundModeBinding
import com.renvovia.order.databinding.ItemOrderCancelApplicationSkuBinding
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.Router
import image.ImageLoader
import keyboard.KeyboardUtils
import page.PageName
import ui.DimenUtils.showToast

@RouterAnno(host = "order", path = "return_feedback_activity")
@PageName("applyrefund")
class OrderCancelApplicationActivity : RenvoviaBaseActivity<OrderCancelApplicationViewModel, ActivityOrderCancelApplicationBinding>() {

    /**
     * Taken from the order_id extra and may be null; it goes unchanged into requestData and
     * pagePath.
     */
    var orderId: String? = null
    var skuId: String? = null
    /**
     * Each points to an included section of the main binding and is assigned in initWithBundle;
     * reading one before that throws UninitializedPropertyAccessException.
     */
    lateinit var skuBinding: ItemOrderCancelApplicationSkuBinding
    lateinit var amountBinding: ItemOrderCancelApplicationAmountBinding
    lateinit var reasonBinding: ItemOrderCancelApplicationReasonBinding
    lateinit var issueDescriptionBinding: ItemOrderCancelApplicationIssueDescriptionBinding
    lateinit var refundModeBinding: ItemOrderCancelApplicationRefundModeBinding
    var imageNote: OrderCancelPreviewBeanV1.ImageNote? = null
    var lastClickTime: Long = 0L

    /**
     * Draws the status bar transparent with dark icons over the layout's statusBar view, and gives
     * the navigation bar the common background colour.
     */
    override fun initStatusBar(activity: Activity) {
        ImmersionBar.with(this)
            .statusBarView(binding.statusBar)
            .transparentStatusBar()
            .navigationBarColor(R.color.common_background_color)
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * Only the request code is checked, not resultCode, so any returned Intent is handled; a null
     * Intent skips both branches.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        data?.let {
            if (requestCode == 1001) {
                // Request 1001: the Uri is resolved to a file path and added to the photo grid,
                // then the returned photo is handed to the view model to upload; the result comes
                // back through photoLiveData.
                it.data?.let { uri ->
                    val filePath: String = UriPathUtils.getPath(this, uri)
                    val photo = binding.itemOrderCancelApplicationIssueDescription.photoUploadView.addPhoto(filePath)
                    viewModel.uploadImage(photo)
                }
            } else if (requestCode == 1002) {
                // Request 1002 matches the address picker opened from rlAddress. The default -1
                // marks a missing extra, and takeIf drops it, so for example id 37 becomes remark
                // "37" before refresherAddress, while a missing id changes nothing.
                val addressId = it.getIntExtra("address_id", -1)
                viewModel?.takeIf { addressId >= 0 }?.apply {
                    remark = addressId.toString()
                    refresherAddress()
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        // Set before super.onResume so it already holds the value, for example "123/456"; a null
        // id shows as "null" in the template.
        pagePath = "$orderId/$skuId"
        super.onResume()
    }

    override fun handleIntent(intent: Intent) {
        orderId = intent.getStringExtra("order_id")
        skuId = intent.getStringExtra("sku_id")
    }

    override fun initWithBundle(bundle: Bundle?) {
        binding.rlToolbar.tvToolbarTitle.setText(R.string.order_cancel_application_title)
        binding.rlToolbar.ivToolbarLeft.setOnClickListener {
            finish()
        }
        skuBinding = binding.itemOrderCancelApplicationSku
        amountBinding = binding.itemOrderCancelApplicationAmount
        reasonBinding = binding.itemOrderCancelApplicationReason
        issueDescriptionBinding = binding.itemOrderCancelApplicationIssueDescription
        refundModeBinding = binding.itemOrderCancelApplicationRefundMode
        // Runs on every stepper change. With 3 ordered, picking 3 converts the whole price, while
        // picking 2 first goes through cancelAmount(actualCost, 2, 3).
        amountBinding.cvQuantity.setChangeListener {
            val count: Int = it.toInt()
            // The ordered quantity, so this compares against the full count of the order line.
            val skuCount: Int = viewModel.paramData.orderGoods?.quantity ?: 1
            amountBinding.tvSkuCount.text = getString(R.string.order_unit_item_dot, count.toString())

            val cancelAmount: PriceForEntity
            val priceToLefForEntity = ShopPriceUtils.getInstance().priceToLefForEntity(viewModel.elementCurrencyPriceInfo)
            if (count == skuCount) {
                cancelAmount = ShopPriceUtils.getInstance().priceToLef(priceToLefForEntity)
            } else {
                cancelAmount = ShopPriceUtils.getInstance().priceToLef(priceToLefForEntity?.cancelAmount(viewModel.elementCurrencyPriceInfo?.actualCost, count, skuCount))
            }
            // Kept on the view model as well as shown; the skuInfo branch below reads refundCount
            // and refundAmount back from there.
            viewModel.refundCount = count
            viewModel.refundAmount = cancelAmount
            amountBinding.tvRefundAmount.text = "≈ ${cancelAmount.currencyDisplayPrice}"
        }
        // Shows the customer notice from the loaded refund details; that notice may still be null
        // before loading ends.
        amountBinding.ivAmountTip.setOnClickListener {
            viewModel.customerNotify(
                this@OrderCancelApplicationActivity,
                viewModel.refundDetails?.customerNotify,
            )
        }
        reasonBinding.root.setOnClickListener {
            viewModel.showReason()
        }
        refundModeBinding.rlBankName.setOnClickListener {
            viewModel.showBankDialog()
        }
        // The description is capped at 500.
        issueDescriptionBinding.feedbackView.setMaxLimit(500)

        // Starting photo limit only; imageNoteLiveData later replaces it with maxPicCount.
        issueDescriptionBinding.photoUploadView.setMaxPhoto(4)

        issueDescriptionBinding.photoUploadView.setOnUploadListener {
            it.launchPhoto(this@OrderCancelApplicationActivity)
        }
        // After a delete, the photos left in the grid are pushed back to the view model so its
        // selection matches what is shown.
        issueDescriptionBinding.photoUploadView.setOnDeleteListener {
            viewModel.setSelectedItems(issueDescriptionBinding.photoUploadView.photos)
        }
        issueDescriptionBinding.photoUploadView.setSpace(DensityUtils.dp2px(this@OrderCancelApplicationActivity, 5))
        refundModeBinding.rlAddress.setOnClickListener {
            // Request code 1002 sends this picker's result to the address branch of
            // onActivityResult.
            Router.with(this@OrderCancelApplicationActivity).host("user").path("address_select_activity").requestCode(1002).forward()
        }
        refundModeBinding.rlTime.setOnClickListener {
            viewModel?.showTimeDialog()
        }

        binding.btnSubmit.setOnClickListener {
            // Taps that ShopUtils reports as too quick are dropped, so fast repeat presses do not
            // submit again.
            if (!ShopUtils.isActivityFastClick()) {
                viewModel?.txtCodSubmit(issueDescriptionBinding.feedbackView.text)
            }
        }
        // Uses the ids from handleIntent; the data comes back through the observers set up in
        // initViewObservable.
        viewModel.requestData(orderId, skuId)

        // Hides the keyboard on any touch. Returning false leaves the event to the scroll view, so
        // scrolling still works.
        binding.scrollView.setOnTouchListener { _, _ ->
            KeyboardUtils.hideSoftInput(
                this@OrderCancelApplicationActivity,
            )
            false
        }
    }

    override fun initViewObservable() {
        viewModel.selectedItemLiveData.observe(this) {
            // The note is rewritten only while copying is on: {num} in uploadText is replaced by
            // the current photo count, so with 2 photos it reads "2".
            if (viewModel.copying) {
                val imageNote = viewModel.imageNote
                imageNote?.apply {
                    val noteText = ShopUtils.setCopyViewObjectNameValue(
                        uploadText, "{num}", viewModel.getPhotos().size.toString(),
                    )
                    ShopUtils.setCopyViewTextView(
                        binding.itemOrderCancelApplicationIssueDescription.tvNote,
                        noteText,
                        0,
                        null,
                        null,
                        null,
                        null,
                    )
                }
            }
        }
        // Each key refreshes one section from view model data; a key with no branch is ignored,
        // since the when has no else.
        viewModel.stringLiveData.observe(this) {
            when (it) {
                OrderCancelApplicationViewModel.skuImageUrl -> {
                    ImageLoader.getInstance().load(skuBinding.ivSkuCover, viewModel.paramData.iconUrl)
                }

                OrderCancelApplicationViewModel.skuInfo -> {
                    skuBinding.tvSkuTitle.text = viewModel.paramData.brandName
                    skuBinding.tvSkuPrice.text =
                        ShopPriceUtils.getInstance().priceToLef(viewModel.paramData.priceInfo)?.currencyDisplayPrice
                    skuBinding.tvSkuNumber.text = viewModel.skuInfo

                    skuBinding.root.setOnClickListener {
                        viewModel.goProductDetail()
                    }

                    // limitPurchase 1 makes the stepper single-item and 0 lets it open its dialog;
                    // isMinusState is flipped on each skuInfo event, not set to a fixed value.
                    binding.itemOrderCancelApplicationAmount.cvQuantity.isOnlyOne = viewModel.paramData.limitPurchase == 1
                    binding.itemOrderCancelApplicationAmount.cvQuantity.isMinusState = !binding.itemOrderCancelApplicationAmount.cvQuantity.isMinusState

                    binding.itemOrderCancelApplicationAmount.tvSkuCount.text =
                        getString(R.string.order_unit_item_dot, viewModel.refundCount.toString())
                    binding.itemOrderCancelApplicationAmount.tvRefundAmount.text =
                        "≈ ${ShopPriceUtils.getInstance().priceToLef(viewModel.refundAmount)?.currencyDisplayPrice}"
                    binding.itemOrderCancelApplicationAmount.cvQuantity.isOpenDialog = viewModel.paramData.limitPurchase == 0
                    // Both the limit and the starting count are the ordered quantity, or 1 when it
                    // is missing, so the form starts at a full refund.
                    binding.itemOrderCancelApplicationAmount.cvQuantity.maxCount = viewModel.paramData.orderGoods?.quantity ?: 1
                    // setCount, not the public field, so the number shown follows.
                    binding.itemOrderCancelApplicationAmount.cvQuantity.setCount(viewModel.paramData.orderGoods?.quantity ?: 1)
                    // Gets the raw quantity, which stays null when orderGoods is missing, unlike
                    // the stepper's fallback of 1.
                    viewModel.refundCount = viewModel.paramData.orderGoods?.quantity
                }

                OrderCancelApplicationViewModel.reasonInfo -> {
                    reasonBinding.tvCancelReason.text = viewModel.reasonInfo
                }

                OrderCancelApplicationViewModel.refundMode -> {
                    // The bank name is shown as plain text, while holder and account go into
                    // editable fields filled from the saved refund mode.
                    refundModeBinding.etBankName.text = viewModel.refundMode?.payModeName
                    refundModeBinding.etHolderName.setText(viewModel.refundMode?.receiptName)
                    refundModeBinding.etBankAccount.setText(viewModel.refundMode?.receiptAccount)
                    // The default bank icon shows while the image loads and if the load fails.
                    ImageLoader.with(this@OrderCancelApplicationActivity).url(viewModel.refundMode?.icon)
                        .placeholder(R.drawable.ic_bank_default)
                        .error(R.drawable.ic_bank_default)
                        .into(refundModeBinding.ivIcon)
                    // The service-fee tip is shown only when agreed is true, with serviceCost
                    // converted to a display price.
                    if (viewModel.agreed) {
                        refundModeBinding.tvRefundModeTip.visibility = View.VISIBLE
                        refundModeBinding.tvRefundModeTip.text = getString(
                            R.string.refund_service_fee,
                            ShopPriceUtils.getInstance().priceToLef(viewModel.paramData.refundConfig?.serviceCost)?.currencyDisplayPrice,
                        )
                    } else {
                        refundModeBinding.tvRefundModeTip.visibility = View.GONE
                    }
                }

                OrderCancelApplicationViewModel.address -> {
                    refundModeBinding.tvAddress.text = viewModel.address?.consigneeFullDetailAddress
                }

                OrderCancelApplicationViewModel.contactTime -> {
                    refundModeBinding.tvTime.text = viewModel.contactTime
                }
            }
        }
        // Restores the description text and, when the view model holds selected photos, refills
        // the grid with them.
        viewModel.textLiveData.observe(this) {
            binding.itemOrderCancelApplicationIssueDescription.feedbackView.setText(it)
            viewModel.getSelectedItems()?.let { photoItems ->
                issueDescriptionBinding.photoUploadView.setData(photoItems)
            }
        }
        // Only true fetches the preview again; false is ignored.
        viewModel.addressLiveData.observe(this) {
            if (it) {
                viewModel.getPreviewData()
            }
        }
        viewModel.errorLiveData.observe(this) {
            showToast(it)
        }
        // An upload result: its message is toasted and the grid is told the upload has finished.
        viewModel.photoLiveData.observe(this) {
            showToast(it)
            issueDescriptionBinding.photoUploadView.completedUpload()
        }
        // Applies the limit from the note, maxPicCount or 9 when it is missing, in place of the
        // starting cap of 4.
        viewModel.imageNoteLiveData.observe(this) {
            issueDescriptionBinding.photoUploadView.setMaxPhoto(it?.maxPicCount ?: 9)
            ShopUtils.setCopyViewTextView(
                issueDescriptionBinding.tvNote,
                it?.uploadText,
                0,
                null,
                null,
                null,
                null,
            )
        }
        // Any value posted here closes the screen.
        viewModel.submitLiveData.observe(this) {
            finish()
        }
    }
}
