/*
 * A goods card view that fills its child views from a GoodsItemBean and several option objects,
 * and wires exposure and click tracking. The constructor reads the add-button icon and discount
 * price color from the theme. bind() sets size, padding, margins and visibility, registers
 * tracking through ClickTracker with the current pager, and routes button and image events to the
 * listener fields. onGoodsClick merges the item and color tracking JSON, sends a click event
 * through NBClient, then navigates to jumpUrl or to a details route. The pager must be set before
 * bind(), because bind() passes its value to ClickTracker at that moment; listeners are read only
 * when an event fires.
 */
package com.renvovia.android.infrastructure.component.biz.goods.card

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.play.core.internal.ClickTracker
import com.google.android.play.core.internal.EventBeans
import com.google.android.play.core.internal.ForegroundState
import com.google.common.reflect.s_2
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.renvovia.android.infrastructure.component.biz.databinding.BizComponentMelteVioBinding
import com.renvovia.android.library.bee.NBClient
import com.renvovia.android.library.bee.expose.ExposeBeanConverterHelper
import com.renvovia.android.library.bee.expose.ExposeEventHolder
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.android.library.bee.page.PagerHolder
import com.renvovia.business.bean.goods.GoodsItemBean
import com.renvovia.business.body.details.DetailsGoodsImage
import com.renvovia.business.body.details.GoodsDetailPreviewBean
import com.renvovia.business.locale.CountryManager
import com.renvovia.library.bean.NbEventBean
import com.renvovia.task.bean.EventBean
import com.renvovia.theme.R
import app.glide.DisplayOptions
import app.glide.GlideRequestConfig
import app.glide.ImageRequest
import image.ImageLoader
import listener.AddCartListener
import listener.AddListener
import listener.ClickListener
import listener.ColorSelectListener
import listener.DeleteListener
import listener.DispatchingClickListener
import listener.OnFirstItemExposeListener
import app.player.PlayerManager
import app.util.clearExposeTag

/**
 * Card view whose layout is inflated in the field initializer; bind() can be called again on the
 * same instance, and each call resets padding, margins and visibility.
 */
class UbcMelteVio @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * 构建事件Bean的通用方法
         */
        @JvmStatic
        fun buildEventBean(
            eventName: String,
            bean: GoodsItemBean,
            melteVioExtend: MelteVioExtend,
            melteVioTrackProp: MelteVioTrackProp,
            itemTrack: String?,
            colorId: String?,
        ): NbEventBean {
            val timestamp = System.currentTimeMillis()

            val moduleId = melteVioTrackProp.moduleId
            val sceneType = melteVioTrackProp.sceneType
            // When trackProp gives no scene, recommended items fall back to "goods:list:like" and
            // others to "goods:list"; bind() uses the same fallback for the tag view.
            val scene = melteVioTrackProp.scene
                ?: if (bean.isRecommend) "goods:list:like" else "goods:list"
            val targetId = bean.goodsId.toString()
            val index = bean.moduleIndex
            // Values may be null: the delete and add button events pass null for both itemTrack
            // and colorId.
            val content: Map<String, String?> = mapOf(
                "itemTrack" to itemTrack,
                "sizeType" to melteVioExtend.sizeType,
                "colorId" to colorId,
                "url" to bean.goodsImageUrl,
                "jumpUrl" to bean.jumpUrl
            )

            // targetType defaults to "goods:card"; the button click events in bind() replace it
            // and the code through apply.
            return NbEventBean(
                eventType = eventName,
                startTime = timestamp,
                targetType = "goods:card",
                scene = scene,
                sceneType = sceneType,
                sceneId = moduleId,
                goodsId = targetId,
                index = index,
                extend = content,
            )
        }
    }

    // 优先使用当前Pager，若无则使用默认Pager
    var pager: Pager = PagerHolder.currentPager ?: PagerHolder.defaultPager

    /**
     * Inflated with this card as the parent, so the binding's views live inside this layout.
     */
    internal val binding: BizComponentMelteVioBinding = BizComponentMelteVioBinding.inflate(
        LayoutInflater.from(context), this
    )

    /**
     * Never reset in bind(), so onFirstItemExposeListener fires at most once per card instance,
     * even if the card is later bound to another item.
     */
    private var exposed: Boolean = false

    /**
     * Set once in init from the theme's card style, defaulting to Color.BLACK when the style has
     * no value.
     */
    @ColorInt
    private val discountPriceColor: Int

    /**
     * Set once in init; 0 when the style defines no add button drawable.
     */
    @DrawableRes
    private val addButtonResId: Int

    var onMelteVioActionClickListener: DispatchingClickListener?
        get() = null
        set(value) {}
    /**
     * The listener fields are read only when an event fires, so they can be assigned before or
     * after bind().
     */
    var deleteListener: DeleteListener? = null
    var addListener: AddListener? = null
    var onMelteVioClickListener: ClickListener? = null
    var onFirstItemExposeListener: OnFirstItemExposeListener? = null
    var onMelteVioColorSelectListener: ColorSelectListener? = null

    var onAddCartListener: AddCartListener? = null

    /**
     * Resolves the theme attribute to a style resource and then reads the thm_goods_card
     * attributes from that style.
     */
    init {
        val cardTypedValue = TypedValue()
        context.theme.resolveAttribute(
            R.attr.thm_goods_card_config,
            cardTypedValue,
            true,
        )
        val attrs = context.obtainStyledAttributes(
            cardTypedValue.resourceId,
            R.styleable.thm_goods_card,
        )
        addButtonResId =
            attrs.getResourceId(R.styleable.thm_goods_card_thm_add_btn, 0)
        discountPriceColor =
            attrs.getColor(
                R.styleable.thm_goods_card_thm_discount_price_color,
                Color.BLACK
            )
        // TypedArray must be recycled after reading; both fields are already copied out at this
        // point.
        attrs.recycle()
    }

    /**
     * Fills every subview for one item; goodsIndex is the position handed back to the delete and
     * add listeners, while tracking uses data.moduleIndex.
     */
    fun bind(
        data: GoodsItemBean, extend: MelteVioExtend,
        goodsIndex: Int, prop: MelteVioProp,
        trackProp: MelteVioTrackProp,
        playerManager: PlayerManager?
    ) {
        // Truncates itemSize to whole pixels; this assumes the card already has layout params, as
        // it does once added to a parent.
        prop.itemSize?.let {
            layoutParams.width = it.toInt()
        }
        binding.apply {
            melteVioBottomSpace.visibility = if (prop.showBottomSpace) View.VISIBLE else View.GONE

            // 构建曝光事件Bean
            val exposeEventBean = buildEventBean(
                "show",
                data,
                extend,
                trackProp,
                data.itemTrack,
                data.colorBeanList?.firstOrNull { it.isChecked }?.colorId
            )
            exposeEventBean.code =
                if (data.isRecommend) "app-6b2b8570" else "app-c380c287"
            val ecTemplate = trackProp.ecTemplate
            // Templates containing "HOME:Clothing" are used as is. Others are formatted with the
            // image URL, fall back to the raw template if formatting throws, and get ":like" for
            // recommended items. For example, "list:%s" with URL "a.jpg" on a recommended item
            // gives "list:a.jpg:like".
            val finalEcTemplate = if (ecTemplate.contains("HOME:Clothing")) {
                ecTemplate
            } else {
                // 使用goodsImageUrl填充ecTemplate的占位符，失败时使用原始ecTemplate
                runCatching {
                    String.format(ecTemplate, data.goodsImageUrl)
                }.getOrDefault(ecTemplate) + if (data.isRecommend) ":like" else ""
            }
            // el joins goods id and module index, for example goods 42 at index 3 gives
            // "goods:42:3".
            val eventBean = EventBean(
                ec = finalEcTemplate,
                el = "goods:${data.goodsId}:${data.moduleIndex}",
                ev = data.itemTrack
            )
            val exposeHolder = ExposeEventHolder(exposeEventBean, eventBean)
            // Captures the current pager value; changing pager after bind() does not affect this
            // exposure binding.
            ClickTracker.bindExposure(
                root,
                pager,
                exposeHolder,
                ExposeBeanConverterHelper.compatConverter.value,
                null
            )

            //整体Padding
            root.setPadding(0, 0, 0, 0)
            // With titleMargin, both title sides get that many dp. Without it, start is 0 and end
            // is 0 for "one_in_one" size types or 6dp otherwise.
            val titleParams = goodsTitleView.layoutParams as ViewGroup.MarginLayoutParams
            prop.titleMargin?.let {
                titleParams.marginStart = AppHelpers.dpToPx(context, it)
                titleParams.marginEnd = titleParams.marginStart
            } ?: run {
                titleParams.apply {
                    marginStart = 0
                    marginEnd =
                        if (extend.sizeType == "one_in_one") {
                            0
                        } else {
                            AppHelpers.dpToPx(context, 6)
                        }
                }
            }
            // Assigned back so the margin change is applied to the view.
            goodsTitleView.layoutParams = titleParams

            // showPadding is nullable, so null is treated like false.
            if (prop.showPadding == true) {
                var marginStart = 0
                var marginEnd = 0
                val defaultPadding = AppHelpers.dpToPx(context, 12)
                val color = AppHelpers.fractionalDpToPx(context, 1.5f)
                // Single-column cards get defaultPadding on both sides. Otherwise showRightLine
                // moves the smaller AppHelpers.fractionalDpToPx value to the end side, and its absence moves it to the
                // start side.
                marginStart =
                    if (data.columnSize == 1 || extend.isShowRightLine) {
                        defaultPadding
                    } else {
                        color
                    }
                marginEnd =
                    if (data.columnSize == 1 || !extend.isShowRightLine) {
                        defaultPadding
                    } else {
                        color
                    }
                root.setPadding(marginStart, 0, marginEnd, 0)
            }

            // The delete button is shown only when prop.checked is true, and its icon is set only
            // in that case.
            goodsDeleteBtn.visibility = if (prop.checked) View.VISIBLE else View.GONE
            if (prop.checked) {
                goodsDeleteBtn.setImageResource(
                    com.renvovia.android.infrastructure.component.biz.R.drawable.biz_component_goods_card_delete
                )
            }
            // The add button shows only when prop.loaded is true and the item is not sold out,
            // using the themed icon.
            goodsAddBtn.visibility =
                if (prop.loaded && !data.isSoldOut) View.VISIBLE else View.GONE
            if (goodsAddBtn.visibility == View.VISIBLE) {
                goodsAddBtn.setImageResource(addButtonResId)
            }
            // Sold-out items show a text overlay when there is no mask URL and a loaded mask image
            // otherwise; items in stock hide both.
            if (data.isSoldOut) {
                if (data.soldOutMaskUrl.isNullOrEmpty()) {
                    goodsSoldOutText.visibility = View.VISIBLE
                    goodsSoldOutImg.visibility = View.GONE
                } else {
                    goodsSoldOutText.visibility = View.GONE
                    goodsSoldOutImg.visibility = View.VISIBLE
                    ImageLoader.getInstance().load(goodsSoldOutImg, GlideRequestConfig().let {
                        it.target = goodsSoldOutImg
                        it.source = data.soldOutMaskUrl
                        it.displayOptions = DisplayOptions(1, 2, 0)
                        ImageRequest(it)
                    })
                }
            } else {
                goodsSoldOutText.visibility = View.GONE
                goodsSoldOutImg.visibility = View.GONE
            }
            // Both button events reuse buildEventBean with null track and color, then override
            // targetType and code.
            ClickTracker.bindClick(
                goodsDeleteBtn,
                pager,
                buildEventBean(
                    "click",
                    data,
                    extend,
                    trackProp,
                    null,
                    null
                ).apply {
                    targetType = "btn:delete"
                    code = "app-bd5c11a1"
                }
            ) {
                deleteListener?.onDelete(data.goodsId, goodsIndex, data.isRecommend)
            }
            ClickTracker.bindClick(
                goodsAddBtn,
                pager,
                buildEventBean(
                    "click",
                    data,
                    extend,
                    trackProp,
                    null,
                    null
                ).apply {
                    targetType = "btn:addBag"
                    code = "app-b222ce73"
                }
            ) {
                addListener?.onAdd(data.goodsId, goodsIndex)
            }

            goodsTitleView.setData(data)

            // These flags are passed by position to goodsPriceView.setData, so the local names
            // must match its parameter order.
            val hasGoodsIdNo = prop.secondPriceCanGone
            val arrowPrice = prop.showDiscountRatio
            // The top price style is enabled only when a titleMargin is set and CountryManager
            // reports Mexico.
            val showTop = prop.titleMargin != null && CountryManager.isMexico()
            goodsPriceView.setData(
                data,
                discountPriceColor,
                hasGoodsIdNo, arrowPrice, showTop
            )

            // A hidden title keeps its view but gets zero height, and its 6dp top margin is
            // dropped too.
            goodsTitleView.layoutParams.height = if (prop.showGoodsTitle) {
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                0
            }
            if (goodsTitleView.layoutParams is ViewGroup.MarginLayoutParams) {
                (goodsTitleView.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                    if (prop.showGoodsTitle) AppHelpers.dpToPx(context, 6) else 0
            }
            if (prop.showColorSelector) {
                goodsColorView.visibility = View.VISIBLE
                // Choosing a color notifies the listener with the goods id as a string, then moves
                // goodsImageView to that color's position.
                goodsColorView.setData(data, root, prop.colorCanGone) { colorBean, position ->
                    onMelteVioColorSelectListener?.onColorSelect(
                        data.goodsId.toString(),
                        colorBean,
                        position
                    )
                    goodsImageView.setCurrentItem(colorBean.position, true)
                }
            } else {
                // With colorCanGone false the selector stays INVISIBLE and so keeps its space in
                // the layout.
                goodsColorView.visibility =
                    if (prop.colorCanGone) View.GONE else View.INVISIBLE
            }
            goodsTagView.setData(
                prop.tagCanGone,
                data.tagList,
                data.goodsId.toString(),
                trackProp.scene
                    ?: if (data.isRecommend) "goods:list:like" else "goods:list",
                pager,
            )
            // The first callback reports first exposure only for non-recommended items and only
            // once, guarded by exposed. The second callback clears the expose tag on root and then
            // handles the click like a tap on the card.
            goodsImageView.setData(
                pager,
                data, playerManager, root, goodsColorView, goodsColorView.colorAdapter, {
                    if (!data.isRecommend && !exposed) {
                        exposed = true
                        onFirstItemExposeListener?.onExpose(data.isRecommend)
                    }
                }, { _, _ ->
                    clearExposeTag(root)
                    goodsImageView.currentColorBean
                    onGoodsClick(data, trackProp, extend)
                }
            )
            // The bound bean is stored on root as its tag.
            root.tag = data
            // A tap anywhere on the card runs the same click path as a tap on the image.
            root.setOnClickListener {
                goodsImageView.currentColorBean
                onGoodsClick(data, trackProp, extend)
            }
        }

    }

    /**
     * Requires getColorSelectBean() to return non-null; the !! calls throw otherwise.
     */
    fun onGoodsClick(
        bean: GoodsItemBean,
        melteVioTrackProp: MelteVioTrackProp,
        melteVioExtend: MelteVioExtend,
    ) {
        val itemTrack = bean.itemTrack
        val colorItemTrack = bean.getColorSelectBean()!!.itemTrack
        // If both tracks are blank the result is "", and if one is blank the other is used as is.
        // If both are present, each is parsed as JSON and the entries of any JSON object are
        // copied, color entries overwriting item entries. For example, {"a":1,"b":2} with {"b":3}
        // gives {"a":1,"b":3}. Input that is not valid JSON makes JsonParser throw.
        val itrackInfo = if (itemTrack.isNullOrBlank() && colorItemTrack.isNullOrBlank()) {
            ""
        } else if (itemTrack.isNullOrBlank()) {
            colorItemTrack
        } else if (colorItemTrack.isNullOrBlank()) {
            itemTrack
        } else {
            val mapTrack = hashMapOf<String, JsonElement>()
            val tract1 = JsonParser.parseString(itemTrack)
            val tract2 = JsonParser.parseString(colorItemTrack)
            if (tract1.isJsonObject) {
                val map = tract1.asJsonObject
                map.entrySet().forEach {
                    mapTrack[it.key] = it.value
                }
            }
            if (tract2.isJsonObject) {
                val map2 = tract2.asJsonObject
                map2.entrySet().forEach {
                    mapTrack[it.key] = it.value
                }
            }
            // If neither track parses to a JSON object, nothing is copied and the merged track is
            // "".
            if (mapTrack.isEmpty()) {
                ""
            } else {
                // Serialized from a HashMap, so key order in the output is not fixed.
                Gson().toJson(mapTrack, HashMap::class.java)
            }
        }
        onMelteVioClickListener?.onClick(
            itrackInfo,
            bean.goodsId,
            bean.moduleIndex,
            bean.isRecommend
        )
        // 构建点击事件Bean
        val eventBean = buildEventBean(
            "click",
            bean,
            melteVioExtend,
            melteVioTrackProp,
            itrackInfo,
            bean.getColorSelectBean()!!.colorId
        )
        // 设置事件代码
        eventBean.code = if (bean.isRecommend) {
            "app-6b2b8570"
        } else {
            "app-c380c287"
        }
        // 通过Bee埋点系统发送点击事件
        NBClient.trackEvent(pager, eventBean)

        // An empty or null jumpUrl leads to the details route; otherwise jumpUrl is passed on as
        // is.
        val jumpUrl = bean.jumpUrl
        if (jumpUrl.isNullOrEmpty()) {
            val images = mutableListOf<DetailsGoodsImage>()
            // skcMainImg is preferred as the preview. Without it, the color matching colorSelectId
            // supplies one, and its colorId and image id must parse as Int or toInt throws.
            if (bean.skcMainImg.isNullOrEmpty()) {
                if (bean.colorBeanList.isNullOrEmpty().not()) {
                    val colorBean = bean.colorBeanList!!.firstOrNull { bean.colorSelectId == it.colorId }
                    colorBean?.let {
                        val image = DetailsGoodsImage()
                        image.colorId = it.colorId!!.toInt()
                        image.picThumb = it.colorGoodsImageUrl
                        image.goodsId = bean.goodsId
                        image.picId = it.colorGoodsImageId.toInt()
                        image.isForPreview = true
                        images.add(image)
                    }
                }
            } else {
                val image = DetailsGoodsImage()
                image.picThumb = bean.skcMainImg
                image.goodsId = bean.goodsId
                image.isForPreview = true
                images.add(image)
            }

            // The selected color, size and goods type always go into the bundle, even when no
            // preview image was found.
            val bundle = Bundle()
            bundle.putString("goods_color_id_selected", bean.colorSelectId)
            bundle.putInt("goods_size_id_selected", bean.sizeSelectId)
            bundle.putString("goods_type", bean.goodsType)
            // The preview bean is added only when an image was built.
            if (images.isNotEmpty()) {
                bundle.putSerializable(
                    "extend_info",
                    GoodsDetailPreviewBean(bean.goodsName, images)
                )
            }
            // The route is "details/" followed by the goods id, for example "details/42".
            s_2.navigateTo(context, "details/${bean.goodsId}",
                bundle
            )
        } else {
            s_2.navigateTo(context,  jumpUrl)
        }
    }
}
