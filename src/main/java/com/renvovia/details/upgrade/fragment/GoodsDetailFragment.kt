package com.renvovia.details.upgrade.fragment

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.drawToBitmap
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.google.common.reflect.s_2
import com.xiaojinzi.component.impl.Router
import com.lxj.xpopup.XPopup
import com.renvovia.android.infrastructure.component.biz.goods.widget.CallbackDispatcher
import com.renvovia.android.infrastructure.component.biz.sku.BottomSkuPopupView
import com.renvovia.android.infrastructure.component.biz.sku.data.SkuDialogBean
import com.renvovia.android.infrastructure.component.biz.sku.view.SkuItemLinearView
import com.renvovia.android.infrastructure.component.biz.sku.view.SkuSizeLinearView
import com.renvovia.android.infrastructure.component.ui.view.UbcCircleIndicator
import com.renvovia.android.infrastructure.component.ui.widget.UucPicButtonView
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.base.RenvoviaBizFragment
import com.renvovia.basemodule.wear.WearWithUpgradePopView
import com.renvovia.business.bean.eventBus.EventBusWishCount
import com.renvovia.business.bean.sku.SkuGroupBean
import com.renvovia.business.bean.sku.SkuPriceBean
import com.renvovia.business.bean.sku.SkuViewMainBean
import com.renvovia.business.body.details.DetailsGoodsImage
import com.renvovia.business.body.details.DetailsMainDataResponseNew
import com.renvovia.components.cart.CartClickListener
import com.renvovia.details.R
import com.renvovia.details.databinding.DetailsGoodsDetailFragmentBinding
import com.renvovia.details.databinding.DetailsGoodsDetailHeadBinding
import com.renvovia.details.upgrade.adapter.TopBannerAdapter
import com.renvovia.details.upgrade.viewmodel.GoodsDetailsViewModel
import com.renvovia.details.xulong.adapter.DetailsScenesAdapter
import com.renvovia.details.zoom.activity.GoodsImageZoomActivity
import com.renvovia.details.xulong.dialog.NotifyMeCenterDialog
import com.renvovia.library.bean.NbEventBean
import com.renvovia.zoomimage.SmoothZoomImageView
import addcart.AddCartAnimation
import app.delivery.DeliveryInfoUtils
import app.item.ContentItemBean
import app.tracking.TrackingReporter
import app.wear.WearWithDataBean
import detailscache.DetailsDataCache
import detailsdata.GoodsDetailData
import image.ImageLoader
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * The goods details page inside GoodsDetailActivity: the header (banner, title, price, colours,
 * sizes) above the module list of the view model, the bottom bar that adds the chosen SKU to the
 * bag, and the recommended goods below. The activity's extras are its arguments: goods_id,
 * goods_type and goods_color_id_selected.
 */
class GoodsDetailFragment : RenvoviaBizFragment<GoodsDetailsViewModel, DetailsGoodsDetailFragmentBinding>() {

    var goodsId = 0
    private var goodsType = "c"

    /** Colour of the banner images on show; the route's goods_color_id_selected at first. */
    var colorId = 0

    @JvmField
    val detailsDataCache = DetailsDataCache()

    lateinit var headerBinding: DetailsGoodsDetailHeadBinding
    lateinit var topBannerAdapter: TopBannerAdapter
    lateinit var banner: ViewPager2
    lateinit var indicator: UbcCircleIndicator
    lateinit var headLoading: View
    lateinit var gridLayoutManager: GridLayoutManager
    lateinit var scenesAdapter: DetailsScenesAdapter<ContentItemBean>

    var colorLinear: SkuItemLinearView? = null
    var sizeLinear: SkuSizeLinearView? = null

    /** First and end (exclusive) banner position of each colour's images. */
    val colorRanges = SparseArray<Pair<Int, Int>>()
    var colorImages: List<DetailsGoodsImage>? = null

    var skuPopup: BottomSkuPopupView? = null
    var skuPopupEnabled = false
    var wearWithPopup: WearWithUpgradePopView? = null
    var notifyMeDialog: NotifyMeCenterDialog? = null

    /** The banner image's show event, open until the next image is selected. */
    var lastEvent: NbEventBean? = null

    /** A placeholder laid over the banner until its first image has loaded. */
    var bannerLayout: View? = null
    var bannerGuideShown = false
    var apngDrawable: APNGDrawable? = null

    var picButtonView: UucPicButtonView? = null
    var selectedPosition = -1
    var goodsPicButton: DetailsMainDataResponseNew.GoodsPicButton? = null

    /** 1 when the chosen SKU can go to the bag, 2 when it is sold out. */
    var bottomLayoutState = 1

    /** A reload asked for while the page was not resumed; it runs on the next resume. */
    var needsReload = false

    /** The first page of the recommended goods was asked for the list on show (or the list is still loading). */
    var recommendRequested = false

    fun bindingOf(): DetailsGoodsDetailFragmentBinding = binding!!

    fun pagerOf(): Pager = getPager()

    override fun handleArguments(arguments: Bundle) {
        super.handleArguments(arguments)
        goodsId = arguments.getInt("goods_id", 0)
        if (goodsId == 0) {
            goodsId = arguments.getString("goods_id")?.toIntOrNull() ?: 0
        }
        goodsType = arguments.getString("goods_type") ?: "c"
        colorId = arguments.getString("goods_color_id_selected")?.toIntOrNull() ?: 0
        viewModel!!.goodsId = goodsId
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        val binding = bindingOf()
        // The list needs its layout manager before the header is inflated against it.
        gridLayoutManager = GridLayoutManager(requireContext(), 12)
        binding.detailsRecyclerView.layoutManager = gridLayoutManager
        headerBinding = DetailsGoodsDetailHeadBinding.inflate(LayoutInflater.from(requireContext()), binding.detailsRecyclerView, false)
        banner = headerBinding.goodsDetailViewpager
        indicator = headerBinding.goodsDetailIndicator
        headLoading = headerBinding.detailsHeadLoading
        colorLinear = headerBinding.goodsDetailColorLinear
        sizeLinear = headerBinding.goodsDetailSizeLinear

        topBannerAdapter = TopBannerAdapter(getPager())
        topBannerAdapter.nestedRecyclerView = binding.detailsRecyclerView
        banner.adapter = topBannerAdapter
        banner.setPageTransformer(DepthPageTransformer())
        banner.registerOnPageChangeCallback(TopBannerPageCallback(this, SparseArray()))
        indicator.indicatorChangeListener = CallbackDispatcher(this, 0)

        scenesAdapter = DetailsScenesAdapter(ArrayList<ContentItemBean>(), getPager(), binding.detailsRecyclerView, goodsId, detailsDataCache)
        scenesAdapter.addHeaderView(headerBinding.root)
        scenesAdapter.setSpanSizeLookup(DetailsAdapterCallback(this, 1))
        scenesAdapter.setOnLoadMoreListener(DetailsAdapterCallback(this, 2), binding.detailsRecyclerView)
        scenesAdapter.setOnColorSelectListener(ColorLikeTracker())
        binding.detailsRecyclerView.adapter = scenesAdapter
        binding.detailsRecyclerView.addOnScrollListener(GoodsDetailScrollListener(this))

        binding.goodsTitleView.detailsLeftIcon.setOnClickListener(GoodsDetailActionListener(this, 1))
        binding.goodsTitleView.detailsRightIcon.setOnClickListener(GoodsDetailActionListener(this, 2))
        binding.goodsTitleView.rlCustomerService.setOnClickListener(CartClickListener(4))
        binding.detailsBottomLayout.addBagBtn.setOnClickListener(GoodsDetailActionListener(this, 3))
        binding.detailsBottomLayout.sizeBtn.setOnClickListener(GoodsDetailActionListener(this, 4))
        headerBinding.ratingLayout.setOnClickListener(GoodsDetailActionListener(this, 0))
        binding.detailsStateLayout.onLoading(PageLoadingRefresher(this))

        viewLifecycleOwner.lifecycleScope.launch { observeCartCount() }
        viewLifecycleOwner.lifecycleScope.launch { collectShadingWords(this@GoodsDetailFragment) }
        getPager().pagerCallbackList.add(PagerEventListener(this, 0))
        viewModel!!.loadSearchShadingWord()
        binding.detailsStateLayout.showLoading()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        val viewModel = viewModel!!
        viewModel.goodsDetailLiveData.observe(viewLifecycleOwner) { GoodsDetailDataHandler(this).invoke(it) }
        viewModel.detailsLiveData.observe(viewLifecycleOwner) {
            bindingOf().detailsStateLayout.showContent()
            @Suppress("UNCHECKED_CAST")
            ScenesDataObserver(this).invoke(it as List<ContentItemBean>?)
        }
        viewModel.recommendLiveData.observe(viewLifecycleOwner) {
            @Suppress("UNCHECKED_CAST")
            ScenesAddObserver(this).invoke(it as List<ContentItemBean>?)
        }
        viewModel.skuPhoneLiveData.observe(viewLifecycleOwner) { NotifyMeObserver(this).invoke(it) }
    }

    override fun handleLoadMoreStatus(status: Int) {
        super.handleLoadMoreStatus(status)
        // 1: more pages, 2: the last page, 3: failed
        when (status) {
            1 -> scenesAdapter.loadMoreComplete()
            2 -> scenesAdapter.loadMoreEnd()
            3 -> scenesAdapter.loadMoreFail()
        }
    }

    override fun showLoadingStatus(status: Int) {
        super.showLoadingStatus(status)
        // 2: the details answer arrived (a failed one shows as the "goods not found" module)
        if (status == 2) {
            bindingOf().detailsStateLayout.showContent()
        }
    }

    override fun onResume() {
        super.onResume()
        if (needsReload) {
            needsReload = false
            onLoadRetry()
        }
    }

    override fun onPause() {
        super.onPause()
        topBannerAdapter.pauseAllVideos()
    }

    override fun onLoadRetry() {
        super.onLoadRetry()
        refreshAll()
    }

    /**
     * Loads the details, its comments and wear-with goods again; the first recommend page is asked
     * for once their list replaces the page's (ScenesDataObserver).
     */
    fun refreshAll() {
        recommendRequested = true
        viewModel!!.loadGoodsDetails(goodsId, goodsType, colorId, detailsDataCache)
    }

    /** Asks for the first page of the recommended goods once per list of the page's modules. */
    fun requestMoreScenes() {
        if (recommendRequested) return
        recommendRequested = true
        viewModel!!.loadRecommend(goodsId, true)
    }

    /**
     * The next page of the recommended goods (load more at the list's end); while no next page is
     * known, the first page, asked for once.
     */
    fun reloadGoodsData() {
        if (viewModel!!.pageNo == 1) return requestMoreScenes()
        viewModel!!.loadRecommend(goodsId, false)
    }

    fun hideGuide(guideContainer: FrameLayout) {
        guideContainer.visibility = View.GONE
        apngDrawable?.stop()
    }

    fun findZoomImageView(position: Int): SmoothZoomImageView? {
        val recyclerView = banner.getChildAt(0) as RecyclerView
        val holder = recyclerView.findViewHolderForAdapterPosition(position) as TopBannerAdapter.TopBannerViewHolder?
        return holder?.contentView as? SmoothZoomImageView
    }

    /**
     * Shows the images of the colour of [image]: the indicator counts that colour's images. With
     * [scroll] the banner moves to [position] first.
     */
    fun selectColor(position: Int, image: DetailsGoodsImage, scroll: Boolean) {
        colorId = image.colorId
        detailsDataCache.currentSku = colorId.toString()
        if (scroll) {
            banner.setCurrentItem(position, false)
        }
        val range = colorRanges[colorId] ?: return
        val images = topBannerAdapter.images.subList(range.first, range.second)
        colorImages = images
        var videoIndex = -1
        var picIndex = -1
        images.forEachIndexed { i, img ->
            when (img.picType) {
                4 -> videoIndex = i
                7 -> picIndex = i
            }
        }
        indicator.videoIndex = videoIndex
        indicator.picIndex = picIndex
        indicator.onPageChanged(range.second - range.first, images.indexOf(image))
    }

    /** The modules that depend on the colour (wear with) follow the colour on show. */
    fun notifyColorChanged() {
        detailsDataCache.currentSku = colorId.toString()
        val index = detailsDataCache.collocationIndex
        if (index > 0) {
            scenesAdapter.notifyItemChanged(index - 1 + scenesAdapter.headerLayoutCount)
        }
    }

    fun findCollocationByColor(currentSku: String?): WearWithDataBean? {
        return detailsDataCache.goodsWearWithData?.goodsCollocations?.firstOrNull { it.colorId?.toString() == currentSku }
    }

    /** The banner's wear-with button shows while the colour on show has a collocation. */
    fun updateCollocationButton() {
        val button = picButtonView ?: return
        val collocation = findCollocationByColor(colorId.toString())
        if (collocation == null) {
            button.visibility = View.GONE
        } else {
            button.visibility = View.VISIBLE
            button.setOnClickListener(GoodsDetailClickListener(this, collocation, 0))
        }
    }

    fun openWearWithPop(data: WearWithDataBean) {
        val popup = WearWithUpgradePopView(requireContext(), data, getPager())
        wearWithPopup = popup
        XPopup.Builder(requireContext()).asCustom(popup).show()
        TrackingReporter.trackClick("GOODS:$goodsId", "button:wearWith:${data.goodsCollocationId}")
    }

    fun setHeaderData(data: GoodsDetailData) {
        val header = headerBinding
        val info = data.productInfo
        header.goodsDetailTitle.text = info?.goodsName
        header.goodsDetailDesc.text = info?.goodsDesc
        header.ratingBar.rating = data.mark
        header.goodsDetailCommentSize.text = "(${data.commentCount})"
        header.ratingLayout.visibility = if (data.commentCount > 0) View.VISIBLE else View.GONE
        header.goodsDetailWishBtn.isSelected = data.isWish
        header.goodsDetailWishBtn.setOnClickListener(com.renvovia.ClickDispatcher(data, 10, this, header.goodsDetailWishBtn))
        val shareList = data.shareInfoList
        header.goodsDetailShareBtn.visibility = if (shareList.isNullOrEmpty()) View.GONE else View.VISIBLE
        header.goodsDetailShareBtn.setOnClickListener(GoodsDetailClickListener(this, shareList, 1))
        bindingOf().goodsTitleView.detailsShareIcon.setOnClickListener(GoodsDetailClickListener(this, shareList, 1))

        // When the flash sale ends the page loads again.
        header.goodsDetailFlashBanner.bindBanner(data.flashInfo, goodsId.toString(), data.promoteId, getPager(), HeaderDataRetry(this))

        colorRanges.clear()
        data.imageList?.let { DeliveryInfoUtils.indexColorRanges(it, colorRanges) }
        val skuMainBean = data.skuMainBean
        detailsDataCache.skuViewMainBean = skuMainBean
        skuMainBean?.skuItemBeanList?.forEach { item ->
            when (item.skuTypeId) {
                1 -> colorLinear?.run {
                    bindSkuItems(item, skuMainBean.tableTypeBeanList)
                    skuItemSelectListener = SkuSelectionListener(this@GoodsDetailFragment, 1)
                }
                2 -> sizeLinear?.run {
                    bindSkuItems(item, skuMainBean.tableTypeBeanList)
                    skuItemSelectListener = SkuSelectionListener(this@GoodsDetailFragment, 1)
                }
            }
        }
        val selectedImage = data.imageList?.let { list -> list.indexOfFirst { it.colorId == colorId }.takeIf { it >= 0 } ?: 0 }
        if (selectedImage != null && data.imageList!!.isNotEmpty()) {
            selectColor(selectedImage, data.imageList!![selectedImage], true)
        }
        detailsDataCache.skuGroupBean = detailsDataCache.selectedSkuGroup
        updatePriceContainer(detailsDataCache.skuGroupBean)
        updateAddBagForSku(detailsDataCache.skuGroupBean)
        updateBottomLayout(bottomLayoutState)
        bindingOf().detailsStateLayout.showContent()
    }

    /** The header's price: the chosen SKU's when one is chosen, the goods' otherwise. */
    fun updatePriceContainer(skuGroupBean: SkuGroupBean?) {
        val main = detailsDataCache.skuViewMainBean ?: return
        val priceView = headerBinding.goodsDetailPriceContainer
        if (skuGroupBean != null) {
            priceView.bindGroupPrice(skuGroupBean)
        } else {
            priceView.bindPrice(
                SkuPriceBean(
                    main.goodsId, main.isVipPrice, main.isVipGuide, main.isPromotion, main.originalPriceText, main.salePriceText,
                    main.vipPriceText, main.discountValue, main.priceIcon, main.priceIconTip, main.priceMrpText, main.priceTaxText
                ),
                main.colorConfig, false
            )
        }
    }

    /** A chosen SKU that is not available turns the bottom bar to "sold out". */
    fun updateAddBagForSku(skuGroupBean: SkuGroupBean?) {
        updateSkuStatus(if (skuGroupBean != null && !skuGroupBean.isAvailable) 2 else 1)
        updateBottomLayout(bottomLayoutState)
    }

    fun updateSkuStatus(status: Int) {
        bottomLayoutState = status
    }

    fun updateBottomLayout(state: Int) {
        // A sold-out SKU's button asks to be told when it is back in stock.
        bindingOf().detailsBottomLayout.addBagBtn.setText(if (state == 2) R.string.text_notify_me else R.string.text_add_to_bag)
    }

    /** The size button shows the size of the chosen SKU. */
    fun refreshSelectedSku() {
        val size = detailsDataCache.skuViewMainBean?.skuItemBeanList?.firstOrNull { it.skuTypeId == 2 }?.selectSkuItemAttributeBean
        if (size != null) {
            bindingOf().detailsBottomLayout.sizeBtn.text = size.skuValue
        }
    }

    fun onAddToBagClick() {
        val group = detailsDataCache.skuGroupBean
        TrackingReporter.trackClick("GOODS:$goodsId:bar", "button:addToBag")
        if (group == null) {
            showSkuPopup("addToBag")
        } else if (!group.isAvailable) {
            viewModel!!.requestNotifyPhone(group)
        } else {
            addSkuToBag(group, group.skuGroupImageUrl)
        }
    }

    /** Adds the group's SKU to the bag; [imageUrl] flies into the bag icon (the SKU sheet's picture). */
    fun addSkuToBag(skuGroupBean: SkuGroupBean, imageUrl: String) {
        viewModel!!.addToBag(goodsId, skuGroupBean.skuGroupId, ImageUrlCountConsumer(this, imageUrl))
    }

    fun showSkuPopup(scene: String) {
        val main = detailsDataCache.skuViewMainBean
        if (!skuPopupEnabled || main == null) return
        val dialogBean = SkuDialogBean().apply {
            skuViewData = main
            imageListData = detailsDataCache.goodsImages as List<DetailsGoodsImage>?
            selectedSkuGroupBean = detailsDataCache.skuGroupBean
        }
        val popup = BottomSkuPopupView(requireContext(), dialogBean, 0).apply {
            source = scene
            skuItemSelectListener = SkuSelectionListener(this@GoodsDetailFragment, 0)
            addToBagListener = DetailsAdapterCallback(this@GoodsDetailFragment, 3)
        }
        skuPopup = popup
        XPopup.Builder(requireContext())
            .setPopupCallback(com.renvovia.android.infrastructure.component.biz.filter.FilterPopupCallback(this, 4))
            .asCustom(popup).show()
    }

    fun onLoginClick() {
        s_2.navigateTo(requireContext(), "/login")
    }

    /** Flies the SKU's image into the bag icon; the badge shows [count] when it lands. */
    fun playAddCartAnimation(count: Int, imageUrl: String?) {
        val binding = bindingOf()
        // The image shows in the flying view once loaded (CallbackDispatcher kind 3).
        ImageLoader.getInstance().loadDrawable(requireContext(), imageUrl, CallbackDispatcher(this, 3))
        val start = IntArray(2)
        binding.detailsAddCartAnim.getLocationOnScreen(start)
        val end = IntArray(2)
        binding.goodsTitleView.detailsRightIcon.getLocationOnScreen(end)
        val animation = AddCartAnimation(start, end)
        animation.setAnimationListener(AddCartAnimationListener(this, count))
        binding.detailsAddCartAnim.startAnimation(animation)
    }

    override fun onDestroyView() {
        apngDrawable?.stop()
        topBannerAdapter.pauseAllVideos()
        // The banner's video players go with the view: the next view builds a new adapter.
        topBannerAdapter.videoViews.forEach { it.player?.release() }
        super.onDestroyView()
    }

    companion object {
        @JvmField
        val defaultZero = 0

        @JvmStatic
        fun bindingOf(fragment: GoodsDetailFragment): DetailsGoodsDetailFragmentBinding = fragment.bindingOf()

        /** Adds the goods to the wish list, or takes it off when it is on it. */
        @JvmStatic
        fun toggleWish(data: GoodsDetailData?, fragment: GoodsDetailFragment?, wishImg: ImageView?) {
            if (data == null || fragment == null || wishImg == null) return
            fragment.viewModel!!.updateWish(data.goodsId, !data.isWish, WishClickAction(wishImg, data, fragment, if (data.isWish) 0 else 1))
        }

        @JvmStatic
        fun onWishAdded(wishImg: ImageView, basicBean: GoodsDetailData, fragment: GoodsDetailFragment) {
            wishImg.isSelected = true
            basicBean.isWish = true
            EventBus.getDefault().post(EventBusWishCount())
            TrackingReporter.trackClick("TOADDHEART:" + fragment.goodsId, "button:toAddHeart:Click")
        }

        /** Opens the zoomed images at the tapped banner image. */
        @JvmStatic
        fun onBannerImageClick(fragment: GoodsDetailFragment?, skuViewMainBean: SkuViewMainBean?, imageList: List<*>?, view: View) {
            if (fragment == null || imageList.isNullOrEmpty()) return
            val position = fragment.banner.currentItem
            // the zoom page grows the tapped picture out of its place, then shows its pager
            GoodsImageZoomActivity.transitionBitmap = ((view as? ImageView)?.drawable as? BitmapDrawable)?.bitmap ?: view.drawToBitmap()
            Router.with(fragment.requireContext()).host("details").path("goods_zoom_image_new").putAll(Bundle().apply {
                putSerializable("image_detail_banner_data", ArrayList(imageList))
                putSerializable("image_detail_sku_item", skuViewMainBean?.skuItemBeanList?.firstOrNull { it.skuTypeId == 1 })
                putInt("image_detail_position", position)
                putParcelable("image_detail_rect", Rect().also { view.getGlobalVisibleRect(it) })
            }).forward()
        }
    }
}
