/*
 * Shows a bottom sheet where a user picks color and size SKU rows for one goods item, with its
 * price, tags, flash banner, size guide and an add-to-bag button. onCreate looks up the views,
 * sets up exposure tracking and listeners, then calls updateSkuBannerAndPriceArea, which renders
 * everything from a SkuViewMainBean and may choose a default SKU group. refreshSkuInfoReq fetches
 * fresh SKU data, carries the previous color, size and group choice into it, replaces data and
 * renders again; the banner callback and the login event both start it. The companion joins the
 * rows' chosen value ids with "_" to find the matching SKU group and maps a button type to the
 * add-to-bag text and enabled state.
 */
package com.renvovia.android.infrastructure.component.biz.sku

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.google.android.play.core.internal.ClickTracker
import com.google.android.play.core.internal.EventBeans
import com.google.android.play.core.internal.ForegroundState
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.lxj.xpopup.core.BottomPopupView
import com.google.common.reflect.s_2
import com.renvovia.android.domain.goods.impl.GoodsDomainImpl
import com.renvovia.android.infrastructure.component.biz.R
import com.renvovia.android.infrastructure.component.biz.sku.data.SkuDialogBean
import com.renvovia.android.infrastructure.component.biz.sku.view.AddBagLinearView
import com.renvovia.android.infrastructure.component.biz.sku.view.DetailFlashBanner
import com.renvovia.android.infrastructure.component.biz.sku.view.SkuItemLinearView
import com.renvovia.android.infrastructure.component.biz.sku.view.SkuPriceView
import com.renvovia.android.infrastructure.component.biz.widget.BizTagGroup
import com.renvovia.android.library.bee.expose.ExposeBeanConverterHelper
import com.renvovia.android.library.bee.page.PagerHolder
import com.renvovia.business.bean.eventBus.EventBusLogin
import com.renvovia.business.bean.sku.SkuGroupBean
import com.renvovia.business.bean.sku.SkuItemAttributeBean
import com.renvovia.business.bean.sku.SkuPriceBean
import com.renvovia.business.bean.sku.SkuViewMainBean
import com.renvovia.business.body.list.SkuInfoResponseBody
import com.renvovia.library.bean.NbEventBean
import com.renvovia.common.util.Logger2
import com.renvovia.android.infrastructure.i18n.R.string as I18nString

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe

import app.env.EnvManager
import app.tracking.TrackingReporter
import sku.SkuDialogMapper

/**
 * Rows with skuTypeId 1 are handled as the color row and all others as size rows; displayMode 1
 * hides the flash banner and keeps the wish and customer service buttons.
 */
class BottomSkuPopupView(context: Context, data: SkuDialogBean, val displayMode: Int) : BottomPopupView(context) {
    /**
     * Tracking scene for the tag group and the add-to-bag button; the exact value
     * "goods:skupop:wearWithPanel" selects a different event code in onCreate.
     */
    var scene = "goods:skupop"
    /**
     * When set before onCreate, replaces the page-type-derived scene of the popup exposure event.
     */
    private var exScene: String? = null
    /**
     * A non-empty value is added as "source" to the exposure extend map and appended to the show
     * tracking key, so it must be set before onCreate.
     */
    var source: String = ""
    /**
     * These lateinit views are assigned only in onCreate; if onCreate returns early for missing
     * SKU data, reading any of them throws.
     */
    private lateinit var rootView: ConstraintLayout
    lateinit var sizeGuide: TextView
    lateinit var closeView: ImageView
    lateinit var titleLine: View
    lateinit var notifyTip: TextView
    lateinit var bizTagGroup: BizTagGroup
    lateinit var colorSkuLinear: SkuItemLinearView
    lateinit var sizeSkuLinear: SkuItemLinearView
    lateinit var flashBanner: DetailFlashBanner
    lateinit var skuPriceView: SkuPriceView
    lateinit var sizeBtn: TextView
    lateinit var addBagBtn: TextView
    /**
     * Read once in onCreate, so it must be set before the popup is created.
     */
    var hideTopLine: Boolean = false
    /**
     * Only ever set to true, so once a size has been checked it stays true across later refreshes
     * and keeps enabling the default group selection.
     */
    private var hasCheckedSize = false
    /**
     * -1 means no color is selected; size availability is only refreshed for values above 0.
     */
    private var selectedColorValueId = -1
    var bizId: String? = null

    var skuItemSelectListener: SkuSelectionListener? = null
    var addToBagListener: SkuGroupSelectListener? = null

    /**
     * Replaced wholesale by refreshSkuInfoReq, and its selectedSkuGroupBean is written by the
     * default selection and by onSkuAttributeSelected.
     */
    var data: SkuDialogBean = data

    init {
        // Adds the inner content at construction, before onCreate looks up views by id.
        this.addInnerContent()
    }

    fun setExScene(exScene: String) {
        this.exScene = exScene
    }

    public override fun getImplLayoutId(): Int {
        return R.layout.base_module_bottom_sku_pop
    }

    /**
     * Can run many times, once from onCreate and again after each refresh, so each branch sets
     * visibility both ways rather than relying on layout defaults.
     */
    fun updateSkuBannerAndPriceArea(skuViewMainBean: SkuViewMainBean) {
        // The banner callback starts a refetch, which calls this method again with the new data.
        if (skuViewMainBean.flashBanner != null && displayMode != 1) {
            flashBanner.isVisible = true
            flashBanner.bindBanner(skuViewMainBean.flashBanner, skuViewMainBean.goodsId.toString(), skuViewMainBean.promotionId, PagerHolder.defaultPager) {
                if (displayMode != 1) {
                    this.refreshSkuInfoReq()
                }
            }
        } else {
            flashBanner.isVisible = false
        }

        // When price display is off, both the price view and the tag group are hidden and no tags
        // are bound.
        if (EnvManager.isPriceDisplayEnabled()) {
            skuPriceView.isVisible = true
            val skuPriceBean = SkuPriceBean(
                skuViewMainBean.goodsId, skuViewMainBean.isVipPrice, skuViewMainBean.isVipGuide, skuViewMainBean.isPromotion,
                skuViewMainBean.originalPriceText, skuViewMainBean.salePriceText, skuViewMainBean.vipPriceText, skuViewMainBean.discountValue,
                skuViewMainBean.priceIcon, skuViewMainBean.priceIconTip, skuViewMainBean.priceMrpText, skuViewMainBean.priceTaxText
            )
            skuPriceView.bindPrice(skuPriceBean, skuViewMainBean.colorConfig, true)

            // Copies each tag with its sixth property cleared
            val list = skuViewMainBean.tagList?.map {
                it.copy(it.component1(), it.component2(), it.component3(), it.component4(), it.component5(), null)
            }
            bizTagGroup.bindTags(list, skuViewMainBean.goodsId.toString(), scene, PagerHolder.defaultPager)
        } else {
            skuPriceView.isVisible = false
            bizTagGroup.isVisible = false
        }

        // A color row is bound without the table type list; every size row is bound into the same
        // sizeSkuLinear, so with several size rows the last one bound is what is shown.
        skuViewMainBean.skuItemBeanList.forEach { skuItemBean ->
            if (skuItemBean.skuTypeId == 1) {
                colorSkuLinear.bindSkuItems(skuItemBean, null)
            }
            if (skuItemBean.skuTypeId == 1 && skuItemBean.selectSkuItemAttributeBean != null) {
                // Recorded so the size rows processed later in this loop can refresh their
                // availability for this color.
                selectedColorValueId = skuItemBean.selectSkuItemAttributeBean!!.skuValueId
            }

            if (skuItemBean.skuTypeId != 1) {
                sizeSkuLinear.bindSkuItems(skuItemBean, skuViewMainBean.tableTypeBeanList)
                // Only the first checked attribute sets the size button text.
                for (skuItemAttributeBean in skuItemBean.skuItemAttributes) {
                    if (skuItemAttributeBean.isChecked) {
                        sizeBtn.text = skuItemAttributeBean.skuValue
                        hasCheckedSize = true
                        break
                    }
                }

                val sizeRecommendNew = skuItemBean.sizeRecommendNew
                // The link prefers the recommendation's URL and falls back to the row's own size
                // guide link.
                val linkUrl = sizeRecommendNew?.sizeGuideUrl ?: skuItemBean.sizeGuideLinkUrl
                val guideText = sizeRecommendNew?.sizeGuideBtn

                if (sizeRecommendNew != null && !TextUtils.isEmpty(guideText)) {
                    // Half of the screen width minus 35dp
                    sizeGuide.minWidth = (AppHelpers.screenWidth() - AppHelpers.fractionalDpToPx(context, 35f)) / 2

                    sizeGuide.isVisible = true
                    sizeGuide.text = guideText

                    val skuGoodsId = skuViewMainBean.goodsId.toString()

                    val extend = mapOf(
                        "text" to guideText,
                        "link" to linkUrl
                    )

                    val nbEventBean = NbEventBean(
                        eventType = "show",
                        targetType = "btn:getSizeHelp",
                        scene = "skuPop:getSizeHelp",
                        goodsId = skuGoodsId,
                        extend = extend,
                        code = "app-51a0c2e0"
                    )

                    // Tracks the size guide button and sets its click handler
                    ClickTracker.bindClick(sizeGuide, PagerHolder.defaultPager, nbEventBean) {
                        s_2.navigateTo(context, linkUrl)
                        TrackingReporter.trackClick("SKUPOP:${skuViewMainBean.goodsId}:getSizeHelp:$guideText:$linkUrl", "skupop:button:getSizeHelp")
                    }
                    // The show event is reported on every render pass, so each refresh reports it
                    // again.
                    TrackingReporter.trackShow("SKUPOP:${skuViewMainBean.goodsId}:getSizeHelp:$guideText:$linkUrl", "skupop:button:getSizeHelp")
                } else {
                    sizeGuide.isVisible = false
                    titleLine.isVisible = false
                    // With the title line hidden and no color row above it, the size row gets a
                    // 30dp top margin instead.
                    if (colorSkuLinear.isGone) {
                        (sizeSkuLinear.layoutParams as ConstraintLayout.LayoutParams).topMargin = AppHelpers.dpToPx(context, 30)
                    }
                }

                // Refresh the size availability for the selected color
                if (selectedColorValueId > 0) {
                    // This works only when the color row comes before the size rows in the list;
                    // otherwise the id from an earlier pass, or -1, is used.
                    refreshSizeAvailability(selectedColorValueId)
                }
            }
        }

        // A single color-only row leaves nothing to pick for size, so the size guide and size list
        // are hidden.
        if (skuViewMainBean.skuItemBeanList.size == 1 && skuViewMainBean.skuItemBeanList[0].skuTypeId == 1) {
            sizeGuide.isVisible = false
            sizeSkuLinear.isVisible = false
        }

        // Refresh the buy button state in real time
        setAddBagButtonState(addBagBtn, data.buttonType)

        // Default selection when a size is already checked or there is only one SKU item
        if (data.selectedSkuGroupBean == null && (hasCheckedSize || skuViewMainBean.skuItemBeanList.size == 1)) {
            // For example, one color row with value 12 checked gives the group id "12"; if no
            // group has that id, nothing is selected and the button keeps its state.
            val defaultSkuGroupBean = selectedSkuGroupOf(data.getSkuViewData()!!)
            if (defaultSkuGroupBean != null) {
                data.selectedSkuGroupBean = defaultSkuGroupBean
                // Sold out overrides the button state set from data.buttonType just above.
                if (!defaultSkuGroupBean.isAvailable) {
                    addBagBtn.setText(I18nString.common_text_soldOut_capital)
                    addBagBtn.isEnabled = false
                }
            }
        }
    }

    /**
     * Get the latest sku information
     */
    fun refreshSkuInfoReq() {
        // Without SKU data or a goods id nothing is fetched.
        val goodsId = data.skuViewData?.goodsId ?: return
        // Runs on the main dispatcher so the view updates at the end happen on the UI thread.
        GlobalScope.launch(Dispatchers.Main) {
            // Any exception from the request or the cast gives null, and the popup then keeps its
            // current data silently.
            val body = kotlin.runCatching {
                GoodsDomainImpl.instance.getNewSkuInfo(goodsId.toString()).data as SkuInfoResponseBody?
            }.getOrNull()
            if (body != null) {
                // The response body gets the current goods id before it is mapped.
                body.goodsId = goodsId
                val result = SkuDialogMapper.buildSkuDialog(body, data.getPageType())
                result.skuViewData?.let { newSkuViewData ->
                    // Retrieve old selection information
                    var oldColorId: Int? = null
                    var oldSizeId: Int? = null
                    // Reads the first checked attribute of each row; a color row fills oldColorId
                    // and every other row fills oldSizeId, so with several size rows the last one
                    // wins.
                    for (skuItemBean in data.skuViewData!!.skuItemBeanList) {
                        for (skuItemAttributeBean in skuItemBean.skuItemAttributes) {
                            if (skuItemAttributeBean.isChecked) {
                                if (skuItemBean.skuTypeId == 1) {
                                    oldColorId = skuItemAttributeBean.skuValueId
                                } else {
                                    oldSizeId = skuItemAttributeBean.skuValueId
                                }
                                break
                            }
                        }
                    }
                    val oldSkuSelectedGroupId = data.selectedSkuGroupBean?.skuGroupValueId

                    // Reset new data selection state
                    newSkuViewData.skuItemBeanList.forEach { skuItemBean ->
                        skuItemBean.skuItemAttributes.forEach { skuItemAttributeBean ->
                            skuItemAttributeBean.isChecked = false
                            // Clears every check, then re-checks only the old color in type 1 rows
                            // and the old size in type 2 rows; rows of any other type stay
                            // unchecked.
                            if (skuItemBean.skuTypeId == 1 && oldColorId != null && skuItemAttributeBean.skuValueId == oldColorId) {
                                skuItemAttributeBean.isChecked = true
                            } else if (skuItemBean.skuTypeId == 2 && oldSizeId != null && skuItemAttributeBean.skuValueId == oldSizeId) {
                                skuItemAttributeBean.isChecked = true
                            }
                        }
                    }

                    // Reselection
                    if (oldSkuSelectedGroupId != null) {
                        // If the old group id no longer exists, result keeps whatever selected
                        // group the mapper gave it.
                        newSkuViewData.skuGroupBeanList.firstOrNull { it.skuGroupValueId == oldSkuSelectedGroupId }?.let {
                            result.selectedSkuGroupBean = it
                        }
                    }
                    // data is replaced before rendering because updateSkuBannerAndPriceArea reads
                    // data.buttonType and data.selectedSkuGroupBean.
                    data = result
                    updateSkuBannerAndPriceArea(newSkuViewData)
                }
            }
        }
    }

    /**
     * Returns without changes when the view data, the group list or the row list is missing or
     * empty.
     */
    fun refreshSizeAvailability(colorSkuValueId: Int) {
        val skuViewData = data.getSkuViewData()
        if (skuViewData == null) return
        if (skuViewData.skuGroupBeanList.isNullOrEmpty() || skuViewData.skuItemBeanList.isNullOrEmpty()) {
            return
        }

        // Update availability of Size options based on the selected color
        skuViewData.skuItemBeanList.forEach { skuItemBean ->
            if (skuItemBean.skuTypeId != 1) {
                skuItemBean.skuItemAttributes.forEach { skuItemAttributeBean ->
                    val skuGroupBean = skuViewData.getSkuGroupBeanList().firstOrNull {
                        // For example, color 12 and size 34 look up the group id "12_34", so group
                        // ids are expected to list the color value first.
                        it.skuGroupValueId == "$colorSkuValueId" + "_" + skuItemAttributeBean.skuValueId
                    }
                    // A size with no matching group is shown as unavailable.
                    val isAvailable = skuGroupBean?.isAvailable == true

                    // Synchronously updates View availability
                    sizeSkuLinear.updateItemAvailability(skuItemAttributeBean, isAvailable)
                }
            }
        }
    }

    /**
     * Returning early leaves every lateinit view unassigned, and onDismiss then checks only the
     * flash banner before touching it.
     */
    override fun onCreate() {
        val skuViewData = data.getSkuViewData()
        if (skuViewData == null) {
            return
        }
        rootView = findViewById(R.id.sku_pop_root)
        flashBanner = findViewById(R.id.sku_pop_flash_banner)
        skuPriceView = findViewById(R.id.sku_pop_price_view)
        bizTagGroup = findViewById(R.id.sku_pop_tag_container)
        colorSkuLinear = findViewById(R.id.sku_pop_color_linear)
        sizeSkuLinear = findViewById(R.id.sku_pop_size_linear)
        sizeGuide = findViewById(R.id.sku_pop_size_guide)
        closeView = findViewById(R.id.sku_pop_close)
        titleLine = findViewById(R.id.sku_pop_title_line)
        notifyTip = findViewById(R.id.sku_pop_notify_tips)
        val addBagLinearView = findViewById<AddBagLinearView>(R.id.sku_pop_add_bag_view)
        sizeBtn = addBagLinearView.sizeBtn
        addBagBtn = addBagLinearView.addBagBtn
        val topLine = addBagLinearView.topLine
        if (hideTopLine) {
            topLine.visibility = View.INVISIBLE
        }
        sizeSkuLinear.inPopSku = true
        // exScene wins when set; otherwise page types 2, 3 and 4 map to wishlist, discover and
        // cart, and any other value to detail.
        val eventSaceName = exScene ?: if (data.getPageType() == 2) {
            "popSku:wishlist"
        } else if (data.getPageType() == 3) {
            "popSku:discover"
        } else if (data.getPageType() == 4) {
            "popSku:cart"
        } else {
            "popSku:detail"
        }

        val goodsIdStr = data.getSkuViewData()?.goodsId?.toString()
        val nbEventBean = NbEventBean(
            eventType = "show",
            targetType = "popSku",
            scene = eventSaceName,
            goodsId = goodsIdStr,
            code = "app-303a7780"
        )
        if (!TextUtils.isEmpty(source)) {
            nbEventBean.extend = mapOf(
                "source" to source
            )
        }

        // For example, page type 4 with source "feed" gives "skupop:cart:feed", and with an empty
        // source "skupop:cart".
        val cleanTypeKey = if (TextUtils.isEmpty(source)) {
            // Scenario 1: source is equal to ""
            val cleanType = when (data.getPageType()) {
                2 -> "wishlist"
                3 -> "discover"
                4 -> "cart"
                else -> "detail"
            }

            "skupop:${cleanType}"
        } else {
            // Scenario 2: source !=""
            val cleanType = when (data.getPageType()) {
                2 -> "wishlist"
                3 -> "discover"
                4 -> "cart"
                else -> "detail"
            }

            "skupop:${cleanType}:$source"
        }
        val adId = "SKUPOP:${data.getSkuViewData().goodsId}"
        TrackingReporter.trackShow(adId, cleanTypeKey)

        // Binds the exposure event built above, with its optional source extend, to the popup
        // root.
        ClickTracker.bindExposure(rootView, PagerHolder.defaultPager, nbEventBean, ExposeBeanConverterHelper.getConverter(), null)
        colorSkuLinear.setVisibility(View.VISIBLE)
        titleLine.setVisibility(View.GONE)
        // The size button is hidden but still gets its text from the render and selection code.
        sizeBtn.visibility = View.GONE
        // Only displayMode 1 keeps the wish and customer service buttons.
        if (displayMode != 1) {
            addBagLinearView.addWishBtn.visibility = View.GONE
            addBagLinearView.customerServiceBtn.visibility = View.GONE
        }

        // The integer passed to each listener tells the shared listener classes which control
        // fired: 0, 1 and 2 for close, size button and add to bag, and 0 and 1 for the size and
        // color lists.
        closeView.setOnClickListener(BottomSkuClickListener(this, 0))
        sizeBtn.isSelected = true
        sizeBtn.setOnClickListener(BottomSkuClickListener(this, 1))
        sizeSkuLinear.skuItemSelectListener = BottomSkuCallback(this, 0)
        colorSkuLinear.skuItemSelectListener = BottomSkuCallback(this, 1)


        // Runs after the listeners are installed, so the default selection and rendering start
        // from fully wired views.
        updateSkuBannerAndPriceArea(skuViewData)

        // The add-to-bag event code depends on whether scene is the wear-with-panel value.
        val spm = if (scene == "goods:skupop:wearWithPanel") "app-8ed506d9" else "app-ac5f463a"

        val nbEventBean2 = NbEventBean(
            eventType = "show",
            goodsId = data.getSkuViewData().goodsId.toString(),
            bizId = bizId,
            extend = mapOf<String, String?>("promotionId" to skuViewData.promotionId),
            targetType = "btn:addToBag",
            scene = scene,
            code = spm
        )
        // The add-to-bag click goes through ClickTracker so the click is tracked along with the
        // listener.
        ClickTracker.bindClick(addBagBtn, PagerHolder.defaultPager, nbEventBean2, BottomSkuClickListener(this, 2))
        TrackingReporter.track(
            "show",
            "Goods:${data.getSkuViewData().goodsId}:bar",
            "button:addToBag",
            scene
        )
    }

    /**
     * flashBanner is checked for initialization because onCreate may have returned before
     * assigning it.
     */
    override fun onDismiss() {
        super.onDismiss()
        if (::flashBanner.isInitialized) {
            flashBanner.onCountdownCompleted()
        }
        Logger2.getInstance().unregister(this)
    }

    /**
     * Registers with Logger2 for as long as the popup is shown, matching the unregister in
     * onDismiss.
     */
    override fun onShow() {
        super.onShow()
        Logger2.getInstance().register(this)
    }

    companion object {

        /**
         * The SKU group of the rows' current choices (each row's selected attribute, else its
         * checked one), matched by the "_"-joined value ids in row order; null while a row has no
         * choice or no group matches.
         */
        @JvmStatic
        fun selectedSkuGroupOf(skuViewData: SkuViewMainBean): SkuGroupBean? {
            // The return inside map ends the whole function with null as soon as one row has no
            // selected or checked attribute. For example, color 12 and size 34 give "12_34".
            val valueIds = skuViewData.skuItemBeanList.map { row ->
                (row.selectSkuItemAttributeBean ?: row.skuItemAttributes.firstOrNull { it.isChecked })?.skuValueId
                    ?: return null
            }
            val groupValueId = valueIds.joinToString("_")
            // A null group list also gives null.
            return skuViewData.skuGroupBeanList?.firstOrNull { it.skuGroupValueId == groupValueId }
        }

        /**
         * Non-color attributes set the size button text; when a group matches it becomes the
         * selection, the button shows sold out or its normal state, and the listener hears the
         * group change before the attribute change. With no match the previous
         * selectedSkuGroupBean is kept.
         */
        @JvmStatic
        fun onSkuAttributeSelected(bottomSkuPopupView: BottomSkuPopupView, attribute: SkuItemAttributeBean) {
            // 동기화 텍스트
            if (attribute.getSkuKeyId() != 1) {
                bottomSkuPopupView.sizeBtn.text = attribute.getSkuValue()
            }

            val skuGroupBean = selectedSkuGroupOf(bottomSkuPopupView.data.getSkuViewData()!!)
            skuGroupBean?.let {
                bottomSkuPopupView.data.selectedSkuGroupBean = it
                if (!it.isAvailable) {
                    bottomSkuPopupView.addBagBtn.setText(I18nString.common_text_soldOut_capital)
                    bottomSkuPopupView.addBagBtn.isEnabled = false
                } else {
                    bottomSkuPopupView.notifyTip.visibility = View.GONE
                    // 버튼 상태 즉시 새로고침
                    setAddBagButtonState(bottomSkuPopupView.addBagBtn, bottomSkuPopupView.data.buttonType)
                }
                bottomSkuPopupView.skuItemSelectListener?.onSkuGroupChanged(it)
                bottomSkuPopupView.skuPriceView.bindGroupPrice(it)
            }

            bottomSkuPopupView.skuItemSelectListener?.onSkuItemChanged(attribute)
        }

        /**
         * Updates the add-to-bag button's text and enabled state for the given button type
         */
        @JvmStatic
        fun setAddBagButtonState(btnView: TextView, type: Int) {
            // Types 1 and 2 show add to bag and buy now, 3 keeps the current text, 4 shows sold
            // out and disables the button, 5 shows the update text, and any other value falls back
            // to add to bag; every type except 4 enables the button.
            when (type) {
                1 -> {
                    btnView.setText(I18nString.detail_page_addToBag_button_default)
                    btnView.isEnabled = true
                }

                2 -> {
                    btnView.setText(I18nString.ubc_text_buy_now)
                    btnView.isEnabled = true
                }

                3 -> {
                    // The button text remains unchanged
                    btnView.isEnabled = true

                }

                4 -> {
                    // Sold out: the button is disabled
                    btnView.setText(I18nString.common_text_soldOut_capital)
                    btnView.isEnabled = false
                }

                5 -> {
                    // Update state: the button text changes to the update text
                    btnView.setText(I18nString.detail_popup_addToBag_button_update)
                    btnView.isEnabled = true

                }

                else -> {
                    btnView.setText(I18nString.detail_page_addToBag_button_default)
                    btnView.isEnabled = true
                }
            }
        }
    }

    /**
     * A login event starts a refetch of the SKU data while the popup is registered.
     */
    @Subscribe
    fun onEventBusLogin(eventBusLogin: EventBusLogin?) {
        this.refreshSkuInfoReq()
    }

}
