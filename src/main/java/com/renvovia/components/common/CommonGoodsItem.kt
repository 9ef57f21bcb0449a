/*
 * Binds one cart goods row from a JSON block. bindDomBlock parses the block into a
 * CommonGoodsItemBean, stores it in binding.data, and fills in the checkbox, thumbnail,
 * specification line, both price rows, tags, quantity editor and sold-out state. It wires each
 * control to its event list, a CommonGoodsItemClickListener code and tracking. onPayloadsBound
 * later takes partial updates as a Bundle, compares the new bean with binding.data and rebinds
 * only the parts that differ, so binding.data must always hold the last bound bean. SKU selection,
 * SKU update and the delete dialog launch their work in the view model's scope on the main
 * dispatcher.
 */
package com.renvovia.components.common

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import com.google.android.exoplayer2.ui.CartCountClickListener
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.renvovia.android.infrastructure.component.biz.rate.RateCallback as ImageLoadCallback
import com.renvovia.android.infrastructure.component.biz.widget.BizTagGroup
import com.renvovia.android.infrastructure.component.ui.widget.UucTagView
import com.renvovia.android.library.bee.expose.ExposeBeanConverterHelper
import com.renvovia.android.library.bee.expose.ExposeTracker
import com.renvovia.android.library.bee.page.PagerHolder
import com.renvovia.basemodule.base.CartDeletePopupView
import com.renvovia.business.bean.sku.SkuGroupBean
import com.renvovia.components.adapter.actEvent
import com.renvovia.components.adapter.asString
import com.renvovia.components.adapter.obtainPager
import com.renvovia.components.adapter.parseTracking
import com.renvovia.components.base.Component
import com.renvovia.components.bean.cart.CartButtonActionBean
import com.renvovia.components.bean.cart.PicTextBean
import com.renvovia.components.bean.common.ButtonIconBean
import com.renvovia.components.bean.common.CommonGoodsItemBean
import com.renvovia.components.databinding.CompCommonGoodsItemBinding
import com.renvovia.components.util.ComponentUtil
import com.renvovia.library.R
import com.renvovia.library.bean.NbEventBean
import com.renvovia.loki.ViewStyler
import com.renvovia.loki.lopt.component.DomBlock
import com.renvovia.theme.view.ThmPlaceholderView
import click.ClickUtils
import app.task.ClickDispatcher
import app.cart.CartGoodsExposeBean
import image.ImageLoader
import app.glide.DisplayOptions
import app.glide.GlideRequestConfig
import app.glide.ImageRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import com.renvovia.components.common.requestSkuInfo as requestSkuInfoOf
import com.renvovia.theme.ThemeDefaults
import touch.expandTouchArea
import app.tracking.TrackingReporter

/**
 * A list item component for one goods entry. Its state lives in the generated binding:
 * binding.data holds the current bean, and the views' visibility encodes whether the quantity
 * editor or the plain count text is showing. The scroll listener and onPayloadsBound both read
 * that state.
 */
class CommonGoodsItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Component<CompCommonGoodsItemBinding>(context, attrs, defStyleAttr) {

    // 记录盘底view的y坐标用于判断列表滑动状态
    @JvmField
    val location = IntArray(2)
    /**
     * The last on-screen y seen by onScrollListener. It stays null until the first scroll
     * callback, so that first call only records a baseline.
     */
    var lastY: Int? = null

    // 列表滑动时收起数量编辑区，改为显示数量文本
    @JvmField
    val onScrollListener: () -> Unit = {
        binding?.let {
            // Fills location with the root's screen coordinates, and location[1] is compared with
            // lastY. For example, a first call at y=800 stores 800 and does nothing else. A later
            // call at y=760 differs, so the row collapses its editor. A call that stays at 760
            // leaves the views alone.
            it.root.getLocationOnScreen(location)
            // Seeds the baseline on the first call. The check below then sees equal values and
            // does not collapse the editor on that call.
            if (lastY == null) lastY = location[1]
            // Sold-out rows never show the editor, so they are left untouched. A missing or
            // unparsable flag counts as not sold out, because toBoolean gives false for any text
            // other than "true".
            val isSoldOut = it.data?.goodsInfo?.isSoldOut?.data?.toBoolean() ?: false
            if ((lastY == null || lastY != location[1]) && !isSoldOut) {
                lastY = location[1]
                // Swaps the editable quantity area for the "xN" text when the row has moved.
                it.cartGoodsItemLlNum.visibility = GONE
                it.cartGoodsNumText.visibility = VISIBLE
            }
        }
    }

    /**
     * Binds a full data block. If the JSON fails to parse, binding.data becomes null and every
     * step inside bean?.let is skipped, so the views keep whatever the previous binding left
     * there.
     */
    override fun bindDomBlock(
        domBlock: DomBlock?,
        blockData: String?,
        position: Int,
    ) {
        // Zeroes the horizontal padding while keeping top and bottom, before the base class binds
        // the block.
        binding.root.setPadding(0, binding.root.paddingTop, 0, binding.root.paddingBottom)
        super.bindDomBlock(domBlock, blockData, position)
        // 解析数据
        val bean = try {
            // Any parse exception is swallowed and treated as no data.
            getGson.fromJson(blockData, CommonGoodsItemBean::class.java)
        } catch (e: Exception) {
            null
        }
        binding.data = bean

        bean?.let {
            // The 10 unit margin is reused below for the SKU touch area, the remove button and the
            // count text.
            val margin10 = AppHelpers.dpToPx(context, 10)
            // checkbox占位处理
            val checkIcon = it.checkBtn?.normalIcon?.data
            // The checkbox is drawn with selectedIcon when selected is "true", and with normalIcon
            // otherwise.
            val selected = it.checkBtn?.selected?.data?.toBoolean() ?: false
            val selectedIcon =
                if (selected) it.checkBtn?.selectedIcon?.data else checkIcon
            val marginIv = binding.cartGoodsImageLayout.layoutParams as ViewGroup.MarginLayoutParams
            binding.apply {
                // With no icon the checkbox is hidden and the image shifts to a 20 unit left
                // margin. With an icon it shifts to 12. The MarginLayoutParams object is edited in
                // place.
                if (!TextUtils.isEmpty(selectedIcon)) {
                    cartGoodsItemCheck.visibility = VISIBLE
                    ImageLoader.getInstance().load(cartGoodsItemCheck, selectedIcon)
                    marginIv.leftMargin = AppHelpers.dpToPx(
                        context,
                        12,
                    )
                } else {
                    cartGoodsItemCheck.visibility = GONE
                    marginIv.leftMargin = AppHelpers.dpToPx(context, 20)
                }
                val shopItems = it.goodsInfo?.imageList
                // Only the first image's goodsThumb.style matters. An empty or null image list
                // gives no style.
                val goodsThumbStyle = if (!shopItems.isNullOrEmpty()) {
                    val thumb = shopItems?.get(0)?.goodsThumb
                    thumb?.style
                } else {
                    null
                }
                // 判断是否有自定义样式：无则补充逻辑
                if (goodsThumbStyle != null) {
                    // A style from the data controls the thumbnail layout. Without one, the size
                    // falls back to 117 by 156 units.
                    ViewStyler.applyStyle(cartGoodsImageLayout, goodsThumbStyle)
                } else {
                    marginIv.width = AppHelpers.dpToPx(
                        context,
                        117,
                    )
                    marginIv.height = AppHelpers.dpToPx(
                        context,
                        156,
                    )
                }

                val margin12 = AppHelpers.dpToPx(context, 12)
                // The checkbox is wired only when it has an event list. Existing click listeners
                // are cleared first, so a recycled row does not keep handlers from an earlier
                // item. Code 0 marks checkbox clicks for CommonGoodsItemClickListener.
                it.checkBtn?.eventList?.let { eventList ->
                    ClickUtils.resetClickListeners(cartGoodsItemCheck)
                    // Enlarges the tappable area by 12 units each way, since the icon itself is
                    // small.
                    cartGoodsItemCheck.expandTouchArea(margin12, margin12)
                    cartGoodsItemCheck.actEvent(
                        eventList,
                        lokiContext,
                        GoodsItemLokiHandler(this@CommonGoodsItem),
                    )
                    ClickUtils.addClickListener(
                        CommonGoodsItemClickListener(
                            it, 0,
                        ),
                        cartGoodsItemCheck,
                    )
                    cartGoodsItemCheck.parseTracking(lokiContext, it.checkBtn?.tracking)
                }

                val goodsImage = it.goodsInfo?.imageList
                // Uses the URL of the first image only. Later images are ignored.
                val imageUrl = if (!goodsImage.isNullOrEmpty()) {
                    goodsImage?.get(0)?.goodsThumb?.data
                } else {
                    null
                }
                if (imageUrl != null) {
                    // The image start is reported only when a URL exists. The loader below still
                    // runs with a null URL and then shows the theme placeholder.
                    lokiContext.obtainPager(context).reportImageStart(2, imageUrl)
                }

                // ImageLoadCallback gets index 0, the URL and this component, so the load result
                // can be reported back against this row.
                ThmPlaceholderView.loadImage(
                    cartGoodsItemImage,
                    imageUrl,
                    ThemeDefaults.placeholder(),
                    ImageLoadCallback(0, imageUrl, this@CommonGoodsItem),
                )

                cartGoodsItemImage.setScaleType(ImageView.ScaleType.CENTER_CROP)
                val shopImage = it.goodsInfo?.imageList
                // The thumbnail becomes clickable only when the first image carries an event list.
                // Code 1 marks image clicks.
                if (!shopImage.isNullOrEmpty() && it.goodsInfo?.imageList?.get(0)?.goodsThumb?.eventList != null) {
                    ClickUtils.resetClickListeners(cartGoodsItemImage)
                    val eventList = it.goodsInfo?.imageList?.get(0)?.goodsThumb?.eventList

                    cartGoodsItemImage.actEvent(
                        eventList,
                        lokiContext,
                        null,
                    )

                    ClickUtils.addClickListener(
                        CommonGoodsItemClickListener(
                            it, 1,
                        ),
                        cartGoodsItemImage,
                    )

                    cartGoodsItemImage.parseTracking(
                        lokiContext,
                        it.goodsInfo?.imageList?.get(0)?.goodsThumb?.tracking,
                    )
                }

                // 条目sku处理
                if (!it.specification.isNullOrEmpty()) {
                    cartGoodsItemSku.visibility = VISIBLE
                    // Specification entries map to slots by position: 0 is colour (an image if pic
                    // is present, otherwise text), 1 fills the slash text and 2 the size text.
                    // Entries past index 2 are ignored. indexOf returns the first equal element,
                    // so a duplicate entry is bound into the slot of its first occurrence.
                    it.specification?.forEach { spec ->
                        when (it.specification?.indexOf(spec)) {
                            0 -> { // 颜色
                                if (spec?.pic != null) {
                                    binding.cartGoodsItemIvColor.visibility = VISIBLE
                                    binding.cartGoodsItemTvColor.visibility = GONE
                                    ImageLoader.getInstance().loadImage(
                                        binding.cartGoodsItemIvColor,
                                        spec?.pic?.data, 2,
                                    )
                                } else {
                                    binding.cartGoodsItemIvColor.visibility = GONE
                                    binding.cartGoodsItemTvColor.visibility = VISIBLE
                                    cartGoodsItemTvColor.text = spec?.text?.data
                                }
                            }

                            1 -> { // 第一区
                                cartGoodsItemTvSlash.text = spec?.text?.data
                            }

                            2 -> { // 第二区
                                cartGoodsItemTvSize.text = spec?.text?.data
                            }
                        }
                    }
                    // With a single specification only the colour slot is shown. With two or more,
                    // the colour width is capped at AppHelpers.screenWidth() minus the 178 and 58 unit offsets.
                    if (null != it.specification && it.specification!!.size > 1) {
                        cartGoodsItemTvSlash.visibility = VISIBLE
                        cartGoodsItemTvSize.visibility = VISIBLE
                        val margin58 = AppHelpers.dpToPx(context, 58)
                        val margin178 = AppHelpers.dpToPx(context, 178)
                        val maxLength = AppHelpers.screenWidth() - margin178 - margin58
                        cartGoodsItemTvColor.maxWidth = maxLength
                    } else {
                        cartGoodsItemTvSlash.visibility = GONE
                        cartGoodsItemTvSize.visibility = GONE
                    }
                } else {
                    // A null or empty specification list hides the whole SKU row.
                    cartGoodsItemSku.visibility = GONE
                }
                // 价格区处理
                firstPriceContainer.bindPriceContainer(it.firstPrice)
                secondPriceContainer.bindPriceContainer(it.secondPrice)
                // 标签区处理
                cartTagContainer.setDividerDrawableHorizontal(
                    GradientDrawable().apply {
                        val size = AppHelpers.dpToPx(context, 2)
                        setSize(size, size)
                    },
                )
                cartTagContainer.bindTagContainer(it.tags)
                // 判断是否失效
                val isSoldOut = it.goodsInfo?.isSoldOut?.data?.toBoolean() ?: false
                // The same count feeds both the collapsed "xN" text and the editor's number. A
                // null count renders as "xnull".
                cartGoodsNumText.text = "x${it.skuCnt?.count?.data}"
                cartGoodsItemNum.text = it.skuCnt?.count?.data
                ImageLoader.getInstance().load(cartGoodsItemNumPlus, it.skuCnt?.plusBtn?.icon?.data)
                // 数量自增按钮处理
                if (it.skuCnt?.plusBtn?.enable?.data?.toBoolean() == true) {
                    cartGoodsItemNumPlus.alpha = 1f
                    cartGoodsItemNumPlus.isEnabled = true
                } else {
                    cartGoodsItemNumPlus.alpha = 0.5f
                    cartGoodsItemNumPlus.isEnabled = false
                }
                // 失效商品不绑定
                if (!isSoldOut) {
                    // 数量自减按钮处理
                    bindMinusButton(it) {
                        binding.cartGoodsItemNumMinus.expandTouchArea(0, 10)
                    }
                    cartGoodsItemSku.isEnabled = true
                    ClickUtils.resetClickListeners(cartGoodsItemSku)
                    cartGoodsItemSku.expandTouchArea(0, margin10)
                    ClickUtils.addClickListener(
                        View.OnClickListener { _ ->
                            val skuId = runCatching {
                                // A non-numeric skuId gives null here instead of throwing.
                                // goodsId, however, is dereferenced with !!, so a click on a row
                                // without a goods id throws.
                                it.goodsInfo?.selectedSku?.skuId?.data?.toInt()
                            }.getOrNull()
                            requestSkuInfo(it.goodsInfo?.goodsId?.data!!, skuId)
                            it.trackGoodsSku()
                        },
                        cartGoodsItemSku,
                    )
                    cartGoodsItemSku.parseTracking(
                        lokiContext,
                        it.specification?.firstOrNull()?.tracking,
                    )
                } else {
                    // Sold-out rows keep the SKU row visible but not clickable.
                    cartGoodsItemSku.isEnabled = false
                }

                // 数量自增
                if (it.skuCnt?.plusBtn?.eventList != null) {
                    ClickUtils.resetClickListeners(cartGoodsItemNumPlus)
                    ClickUtils.addClickListener(
                        CommonGoodsItemClickListener(
                            it, 2,
                        ),
                        cartGoodsItemNumPlus,
                    )
                    cartGoodsItemNumPlus.actEvent(
                        it.skuCnt?.plusBtn?.eventList,
                        lokiContext,
                        GoodsItemActionHandler(this@CommonGoodsItem),
                    )
                    cartGoodsItemNumPlus.parseTracking(
                        lokiContext,
                        it.skuCnt?.plusBtn?.tracking,
                    )
                }

                // 失效商品删除按钮
                if (isSoldOut) {
                    // Only sold-out rows wire the remove button: code 3, with
                    // RemoveSkuButtonHandler handling its events. The icon is loaded even when
                    // there is no event list.
                    it.skuCnt?.removeBtn?.let { removeBtn ->
                        ClickUtils.resetClickListeners(cartGoodsItemRemove)
                        ImageLoader.getInstance().load(cartGoodsItemRemove, removeBtn.icon?.data)
                        if (removeBtn.eventList != null) {
                            ClickUtils.addClickListener(
                                CommonGoodsItemClickListener(
                                    it, 3,
                                ),
                                cartGoodsItemRemove,
                            )
                            cartGoodsItemRemove.actEvent(
                                removeBtn.eventList,
                                lokiContext,
                                RemoveSkuButtonHandler(it, this@CommonGoodsItem),
                            )
                            cartGoodsItemRemove.parseTracking(
                                lokiContext,
                                removeBtn.tracking,
                            )
                        }
                    }
                }

                if (isSoldOut) {
                    // With no mask image the sold-out text label is shown. Otherwise the mask
                    // image is loaded with DisplayOptions and the label is hidden. Exactly one of
                    // the two is visible.
                    it.goodsInfo?.soldOutMask?.data.let { mask ->
                        if (mask.isNullOrEmpty()) {
                            cartGoodsItemSoldOut.visibility = VISIBLE
                            cartGoodsItemSoldOut.text = it.goodsInfo?.soldOutText?.data
                            cartGoodsItemSoldOutMask.visibility = GONE
                        } else {
                            cartGoodsItemSoldOutMask.visibility = VISIBLE
                            cartGoodsItemSoldOut.visibility = GONE
                            val requestConfig = GlideRequestConfig().apply {
                                this.target = cartGoodsItemSoldOutMask
                                this.source = it.goodsInfo?.soldOutMask?.data
                                this.displayOptions = DisplayOptions(1, 2, 0)
                            }
                            val request = ImageRequest(requestConfig)
                            ImageLoader.getInstance().loadWithOptions(cartGoodsItemSoldOutMask, request)
                        }
                    }
                    // Sold-out rows show the remove button instead of any quantity control, and
                    // the count text is stripped of click listeners.
                    cartGoodsItemLlNum.visibility = GONE
                    cartGoodsItemRemove.visibility = VISIBLE
                    cartGoodsNumText.visibility = GONE

                    // 置灰当前商品条目
                    cartGoodsItemCheck.isEnabled = false
                    // Title, SKU row and price row are dimmed to half opacity for a sold-out row.
                    // An active row restores them to 1 in the else branch, so reused views do not
                    // stay dimmed.
                    cartGoodsItemTitle.alpha = 0.5f
                    cartGoodsItemSku.alpha = 0.5f
                    cartGoodsItemLlPrice.alpha = 0.5f
                    // 删除按钮没配图标就不显示
                    if (it.skuCnt?.removeBtn?.icon == null) {
                        // This overrides the VISIBLE set above when the remove button has no icon
                        // configured.
                        cartGoodsItemRemove.visibility = GONE
                    }
                    cartGoodsItemRemove.expandTouchArea(margin10, margin10)
                    ClickUtils.resetClickListeners(cartGoodsNumText)
                } else {
                    cartGoodsItemSoldOut.visibility = GONE
                    cartGoodsItemSoldOutMask.visibility = GONE
                    // Active rows start collapsed: the editor is hidden and the count text is
                    // shown. Tapping the count text triggers CartCountClickListener.
                    cartGoodsItemLlNum.visibility = GONE
                    cartGoodsItemRemove.visibility = GONE
                    cartGoodsNumText.visibility = VISIBLE
                    cartGoodsItemCheck.isEnabled = true
                    cartGoodsItemTitle.alpha = 1f
                    cartGoodsItemSku.alpha = 1f
                    cartGoodsItemLlPrice.alpha = 1f
                    cartGoodsNumText.expandTouchArea(margin10, margin10)
                    ClickUtils.resetClickListeners(cartGoodsNumText)
                    ClickUtils.addClickListener(
                        CartCountClickListener(margin10, 1, this@CommonGoodsItem),
                        cartGoodsNumText,
                    )

                    cartGoodsNumText.parseTracking(
                        lokiContext,
                        it.skuCnt?.count?.tracking,
                    )
                }

                val goodsId = it.goodsInfo?.goodsId?.data
                val groupSort = it.goodsInfo?.groupSort?.data?.toInt()
                val itemSort = it.goodsInfo?.itemSort?.data?.toInt()
                val exposeData = CartGoodsExposeBean(goodsId, groupSort, itemSort)
                // Stores goods id, group sort and item sort under the exposure-data tag. The
                // logged-exposure tag is cleared, so this newly bound data is not treated as
                // already exposed.
                setTag(R.id.tag_list_item_exposed_data, exposeData)
                setTag(R.id.tag_log_exposed, null)
            }
        }
    }

    /**
     * Sends a click with an id built from three fields. For example, goods 123 in group 1 at item
     * 4 gives "goods:123:1:4", and missing fields appear as "null".
     */
    internal fun CommonGoodsItemBean.trackGoodsSku() =
        TrackingReporter.trackClick(
            "BAG:GOODS:SKU",
            "goods:${goodsInfo?.goodsId?.data}:${goodsInfo?.groupSort?.data}:${goodsInfo?.itemSort?.data}",
        )

    /**
     * 处理价格
     */
    fun LinearLayout.bindPriceContainer(data: List<PicTextBean>?) {
        // Views are always removed first, so repeated binds never accumulate entries.
        removeAllViews()
        if (data.isNullOrEmpty()) {
            visibility = GONE
            return
        }

        visibility = VISIBLE

        data.forEach {
            var view: View? = null
            // An entry with a picture becomes an ImageView. Otherwise a non-empty text becomes a
            // TextView. An entry with neither is skipped.
            if (!it.pic?.data.isNullOrEmpty()) {
                val iv = ImageView(this@CommonGoodsItem.context)
                ImageLoader.getInstance().load(iv, it.pic?.data)
                view = iv
            } else if (!it.text?.data.isNullOrEmpty()) {
                val tv = TextView(this@CommonGoodsItem.context)
                tv.text = it.text?.data
                // Font padding is turned off when the entry has a background colour, and a 1 unit
                // top margin is added instead.
                tv.includeFontPadding = it.style?.backgroundColor == null
                if (!tv.includeFontPadding) {
                    val lp = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    lp.topMargin = AppHelpers.dpToPx(this@CommonGoodsItem.context, 1)
                    tv.layoutParams = lp
                }

                view = tv
            }
            // The style is applied after addView, so it acts on a view that already has its layout
            // params from this container.
            view?.let { v ->
                this@bindPriceContainer.addView(v)
                it.style?.let { style ->
                    ComponentUtil.applyViewStyle(v, style)
                }
            }
        }
    }

    /**
     * 处理数量自减按钮
     */
    fun bindMinusButton(
        data: CommonGoodsItemBean,
        minusClickHandler: (ButtonIconBean) -> Unit,
    ) {
        // The variable named plusBtn holds the minus button, or the remove button when the minus
        // button is absent. If both are null nothing is bound and minusClickHandler is not called.
        val minusBtn = data.skuCnt?.minusBtn
        val plusBtn = if (minusBtn == null) data.skuCnt?.removeBtn else minusBtn
        plusBtn?.let {
            ImageLoader.getInstance().load(binding.cartGoodsItemNumMinus, it.icon?.data)
            // Click code 4 and MinusButtonActionHandler are attached only when the chosen button
            // has events. The icon is loaded either way.
            if (it.eventList != null) {
                ClickUtils.resetClickListeners(binding.cartGoodsItemNumMinus)
                ClickUtils.addClickListener(
                    CommonGoodsItemClickListener(
                        data, 4,
                    ),
                    binding.cartGoodsItemNumMinus,
                )
                binding.cartGoodsItemNumMinus.actEvent(
                    it.eventList,
                    lokiContext,
                    MinusButtonActionHandler(this, it),
                )
            }
            // Called with the bound button after its icon and listeners are set.
            minusClickHandler.invoke(it)
        }
    }

    /**
     * 标签处理
     */
    fun BizTagGroup.bindTagContainer(data: List<PicTextBean>?) {
        // Rebuilds the tag row from scratch. A null or empty list hides it.
        this.removeAllViews()
        if (data.isNullOrEmpty()) {
            this.visibility = GONE
            return
        }
        this.visibility = VISIBLE

        data.forEach {
            if (!it.pic?.data.isNullOrEmpty()) {
                val tv = ImageView(this@CommonGoodsItem.context)
                // The ImageView is added before its layoutParams are read, because an unattached
                // view has none and the default-size branch below would then do nothing.
                this.addView(tv)

                ImageLoader.getInstance().load(tv, it.pic?.data)
                it.pic?.style?.let { style ->
                    ViewStyler.applyStyle(tv, style)
                } ?: run {
                    tv.layoutParams?.let { lp ->
                        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
                        // Without a style, picture tags get wrap-content width and a fixed 13 unit
                        // height.
                        lp.height = AppHelpers.dpToPx(this@CommonGoodsItem.context, 13)
                    }
                }
                if (!it.pic?.eventList.isNullOrEmpty()) {
                    tv.actEvent(
                        it.pic?.eventList,
                        lokiContext,
                        null,
                    )
                }
                tv.parseTracking(lokiContext, it.pic?.tracking)
            } else if (!it.text?.data.isNullOrEmpty()) {
                // Text tags use UucTagView. As with price entries, a picture wins over text, and
                // an entry with neither is skipped.
                val tv = UucTagView(this@CommonGoodsItem.context)
                tv.text = it.text?.data
                this.addView(tv)

                it.text?.style?.let { style ->
                    ViewStyler.applyStyle(tv, style)
                }
                if (!it.text?.eventList.isNullOrEmpty()) {
                    tv.actEvent(
                        it.text?.eventList,
                        lokiContext,
                        null,
                    )
                }
                tv.parseTracking(lokiContext, it.text?.tracking)
            }
        }
    }

    /**
     * Applies partial updates. Only Bundle payloads with a "domBlocksInfo" string are read. A
     * parse failure returns from the whole method, because forEach is inline, so any remaining
     * payloads are skipped.
     */
    override fun onPayloadsBound(payloads: MutableList<Any>) {
        payloads.forEach {
            if (it is Bundle) {
                if (it.containsKey("domBlocksInfo")) {
                    val bean = try {
                        getGson.fromJson(
                            it.getString("domBlocksInfo"),
                            CommonGoodsItemBean::class.java,
                        )
                    } catch (e: Exception) {
                        null
                    } ?: return
                    // Each part is compared with equals against the previous bean and rebound only
                    // when it differs. With no previous bean every non-null part counts as
                    // changed.
                    bean.let { newData ->
                        val oldData = binding.data
                        // 说明数量变更了
                        if (oldData?.skuCnt?.count != newData.skuCnt?.count) {
                            binding.cartGoodsNumText.text = "x${newData.skuCnt?.count?.data}"
                            binding.cartGoodsItemNum.text = newData.skuCnt?.count?.data
                        }

                        // On a change the checkbox icon and events are refreshed, using
                        // GoodsItemLokiHandlerB. Its visibility and the image margin are not
                        // recomputed here.
                        if (oldData?.checkBtn != newData.checkBtn) {
                            newData.checkBtn?.let { checkBtn ->
                                // 选中状态视觉交互处理
                                val checkIcon = checkBtn.normalIcon?.data
                                val selected = checkBtn.selected?.data?.toBoolean() ?: false
                                val selectedIcon =
                                    if (selected) checkBtn.selectedIcon?.data else checkIcon

                                binding.apply {
                                    ImageLoader.getInstance().load(binding.cartGoodsItemCheck, selectedIcon)
                                    if (checkBtn.eventList != null) {
                                        cartGoodsItemCheck.actEvent(
                                            checkBtn.eventList,
                                            lokiContext,
                                            GoodsItemLokiHandlerB(this@CommonGoodsItem),
                                        )
                                        cartGoodsItemCheck.parseTracking(
                                            lokiContext,
                                            checkBtn.tracking,
                                        )
                                    }
                                }
                            }
                        }

                        // 说明第二价格变更了
                        if (oldData?.secondPrice != newData.secondPrice) {
                            binding.secondPriceContainer.bindPriceContainer(newData.secondPrice)
                        }

                        // 说明第一价格变更了
                        if (oldData?.firstPrice != newData.firstPrice) {
                            binding.firstPriceContainer.bindPriceContainer(newData.firstPrice)
                        }

                        // 说明标签变更了
                        if (oldData?.tags != newData.tags) {
                            binding.cartTagContainer.bindTagContainer(newData.tags)
                        }

                        // 数量自减按钮处理
                        val oldMinus = oldData?.skuCnt?.minusBtn
                        val newMinus = newData.skuCnt?.minusBtn

                        // Rebinding runs only when the minus button changed. A change that affects
                        // only the remove button does not trigger it.
                        if (oldMinus != newMinus) {
                            bindMinusButton(newData) {
                                binding.cartGoodsItemNumMinus.expandTouchArea(0, 10)
                            }
                        }

                        // 数量自增按钮处理
                        val oldPlus = oldData?.skuCnt?.plusBtn
                        val newPlus = newData.skuCnt?.plusBtn

                        if (oldPlus != newPlus) {
                            // The plus button's events are reattached with GoodsItemLokiHandlerC,
                            // and its enabled state follows the same "true" rule as the full bind.
                            newPlus?.let { plusBtn ->
                                ImageLoader.getInstance().load(binding.cartGoodsItemNumPlus, plusBtn.icon?.data)

                                binding.cartGoodsItemNumPlus.actEvent(
                                    plusBtn.eventList,
                                    lokiContext,
                                    GoodsItemLokiHandlerC(this@CommonGoodsItem),
                                )

                                // 数量自增不可用时置灰
                                if (plusBtn.enable?.data?.toBoolean() == true) {
                                    binding.cartGoodsItemNumPlus.alpha = 1f
                                    binding.cartGoodsItemNumPlus.isEnabled = true
                                } else {
                                    binding.cartGoodsItemNumPlus.alpha = 0.5f
                                    binding.cartGoodsItemNumPlus.isEnabled = false
                                }
                            }
                        }
                        // Stores the new bean last, so the next payload is compared against it.
                        binding.data = newData
                    }
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removes the scroll listener from the quantity area's tree observer, so that observer
        // does not keep calling into this detached view.
        binding.cartGoodsItemLlNum.viewTreeObserver.removeOnScrollChangedListener(onScrollListener)
    }

    private fun requestSkuInfo(
        goodsId: String,
        skuId: Int?,
    ) {
        // Nothing is launched when lokiContext or its view model is null. Otherwise the imported
        // requestSkuInfo helper runs on the main dispatcher and is cancelled along with the view
        // model's scope.
        lokiContext?.viewModel?.viewModelScope?.launch(Dispatchers.Main) {
            this@CommonGoodsItem.requestSkuInfoOf(goodsId, skuId)
        }
    }

    /**
     * 提交所选sku
     */
    private fun updateSKU(
        selectSkuId: Int,
        skuGroupId: Int,
        skuGroupBottomPopup: BasePopupView,
    ) {
        // Same scope rule as requestSkuInfo. Passes the popup so updateSku can act on it once the
        // update is done.
        lokiContext?.viewModel?.viewModelScope?.launch(Dispatchers.Main) {
            updateSku(this@CommonGoodsItem, selectSkuId, skuGroupId, skuGroupBottomPopup)
        }
    }

    /**
     * skugroup changed
     */
    fun onSkuGroupChanged(
        activeSkuId: Int,
        skuGroupBottomPopup: BasePopupView,
        skuGroupBean: SkuGroupBean,
    ) {
        // Choosing the group that is already active only closes the popup and removes the
        // "bottom_sku" entry from extraState. Any other group submits an update with the active
        // sku id and the new group id.
        if (activeSkuId == skuGroupBean.skuGroupId) {
            skuGroupBottomPopup.dismiss()
            lokiContext?.extraState?.remove("bottom_sku")
        } else {
            val goodskuId = skuGroupBean.skuGroupId
            updateSKU(activeSkuId, goodskuId, skuGroupBottomPopup)
        }
    }

    fun showDeleteDialog(
        selectedButtonList: List<CartButtonActionBean>,
    ) {
        // If several buttons share a key, the last one wins. skuId comes from the delete button's
        // action params, and is null if any link in that chain is missing.
        val deleteButton = selectedButtonList.lastOrNull { it.key == "delete" }
        val moveButton = selectedButtonList.lastOrNull { it.key == "moveWish" }
        val skuId = deleteButton?.action?.actionParam?.params?.get("skuId")?.asString()
        CartDeletePopupView(context).also { popupView ->
            val popupInfo = PopupInfo()
            // A radius of 10 converted by fractionalDpToPx gives the popup's corner rounding.
            popupInfo.borderRadius = AppHelpers.fractionalDpToPx(context, 10f).toFloat()
            popupView.apply {
                setWishButtonText(moveButton?.title)
                setDeleteButtonText(deleteButton?.title)
                // The cancel path gets the move-to-wish button and the confirm path gets the
                // delete button, each in its own holder. A null skuId becomes the text "null"
                // through toString().
                setCancelListener(RemoveDialogCallback(this@CommonGoodsItem, skuId.toString(), Ref.ObjectRef<CartButtonActionBean?>().also { it.element = moveButton }))
                setConfirmListener(RemoveDialogCallback(this@CommonGoodsItem, skuId.toString(), Ref.ObjectRef<CartButtonActionBean?>().also { it.element = deleteButton }))
                setCloseClick(ClickDispatcher(skuId.toString(), 29))
            }
            popupView.popupInfo = popupInfo
            popupView.show()

            // exposure
            TrackingReporter.trackShow("BAG", "SkuDeletePromt:$skuId")
            val event =
                NbEventBean(
                    eventType = "show",
                    targetType = "module",
                    scene = "dialog:delete",
                    extend = mapOf("skuId" to skuId),
                )
            ExposeTracker(popupView, PagerHolder.defaultPager, event, ExposeBeanConverterHelper.getConverter(), null)
        }
    }

    /**
     * The two block builders return suspend lambdas. Each casts a holder received as
     * Ref.ObjectRef<*> back to the button type before sending that button's action.
     */
    companion object {
        const val defaultIndex = 0

        /** The remove dialog's delete: sends the held button's action. */
        fun confirmRemoveBlock(beanRef: Ref.ObjectRef<*>, item: CommonGoodsItem): suspend CoroutineScope.() -> Unit = {
            removeDialogAction(item, beanRef as Ref.ObjectRef<CartButtonActionBean?>)
        }

        /** The remove dialog's move to the wish list: sends the held button's action. */
        fun cancelRemoveBlock(beanRef: Ref.ObjectRef<*>, item: CommonGoodsItem): suspend CoroutineScope.() -> Unit = {
            RemoveWishAction(beanRef as Ref.ObjectRef<CartButtonActionBean>, item).execute()
        }
    }
}
