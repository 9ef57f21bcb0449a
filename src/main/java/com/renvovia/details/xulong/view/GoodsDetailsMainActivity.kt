/*
 * Shows one product's details page. It reads the goods id and the preselected colour and size from
 * the launching intent, then records the id in browse history. loadData then sends the details,
 * comments, review images and tabs requests together, plus separate wish count, cart count, IM
 * entry and coupon popup requests. Results come back through the view model's LiveData, and the
 * observer and listener classes registered in initViewObservable, initView and initWithBundle call
 * the public helpers here to bind delivery info, coupons, prices, the bottom bar and the
 * add-to-cart animation. The fields are shared mutable state that those callbacks read and write,
 * and detailsState is nulled in onDestroy. The activity is registered with EventBus in
 * initBeforeBinding and unregistered in onDestroy, so the @Subscribe handlers run only in between.
 */
package com.renvovia.details.xulong.view

import addcart.AddCartAnimation

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.drake.spannable.span.GlideImageSpan
import com.forter.mobile.fortersdk.models.NavigationType
import com.google.android.gms.internal.firebase_auth_api.InputPatterns
import com.google.android.material.tabs.TabLayout
import com.google.android.play.core.assetpacks.a1_2
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.renvovia.android.library.bee.NBConfigHolder as NB
import com.renvovia.base.RenvoviaBaseActivity
import com.renvovia.basemodule.dialog.BaseModuleCenterDialogCoupon
import com.renvovia.basemodule.dialog.BaseModuleCenterDialogImage
import com.renvovia.basemodule.dialog.BaseModuleDialogApi
import com.renvovia.basemodule.sku.BaseModuleDialogBottomSku
import com.renvovia.basemodule.sku.data.SkuDialogBean
import com.renvovia.business.bean.eventBus.EventBusCartCount
import com.renvovia.business.bean.eventBus.EventBusShoppingCartRefresh
import com.renvovia.business.bean.eventBus.EventBusWishCount
import com.renvovia.business.bean.sku.SkuGroupBean
import com.renvovia.business.body.details.DeliveryInfoResponseBody
import com.renvovia.business.body.details.DeliveryTipsInfoResponseBody
import com.renvovia.business.body.details.DetailsModelDataBody
import com.renvovia.business.body.dialog.GetDialogInfoRequestBody
import com.renvovia.business.body.dialog.GetDialogInfoResponseBody
import com.renvovia.business.body.dialog.ReceiveCouponRequestBody
import com.renvovia.business.body.track.ContentBody
import com.renvovia.business.jsbridge.PostNotificationEvent
import com.renvovia.business.log.helper.ExposureHelper
import com.renvovia.business.router.RouterHelper
import com.renvovia.business.util.NumberUtils
import com.renvovia.business.widget.CountDownView
import com.renvovia.business.widget.EditTextSuper
import com.renvovia.business.widget.sku.SkuItemLayoutView
import com.renvovia.business.widget.sku.SkuSelectScrollView
import com.renvovia.business.widget.webview.WebPageLauncher
import com.renvovia.details.databinding.DetailsMainActivityBinding
import com.renvovia.details.xulong.adapter.DetailsScenesAdapter
import com.renvovia.details.xulong.adapter.DetailsTopBannerAdapter
import com.renvovia.details.xulong.api.GoodsDetailsMainApi
import com.renvovia.details.xulong.dialog.NotifyMeCenterDialog
import com.renvovia.details.xulong.viewmodel.GoodsDetailsMainViewModel
import com.xiaojinzi.component.anno.RouterAnno
import com.youth.banner.indicator.RectangleIndicator

import config.UserConfig

import detailsaction.ActivityHandler
import detailsaction.AddToBagClickListener
import detailsaction.BackClickListener
import detailsaction.ColorSelectListener
import detailsaction.CommentObserver
import detailsaction.CommentResultMapper
import detailsaction.CouponDialogObserver
import detailsaction.DefaultHandler
import detailsaction.DeliveryCheckFailure
import detailsaction.DeliveryCheckSuccess
import detailsaction.DeliveryObserver
import detailsaction.DetailsScrollListener
import detailsaction.ExposureListener
import detailsaction.GoHomeClickListener
import detailsaction.GoodsItemClickListener
import detailsaction.ImClickListener
import detailsaction.ImEnabledObserver
import detailsaction.LoadMoreListener
import detailsaction.ModelInfoObserver
import detailsaction.NotifyObserver
import detailsaction.PageStatusObserver
import detailsaction.ReceiveCouponErrorAction
import detailsaction.ReceiveCouponResultAction
import detailsaction.ReceiveCouponSuccessAction
import detailsaction.RecyclerTouchListener
import detailsaction.ResultHandler
import detailsaction.RetryClickListener
import detailsaction.ReviewTopImagesObserver
import detailsaction.SingleButtonClickListener
import detailsaction.SkuSelectListener
import detailsaction.TabSelectedListener
import detailsaction.TabsObserver
import detailsaction.WishClickListener
import detailsaction.WishCountObserver
import detailsaction.WishStateObserver

import detailsclick.CartClickListener
import detailsclick.CouponIconClickListener
import detailsclick.WishListClickListener

import detailscommon.AddCartObserver
import detailscommon.BuyNowClickListener
import detailscommon.BuyNowObserver
import detailscommon.CartCountObserver
import detailscommon.CommentDataMapper
import detailscommon.DetailsPairObserver
import detailscommon.GoodsInfoObserver
import detailscommon.RecommendObserver
import detailscommon.SceneClickListener
import detailscommon.ScenesSpanSizeLookup
import detailscommon.SearchClickListener
import detailscommon.SizeChartListener

import detailsdata.DetailsResult
import detailsdata.GoodsSkuData

import detailsevent.ImageDetailEvent

import detailsitem.CommentsModel
import detailsitem.DetailsScene

import detailsrequest.CommentFlatMapper
import detailsrequest.DialogInfoMapper
import detailsrequest.DialogInfoObserver
import detailsrequest.GoodsDetailsMapper
import detailsrequest.GoodsDetailsObserver
import detailsrequest.LoadCompleteHandler
import detailsrequest.LoadErrorHandler
import detailsrequest.LoadFinallyAction
import detailsrequest.ReceiveCouponMapper
import detailsrequest.ReceiveCouponObserver
import detailsrequest.ReviewTopImageMapper
import detailsrequest.ReviewTopImageResultMapper
import detailsrequest.ShowImObserver
import detailsrequest.TabsFlatMapper
import detailsrequest.TabsMapper
import detailsrequest.TabsResultMapper

import detailsstate.GoodsDetailsState

import history.BrowseHistory

import imagecache.ClearImageCacheAction

import image.ImageLoader

import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoFinally
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnLifecycle
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext

import java.util.ArrayList
import java.util.Objects

import loadmore.DetailsLoadMoreView

import me.jessyan.autosize.internal.CancelAdapt

import module.ModuleName

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import popupcallback.SimplePopupCallback

import popupinfo.PopupSettings

import env.EnvSuffixHelper

import remoteconfig.FeatureConfig

import repository.GoodsRepository

import session.ResponseHeaderCache

import skeleton.LoadingSkeleton

import tracking.EventReporter
import tracking.Tracker

import userinfo.PageInfo

import com.renvovia.common.util.ActivityUtils
import appcontext.AppContextProvider as AppUtils
import io.grpc.CollectionUtils
import util.DensityUtils as DisplayUtils
import utils.SpUtils
import util.StringUtils
import utils.TimeUtils

/**
 * Reachable through the router under host "details" and path "goods_details_activity". CancelAdapt
 * opts this screen out of AutoSize's density adaptation, so dp values converted here use the
 * device's real density.
 */
@ModuleName("details")
@RouterAnno(host = "details", path = "goods_details_activity")
class GoodsDetailsMainActivity : RenvoviaBaseActivity<GoodsDetailsMainViewModel, DetailsMainActivityBinding>(), CancelAdapt {

    /**
     * Header inflated in initWithBundle and attached to scenesAdapter; it is null until then.
     */
    @JvmField
    var headerView: View? = null

    // 优惠卷弹框
    @JvmField
    var couponDialog: CenterPopupView? = null

    // 优惠卷弹框数据
    @JvmField
    var couponDialogInfo: GetDialogInfoResponseBody? = null

    /**
     * onImageDetailNotifyEvent dereferences this pager and the indicator below with !!, so both
     * must be assigned before an event of type 1 arrives.
     */
    @JvmField
    var bannerPager: ViewPager2? = null

    /**
     * Kept in step with bannerPager by passing it the adapter's item count and the new position.
     */
    @JvmField
    var bannerIndicator: RectangleIndicator? = null

    // 加车游标动画标记
    @JvmField
    var addCartAnimRunning = false

    /**
     * SKU selector whose tagged child views are looked up by onImageDetailNotifyEvent and
     * showSizeGuideAnimation; showSizeGuideAnimation does nothing while it is null.
     */
    @JvmField
    var skuSelectView: SkuSelectScrollView? = null

    @JvmField
    var tabSwitching = false

    // 主页商品ID
    @JvmField
    var goodsId: Int = 0

    /**
     * The three tabs are created in initWithBundle in the order product, reviews, Q&A, so the
     * reviews tab sits at index 1, the index startAddCartAnimation scrolls the tab strip to.
     */
    @JvmField
    var productTab: TabLayout.Tab? = null

    @JvmField
    var reviewsTab: TabLayout.Tab? = null

    @JvmField
    var qaTab: TabLayout.Tab? = null

    // 尺码ID
    @JvmField
    var selectedSizeId: Int = 0

    // 颜色ID
    @JvmField
    var selectedColorId: String? = null

    /**
     * Starts as "c", but handleIntent overwrites it with the goods_type extra, which is null when
     * that extra is absent; loadData passes the value unchanged to the details request and its
     * observer.
     */
    @JvmField
    var goodsType: String? = "c"

    @JvmField
    var goodsSkuData: GoodsSkuData? = null

    /**
     * Popup returned by show() for the SKU bottom sheet; onPostNotification dismisses it before
     * reloading the page.
     */
    @JvmField
    var skuPopup: BasePopupView? = null

    @JvmField
    var popupView: BasePopupView? = null

    // notify弹框
    @JvmField
    var notifyMeDialog: NotifyMeCenterDialog? = null

    /**
     * Created and shown in initWithBundle before the first load; showLoadingStatus shows it for
     * status 1 and hides it for 2 and 4.
     */
    @JvmField
    var skeletonScreen: LoadingSkeleton? = null

    /**
     * Cancelled and cleared in onDestroy.
     */
    @JvmField
    var countDownView: CountDownView? = null

    // skuDialog
    @JvmField
    var skuDialog: BaseModuleDialogBottomSku? = null

    // 轮播图适配器
    @JvmField
    val bannerAdapter = DetailsTopBannerAdapter()

    // 详情页数据
    @JvmField
    var detailsState: GoodsDetailsState? = GoodsDetailsState()

    // 外层recyclerView适配器
    @JvmField
    val scenesAdapter = DetailsScenesAdapter<DetailsScene>(ArrayList(), this, pager)

    /**
     * Twelve spans per row, so ScenesSpanSizeLookup can give an item a fraction of a row, such as
     * 6 spans for half or 4 for a third. Set to null in onDestroy after super.onDestroy.
     */
    @JvmField
    var layoutManager: GridLayoutManager? = GridLayoutManager(this, 12)

    @JvmField
    var titleState = 0

    @JvmField
    var tabState = 0

    /**
     * Holds the three tabs in display order; filled once in initWithBundle.
     */
    @JvmField
    val tabs = ArrayList<TabLayout.Tab>()

    // 是否已上报CS入口曝光
    @JvmField
    var csEntranceTracked = false

    // 加车数量角标缩放动画
    fun startAddCartAnimation(cartNum: Int?) {
        // Puts the chosen SKU group's image into the flying view, with the given drawable as
        // placeholder while it loads.
        ImageLoader.getInstance().loadWithPlaceholder(binding.ivAddCartAnim, 2131230949, detailsState!!.skuGroup.skuGroupImageUrl)
        // The start point is measured on screen and the end point, the toolbar cart icon, in the
        // window; each array holds x at index 0 and y at index 1 for AddCartAnimation.
        val outLoc = IntArray(2)
        binding.ivAddCartAnim.getLocationOnScreen(outLoc)
        val endLoc = IntArray(2)
        binding.ivToolbarRightCart.getLocationInWindow(endLoc)
        val animation: Animation = AddCartAnimation(outLoc, endLoc)
        binding.ivAddCartAnim.startAnimation(animation)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                // Once the image lands it is hidden again, and the badge, the counts and the
                // scroll position are all updated in this one callback.
                binding.ivAddCartAnim.visibility = View.GONE
                // 角标数量变化
                if (cartNum!! > 0) {
                    // A positive count shows the formatted number and zero or less hides the
                    // badge. cartNum is asserted non-null, so callers must pass a count.
                    binding.ivToolbarRightCartNum.visibility = View.VISIBLE
                    binding.ivToolbarRightCartNum.text = NumberUtils.formatCount(cartNum)
                } else {
                    binding.ivToolbarRightCartNum.visibility = View.GONE
                }
                // 角标缩放动画
                binding.ivToolbarRightCart.startAnimation(a1_2.j())
                // 更新底导购物车数量
                EventBus.getDefault().post(EventBusCartCount())
                // 更新购物车列表数据
                EventBus.getDefault().post(EventBusShoppingCartRefresh())
                // 动画结束时首层透明度恢复正常显示
                binding.llToolbar.setBackgroundColor(Color.argb(255, 255, 255, 255))
                // 强制显示 tablayout
                if (binding.tabLayout.visibility != View.VISIBLE) {
                    binding.tabLayout.visibility = View.VISIBLE
                }
                // 定位
                binding.tabLayout.setScrollPosition(1, 0f, true)
                // Targets the item one past reviewsPosition and leaves it just below the toolbar
                // and tab strip. The offset adds both heights: a 150 px toolbar and a 120 px tab
                // strip give 270 px from the top.
                layoutManager!!.scrollToPositionWithOffset(
                    detailsState!!.reviewsPosition + 1,
                    binding.rlToolbar.height + binding.tabLayout.height,
                )
                // Cleared only here, at the end of the animation, so the flag stays true for the
                // whole flight.
                addCartAnimRunning = false
            }

            override fun onAnimationStart(animation: Animation) {
                // The flying image is visible only between animation start and end.
                binding.ivAddCartAnim.visibility = View.VISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {
                // Ignored
            }
        },
        )
    }

    // 拼接配送信息，type为1时显示图片
    fun buildShippingInfo(
        view: TextView,
        list: List<List<DeliveryInfoResponseBody.DeliveryInfoBottomBean>>,
    ): SpannableStringBuilder {
        // The outer list holds lines and each inner list the segments of one line: [[A, B], [C]]
        // gives "AB", a line break, then "C", with no break after the last line.
        val builder = SpannableStringBuilder()
        for (i in list.indices) {
            for (bean in list[i]) {
                // Null beans and beans without content are skipped, but their line still gets its
                // line break.
                if (bean != null && bean.content != null) {
                    // Type 1 content is treated as an image URL and loaded by Glide into a span
                    // instead of being shown as text.
                    if (bean.type == 1) {
                        val span = GlideImageSpan(view, bean.content)
                        span.k = GlideImageSpan.Align.BOTTOM
                        // Image size is fixed at 77 by 15 dp, converted to px for the current
                        // density; at density 2 that is 154 by 30 px.
                        val width = DisplayUtils.dp2px(this, 77)
                        val height = DisplayUtils.dp2px(this, 15)
                        span.d = width
                        span.e = height
                        span.i.set(null)
                        span.f = DisplayUtils.dp2px(this, 6)
                        span.g = 0
                        span.i.set(null)
                        k0.a_2.a(builder, "image", span, 4)
                        // continue keeps the image's content from also being appended as text
                        // below.
                        continue
                    }
                    k0.a_2.a(builder, bean.content, null, 6)
                }
            }
            if (i < list.size - 1) {
                k0.a_2.a(builder, "\n", null, 6)
            }
        }
        return builder
    }

    // 校验邮编并查询配送信息
    fun checkPinCode(input: EditTextSuper, resultView: TextView, errorView: TextView, tipsView: TextView) {
        // The keyboard is hidden and the stored delivery code is cleared before validating, so a
        // rejected code still leaves the saved value empty.
        SimplePopupCallback.hideKeyboard(this)
        UserConfig.getInstance().saveDeliveryCode("")
        // Each format rule applies only when its EnvSuffixHelper check is true. If no rule applies, or
        // the text is null, the input goes straight to the server check. "560001" passes the
        // six-digit rule and "12345-678" passes the CEP rule. The five-digit rule checks only the
        // length, so any five characters pass.
        if (input.text != null && (EnvSuffixHelper.usesSixDigitPostcode() && !InputPatterns.matches(input.text, "^[0-9]\\d{5}$")
                    || EnvSuffixHelper.usesHyphenatedPostcode() && !InputPatterns.matches(input.text, "^\\d{5}\\-\\d{3}$")
                    || EnvSuffixHelper.usesFiveDigitPostcode() && input.text.length != 5)
        ) {
            // A format failure stops here without a server call; the tips line is hidden so that
            // only the error shows.
            errorView.visibility = View.VISIBLE
            errorView.setText(2047279144)
            tipsView.visibility = View.GONE
            input.clearFocus()
            return
        }
        // Any earlier error is cleared before the request; the success and failure handlers decide
        // what the result, error and tips views show next.
        errorView.visibility = View.GONE
        // Checks against the current goods id and detailsState.skuId, so a SKU should already be
        // chosen; detailsState is asserted non-null and becomes null in onDestroy.
        viewModel.checkDeliveryInfo(
            goodsId,
            detailsState!!.skuId,
            input.text.toString(),
            DeliveryCheckSuccess(this, errorView, resultView),
            DeliveryCheckFailure(errorView, tipsView),
        )
    }

    fun bindDeliveryTips(
        layout: ConstraintLayout,
        iconView: ImageView,
        policyView: ImageView,
        contentView: TextView,
        tips: DeliveryTipsInfoResponseBody,
    ) {
        // When the show flag is off, the whole row is hidden and none of the binding below runs.
        if (tips.isContentShowFlag) {
            layout.visibility = View.VISIBLE
            // The policy button appears only when there is a policy id, and it opens that id's FAQ
            // page by relative path; id 12 opens /policy/faqDetail/12.
            if (tips.policyId != null) {
                policyView.visibility = View.VISIBLE
                policyView.setOnClickListener {
                    WebPageLauncher.openRelative(this, StringUtils.format("/policy/faqDetail/%s", tips.policyId))
                }
            } else {
                policyView.visibility = View.GONE
            }
            ImageLoader.getInstance().loadWithPlaceholder(iconView, 2047016977, tips.iconUrl)
            // Split contents take priority over plain content: each piece is appended with its own
            // colour and, if flagged, in bold. The plain content string shows only when the list
            // is empty.
            if (!CollectionUtils.isEmpty(tips.splitContents)) {
                val builder = SpannableStringBuilder()
                for (bean in tips.splitContents) {
                    if (bean != null && bean.content != null) {
                        var color: Int
                        try {
                            // A missing or malformed colour string makes parseColor throw, so that
                            // segment falls back to opaque black instead of aborting the row.
                            color = Color.parseColor(bean.color)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            color = Color.parseColor("#FF000000")
                        }
                        val content = bean.content
                        // start and end bracket only this segment: the pieces "Free " and
                        // "delivery" give spans over 0..5 and 5..13.
                        val start = builder.length
                        val end = content.length + start
                        builder.append(content)
                        // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE, and StyleSpan(1) is
                        // Typeface.BOLD.
                        builder.setSpan(ForegroundColorSpan(color), start, end, 17)
                        if (bean.isBold) {
                            builder.setSpan(StyleSpan(1), start, end, 17)
                        }
                    }
                }
                contentView.text = builder
            } else {
                contentView.text = tips.content
            }
            return
        }
        layout.visibility = View.GONE
    }

    // 更新优惠卷悬浮图标
    fun updateCouponIcon(body: GetDialogInfoResponseBody) {
        // The floating icon shows only when the response has a thumbnail and the coupon is not yet
        // claimed. Each time it shows, a show event tagged with the pop resource id is tracked.
        if (body.thumbnailImageBO != null && !body.isReceiveCouponSuccess) {
            binding.ivCouponRightIcon.visibility = View.VISIBLE
            ImageLoader.getInstance().load(binding.ivCouponRightIcon, body.thumbnailImageBO.imageUrl)
            NB.getInstance().trackShow(pager, "GOODS:modal:Coupon:" + body.popResourceId, "button:CouponFloating")
        } else {
            binding.ivCouponRightIcon.visibility = View.GONE
        }
    }

    // 绑定模特信息
    fun bindModelInfo(
        ivModelIcon: ImageView,
        tvModelName: TextView,
        tvBottomSize: TextView,
        tvModelHeight: TextView,
        tvModelWeight: TextView,
        tvModelBust: TextView,
        tvModelWaistline: TextView,
        tvModelHips: TextView,
        detailModels: DetailsModelDataBody,
    ) {
        // Copies the model's measurements straight into the text views; the size line fills
        // specificationValue into a string resource template.
        tvModelName.text = detailModels.modelName
        tvBottomSize.text = StringUtils.format(
            getString(2047279128), detailModels.specificationValue
        )
        tvModelHeight.text = detailModels.height
        tvModelWeight.text = detailModels.weight
        tvModelBust.text = detailModels.bust
        tvModelWaistline.text = detailModels.waistline
        tvModelHips.text = detailModels.hips
        ImageLoader.getInstance().load(ivModelIcon, detailModels.filePath)
    }

    // 加购上报数据
    fun trackAddToBag(contentType: String, id: Int, name: String, price: Float) {
        // The id list holds only the one SKU id, serialised to JSON for the report.
        val goodsIds = ArrayList<String>()
        goodsIds.add(id.toString())
        val ids = CollectionUtils.toJson(goodsIds)
        // Location and event names embed goodsId and the SKU id: goods 42 and SKU 123 give
        // "GOODS:42:bar" and "GOODS:42:sku:123".
        val location = StringUtils.format("GOODS:%d:bar", goodsId)
        // Quantity and count are both reported as 1, and the id is also passed as a plain string.
        EventReporter.reportAddToCart(price, ids, location, "" + id, contentType, name, 1, 1)
        Tracker.instance.event("addToBag", String.format("GOODS:%s:sku:%s", goodsId, id))
    }

    /**
     * Tracks a click with page "GOODS:<goodsId>:bar" and target
     * "button:buyNow:sku:<activeId>:<productSkuId>"; goods 42, active 7 and SKU "a1" give
     * "GOODS:42:bar" and "button:buyNow:sku:7:a1".
     */
    fun trackBuyNow(activeId: Int, productSkuId: String) {
        // 马上购买上报埋点
        Tracker.instance.click(
            StringUtils.format("GOODS:%d:bar", goodsId),
            StringUtils.format("button:buyNow:sku:%d:%s", activeId, productSkuId)
        )
    }

    // 发起详情页数据请求
    fun loadData() {
        // Paging is reset and the scene list emptied so that a reload, such as the one in
        // onPostNotification, starts from a blank page instead of appending to the old one.
        pager.reset()
        scenesAdapter.setNewData(ArrayList())
        // Inputs are copied into locals first, so GoodsDetailsObserver works with the values as
        // they were when the load began, even if the fields change while the requests run.
        val model = viewModel
        val id = goodsId
        val type = goodsType
        val state = detailsState
        val colorId = selectedColorId
        val sizeId = selectedSizeId
        TimeUtils.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss:SSS")
        // dataReady is lowered before any request starts; the handlers below receive the view
        // model and report back through it.
        model.dataReady = false
        // Comments for this goods id collect into commentsModel, which the comment mappers and the
        // final observer share.
        val commentsModel = CommentsModel()
        commentsModel.request.goodsId = id
        val result = DetailsResult()
        // Every request goes through the repository's API manager; the cast assumes
        // lifecycleHolder is a GoodsRepository and throws otherwise.
        val apiManager = (model.lifecycleHolder as GoodsRepository).apiManager
        // 商品详情
        val detailsRequest = ObservableOnErrorNext(
            apiManager.apiService(GoodsDetailsMainApi::class.java).getGoodsDetailsMainData(id, type),
            GoodsDetailsMapper(model),
        ).j(al.a_2.c)
        // 评论
        val commentRequest = ObservableOnErrorNext(
            ObservableMap(
                apiManager.apiService(GoodsDetailsMainApi::class.java).getCommentData(id, 0, 1, 3),
                CommentDataMapper(model, 2),
            ),
            CommentResultMapper(commentsModel),
        ).d(CommentFlatMapper(model), false).j(al.a_2.c)
        // 评论顶部图片
        val reviewsTopImageRequest = ObservableOnErrorNext(
            ObservableMap(
                apiManager.apiService(GoodsDetailsMainApi::class.java).getReviewsTopImageData(id),
                ReviewTopImageMapper(model, 0),
            ),
            ReviewTopImageResultMapper(0),
        ).j(al.a_2.c)
        // tabs
        val tabsRequest = ObservableOnErrorNext(
            ObservableMap(
                apiManager.apiService(GoodsDetailsMainApi::class.java).getTabs(3, id),
                TabsMapper(model, 0),
            ),
            TabsResultMapper(0),
        ).d(TabsFlatMapper(model), false).j(al.a_2.c)
        // 四个请求合并，出错延迟到最后
        val sources = arrayOf(detailsRequest, commentRequest, reviewsTopImageRequest, tabsRequest)
        // Each source is wrapped in ObservableOnErrorNext, so a failing request is replaced by the
        // stream its error mapper returns instead of ending the merge for the other three.
        val merged = io.reactivex.rxjava3.internal.operators.observable.k_2(sources)
            .e(Functions.identity(), true, 4)
            .g(al.a_2.b)
        // ActivityHandler is the subscribe hook of the lifecycle wrapper; the empty action means
        // disposal adds nothing extra at this step.
        val lifecycle = ObservableDoOnLifecycle(merged, ActivityHandler(model), Functions.EMPTY_ACTION).a(LoadErrorHandler(model, 0))
        // LoadFinallyAction runs once after the stream ends by completion or error, or is
        // disposed; GoodsDetailsObserver receives the combined results together with the inputs
        // captured above.
        ObservableDoFinally(lifecycle, LoadFinallyAction(model))
            .b(LoadCompleteHandler(model, 0))
            .subscribe(GoodsDetailsObserver(model, AppUtils.getContext(), colorId, sizeId, id, result, type, state, commentsModel))
        // Badge counts are refreshed on every load, separately from the merged details stream.
        viewModel.requestWishCount()
        viewModel.requestCartCount()

        // IM入口
        val imModel = viewModel
        val imScheduler = al.a_2.b
        val imRequest = (imModel.lifecycleHolder as GoodsRepository).apiManager
            .apiService(GoodsDetailsMainApi::class.java)
            .showIm()
            .j(imScheduler)
            .g(imScheduler)
        // IM entry: the response maps through ResultHandler, and any error is replaced by
        // DefaultHandler's fallback, so ShowImObserver never receives it as an error.
        ObservableOnErrorNext(ObservableMap(imRequest, ResultHandler(imModel)), DefaultHandler(2))
            .subscribe(ShowImObserver(imModel, AppUtils.getContext()))

        // 优惠卷弹框数据
        val dialogModel = viewModel
        // The coupon popup request identifies this page by pid, position 2 and the widget id, plus
        // the stored add count for position 2.
        val widgetId = PageInfo.getWidgetId()
        val body = GetDialogInfoRequestBody()
        body.setPid(PageInfo.getPid())
        body.setPosition(2)
        body.setWidGetId(widgetId)
        body.setAddTimes(UserConfig.getInstance().getAddTimes(2))
        val dialogScheduler = al.a_2.b
        val dialogRequest = (dialogModel.lifecycleHolder as GoodsRepository).apiManager
            .apiService(BaseModuleDialogApi::class.java)
            .getDialogInfo(body)
            .j(dialogScheduler)
            .g(dialogScheduler)
        // Unlike the IM request, this one has no error fallback, so errors go straight to
        // DialogInfoObserver.
        ObservableMap(dialogRequest, DialogInfoMapper(dialogModel, 0))
            .subscribe(DialogInfoObserver(dialogModel, AppUtils.getContext()))
    }

    /**
     * Builds one of two popups from the response: type 0 gets the image dialog and any other type
     * the coupon dialog, and both track close clicks with the pop resource id. Nothing happens for
     * null info or when the activity is no longer alive.
     */
    fun showCouponDialog(info: GetDialogInfoResponseBody?) {
        if (info != null && ActivityUtils.isAlive(this)) {
            val dialog: CenterPopupView
            if (info.type == 0) {
                val image = BaseModuleCenterDialogImage(this, info)
                dialog = image
                image.imageCallback = object : BaseModuleCenterDialogImage.ImageCallback {
                    override fun onClose(body: GetDialogInfoResponseBody) {
                        Tracker.instance.click("GOODS:modal:closeCouponModal:" + body.popResourceId, "button:CLOSE")
                    }

                    override fun onConfirm(body: GetDialogInfoResponseBody) {
                        // On the image dialog, actionType 0 routes to popUrl. Otherwise an
                        // unclaimed coupon is claimed with no loading button, and an already
                        // claimed one closes the popup and opens the my-coupons page.
                        if (body.actionType == 0) {
                            RouterHelper.navigate(this@GoodsDetailsMainActivity, body.popUrl)
                        } else if (!body.isReceiveCouponSuccess) {
                            receiveCoupon(null, body, this@GoodsDetailsMainActivity)
                            Tracker.instance.click("GOODS:modal:receiveCoupon:" + body.popResourceId, "button:GET IT")
                        } else {
                            val popup = couponDialog
                            if (popup != null && popup.isShow) {
                                couponDialog!!.dismiss()
                            }
                            WebPageLauncher.open(
                                this@GoodsDetailsMainActivity,
                                String.format("member/my-coupons?type=%s", 0), null, null, null
                            )
                        }
                    }
                }
            } else {
                val coupon = BaseModuleCenterDialogCoupon(this, info)
                dialog = coupon
                coupon.couponCallback = object : BaseModuleCenterDialogCoupon.CouponCallback {
                    override fun onClose(body: GetDialogInfoResponseBody) {
                        Tracker.instance.click("GOODS:modal:closeCouponModal:" + body.popResourceId, "button:CLOSE")
                    }

                    override fun onReceive(
                        loaddingView: Button,
                        body: GetDialogInfoResponseBody,
                    ) {
                        // Same claim-or-open logic as the image dialog, except that the tapped
                        // button is passed to receiveCoupon.
                        if (!body.isReceiveCouponSuccess) {
                            receiveCoupon(loaddingView, body, this@GoodsDetailsMainActivity)
                            Tracker.instance.click("GOODS:modal:receiveCoupon:" + body.popResourceId, "button:GET IT")
                        } else {
                            val popup = couponDialog
                            if (popup != null && popup.isShow) {
                                couponDialog!!.dismiss()
                            }
                            WebPageLauncher.open(
                                this@GoodsDetailsMainActivity,
                                String.format("member/my-coupons?type=%s", 0), null, null, null
                            )
                        }
                    }
                }
            }
            val popupInfo = PopupSettings()
            // No blurred background. The callback tracks the show and, on dismiss, refreshes the
            // floating coupon icon from the same info unless the activity is already destroyed.
            popupInfo.hasBlurBg = false
            popupInfo.popupCallback = object : SimplePopupCallback() {
                override fun onShow() {
                    NB.getInstance().trackShow(pager, "GOODS:modal:Coupon:" + info.popResourceId, "popup:Coupon")
                }

                override fun onDismiss() {
                    if (this@GoodsDetailsMainActivity.isDestroyed) {
                        return
                    }
                    updateCouponIcon(info)
                }
            }
            dialog.popupInfo = popupInfo
            // Stored so that onBackPressed and the confirm handlers can find and dismiss the
            // visible popup.
            couponDialog = dialog
            // Liveness is checked again just before showing, because building the dialog happens
            // after the first check.
            if (ActivityUtils.isAlive(this)) {
                couponDialog!!.show()
            }
        }
    }

    // 根据商品状态切换底部按钮
    fun updateBottomBar(status: Int) {
        // Status codes map to bar layouts: 4 shows one disabled button, 5 shows the notification
        // tips with an enabled button, 6 shows an enabled button with other text, and 7 hides the
        // single button to show buy-now and add-to-bag. Any other status leaves the bar as it was.
        val defaultTextRes = 2131952248
        when (status) {
            4 -> {
                binding.tvBottomNotificationTips.visibility = View.GONE
                binding.btnSingle.visibility = View.VISIBLE
                binding.btnSingle.setText(if ("india" != "india") 2047279177 else defaultTextRes)
                binding.btnSingle.isEnabled = false
                binding.llActiveBar.visibility = View.GONE
                binding.btnBuyNow.visibility = View.GONE
                binding.btnAddToBag.visibility = View.GONE
            }

            5 -> {
                binding.tvBottomNotificationTips.visibility = View.VISIBLE
                binding.btnSingle.visibility = View.VISIBLE
                binding.llActiveBar.visibility = View.GONE
                binding.btnBuyNow.visibility = View.GONE
                binding.btnAddToBag.visibility = View.GONE
                binding.btnSingle.setText(2131952248)
                binding.btnSingle.isEnabled = true
            }

            6 -> {
                binding.tvBottomNotificationTips.visibility = View.GONE
                binding.btnSingle.visibility = View.VISIBLE
                binding.llActiveBar.visibility = View.GONE
                binding.btnBuyNow.visibility = View.GONE
                binding.btnAddToBag.visibility = View.GONE
                binding.btnSingle.setText(2047279166)
                binding.btnSingle.isEnabled = true
            }

            7 -> {
                binding.tvBottomNotificationTips.visibility = View.GONE
                binding.btnSingle.visibility = View.GONE
                binding.llActiveBar.visibility = View.VISIBLE
                binding.btnBuyNow.visibility = View.VISIBLE
                binding.btnAddToBag.visibility = View.VISIBLE
            }
        }
    }

    fun bindDeliveryInfo(view: View?, info: DeliveryInfoResponseBody?) {
        // Does nothing when the view or the info is missing.
        if (view != null && info != null) {
            val shippingView = view.findViewById<TextView>(2047082785)
            val hintView: View? = view.findViewById<TextView>(2047082786)
            // Shipping text needs both a pin code and shipping lines, and showing it hides a
            // visible hint view. Without them only the shipping text is hidden, and the hint keeps
            // its state.
            if (!StringUtils.isEmpty(info.pinCode) && !CollectionUtils.isEmpty(info.shippingInfo)) {
                shippingView.text = buildShippingInfo(shippingView, info.shippingInfo)
                shippingView.visibility = View.VISIBLE
                if (hintView != null && hintView.visibility == View.VISIBLE) {
                    hintView.visibility = View.GONE
                }
            } else {
                shippingView.visibility = View.GONE
            }
            val policyView = view.findViewById<ImageView>(2047082566)
            // The shipping policy button opens the FAQ page for shippingPolicy, the same relative
            // path each tip's policy button uses.
            if (info.shippingPolicy != null) {
                policyView.visibility = View.VISIBLE
                policyView.setOnClickListener {
                    WebPageLauncher.openRelative(this, StringUtils.format("/policy/faqDetail/%s", info.shippingPolicy))
                }
            } else {
                policyView.visibility = View.GONE
            }
            val firstLayout = view.findViewById<ConstraintLayout>(2047082677)
            val firstIcon = view.findViewById<ImageView>(2047082556)
            val firstPolicy = view.findViewById<ImageView>(2047082570)
            val firstContent = view.findViewById<TextView>(2047082777)
            val secondLayout = view.findViewById<ConstraintLayout>(2047082678)
            val secondIcon = view.findViewById<ImageView>(2047082557)
            val secondPolicy = view.findViewById<ImageView>(2047082571)
            val secondContent = view.findViewById<TextView>(2047082778)
            val thirdLayout = view.findViewById<ConstraintLayout>(2047082679)
            val thirdIcon = view.findViewById<ImageView>(2047082558)
            val thirdPolicy = view.findViewById<ImageView>(2047082572)
            val thirdContent = view.findViewById<TextView>(2047082779)
            val fourthLayout = view.findViewById<ConstraintLayout>(2047082680)
            val fourthIcon = view.findViewById<ImageView>(2047082559)
            val fourthPolicy = view.findViewById<ImageView>(2047082573)
            val fourthContent = view.findViewById<TextView>(2047082780)
            // An empty tips list hides all four rows.
            if (CollectionUtils.isEmpty(info.contents)) {
                firstLayout.visibility = View.GONE
                secondLayout.visibility = View.GONE
                thirdLayout.visibility = View.GONE
                fourthLayout.visibility = View.GONE
            } else {
                // 最多展示四条配送提示
                for (i in info.contents.indices) {
                    val tips = info.contents[i]
                    // Entries bind to rows by index, and the loop returns after the fourth, so
                    // entries past index 3 are dropped. With fewer than four entries, the
                    // remaining rows are not touched and keep their earlier visibility.
                    when (i) {
                        0 -> bindDeliveryTips(firstLayout, firstIcon, firstPolicy, firstContent, tips)
                        1 -> bindDeliveryTips(secondLayout, secondIcon, secondPolicy, secondContent, tips)
                        2 -> bindDeliveryTips(thirdLayout, thirdIcon, thirdPolicy, thirdContent, tips)
                        3 -> {
                            bindDeliveryTips(fourthLayout, fourthIcon, fourthPolicy, fourthContent, tips)
                            return
                        }
                    }
                }
            }
        }
    }

    // 点击输入框以外区域时收起键盘
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Action codes 0 and 2 are MotionEvent.ACTION_DOWN and ACTION_MOVE. Any other action goes
        // straight to the window and then onTouchEvent, skipping the keyboard check.
        val action = event.action
        var outside = false
        if (action != 0 && event.action != 2) {
            return window.superDispatchTouchEvent(event) || onTouchEvent(event)
        }
        // Only a focused EditText counts; its window location and size give its bounds.
        val focusView = currentFocus
        if (focusView != null && focusView is EditText) {
            val location = intArrayOf(0, 0)
            focusView.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]
            val bottom = focusView.height + top
            val right = focusView.width + left
            // The comparisons are strict, so a touch exactly on an edge counts as outside: with
            // left 100 and width 200, x = 100 or x = 300 hides the keyboard and x = 150 does not.
            if (!(event.x > left) || !(event.x < right) || !(event.y > top) || !(event.y < bottom)) {
                outside = true
            }
        }
        // An outside touch hides the keyboard and drops focus, and the event is still dispatched
        // normally, so the touched view receives it.
        if (outside && getSystemService("input_method") as InputMethodManager? != null && focusView != null) {
            SimplePopupCallback.hideKeyboard(this)
            focusView.clearFocus()
        }
        return super.dispatchTouchEvent(event)
    }

    override fun initStatusBar(activity: Activity) {
        // The status bar is made transparent over binding.statusBar with light icons, and the
        // navigation bar gets a fixed colour resource.
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarView(binding.statusBar)
        immersionBar.transparentStatusBar()
        immersionBar.navigationBarColor(2131099738)
        immersionBar.statusBarDarkFont(false)
        immersionBar.init()
    }

    override fun onBackPressed() {
        // The close click is tracked after the back handling and only while the coupon popup is
        // still showing; couponDialogInfo is asserted non-null at that point.
        super.onBackPressed()
        val dialog = couponDialog
        if (dialog != null && dialog.isShow) {
            Tracker.instance.click("GOODS:modal:closeCouponModal:" + couponDialogInfo!!.popResourceId,
                    "button:CLOSE")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The banner adapter gets the page object after the base class has run its onCreate.
        bannerAdapter.pager = pager
    }

    override fun onDestroy() {
        // Unregistering first stops EventBus handlers from running against the state cleared
        // below.
        EventBus.getDefault().unregister(this)
        // SKU selection and review position are reset before detailsState itself is dropped.
        detailsState?.let {
            it.skuId = 0
            it.reviewsPosition = 0
            it.skuGroup = null
            it.skuItem = null
            it.colorItem = null
            it.sizeItem = null
            detailsState = null
        }
        countDownView?.let {
            it.cancel()
            countDownView = null
        }
        // 主线程清理图片内存缓存
        io.reactivex.rxjava3.internal.operators.completable.ActionCompletable(ClearImageCacheAction(this)).e(sk.b_2.a()).c()
        // Videos are released and the list emptied after the base teardown, so no player outlives
        // the activity.
        super.onDestroy()
        layoutManager = null
        for (video in bannerAdapter.videoViews) {
            if (video != null) {
                video.release()
            }
        }
        bannerAdapter.videoViews.clear()
    }

    @Subscribe
    fun onImageDetailNotifyEvent(event: ImageDetailEvent) {
        // Type 1 jumps the banner to the position without smooth scrolling and moves the indicator
        // to match. Any other type selects the SKU item at that position by simulating a click on
        // it.
        if (event.type == 1) {
            bannerPager!!.setCurrentItem(event.position, false)
            bannerIndicator!!.onPageChanged(bannerAdapter.itemCount, event.position)
        } else {
            val position = event.position
            val view = skuSelectView!!.findViewWithTag<SkuItemLayoutView>(2131362844)
            val container = view.itemContainer
            // A position past the container's children, or a missing container, gives no item, so
            // nothing is clicked.
            val item: View? = if (container != null && position < container.childCount) container.getChildAt(position) else null
            item?.performClick()
        }
    }

    override fun onPause() {
        super.onPause()
        // Videos pause with the screen; onResume restarts only those that were playing.
        bannerAdapter.pauseVideos()
    }

    @Subscribe
    fun onPostNotification(event: PostNotificationEvent) {
        val name = event.name
        // Any notification whose name contains "member.vip.join" closes an open SKU sheet and
        // reloads the whole page through loadData.
        if (name != null && name.contains("member.vip.join")) {
            val popup = skuPopup
            if (popup != null && popup.isShow) {
                skuPopup!!.dismiss()
            }
            loadData()
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Returning from another screen refreshes only the goods status, not the full page.
        viewModel.refreshGoodsStatus(goodsId)
    }

    override fun onResume() {
        pageId = goodsId.toString()
        // Only videos flagged as playing when paused are resumed.
        for (video in bannerAdapter.videoViews) {
            if (video != null && video.wasPlaying) {
                video.resumePlay()
            }
        }
        super.onResume()
        // Navigation to a product page is reported to Forter only when the remote feature flag is
        // on.
        if (FeatureConfig.getInstance().isEnabled("com_renvovia_forter_track_enable")) {
            com.forter.mobile.fortersdk.ForterSDK.getInstance().trackNavigation(NavigationType.PRODUCT, "Product")
        }
        // 上报CS埋点
        if (UserConfig.getInstance().isWhatsappEnabled() && !csEntranceTracked) {
            // Set before tracking, so the WhatsApp entrance exposure is reported at most once per
            // activity instance, however often it resumes.
            csEntranceTracked = true
            NB.getInstance().trackShow(pager, "CS:Whatsapp", "entrance")
        }
    }

    override fun handleIntent(intent: Intent) {
        // Missing extras give goods id 0, a null type and colour, and size -1.
        goodsId = intent.getIntExtra("goods_id", 0)
        goodsType = intent.getStringExtra("goods_type")
        selectedColorId = intent.getStringExtra("goods_color_id_selected")
        selectedSizeId = intent.getIntExtra("goods_size_id_selected", -1)
        val id = goodsId
        // 有就先移除，再放到第一位
        BrowseHistory.goodsIds = BrowseHistory.load()
        if (BrowseHistory.goodsIds.contains(id)) {
            BrowseHistory.goodsIds.remove(id)
        }
        BrowseHistory.goodsIds.add(0, id)
        // 限制最大存100条数据
        if (BrowseHistory.goodsIds.size > 100) {
            // Only the oldest entry, the last one, is dropped, so a list of 100 that gains a new
            // id goes back to 100.
            val ids = BrowseHistory.goodsIds
            ids.removeAt(ids.size - 1)
        }
        SpUtils.put(AppUtils.getApp(), "sp_key_personal_id", BrowseHistory.goodsIds)
        pageId = goodsId.toString()
    }

    override fun handleLoadMoreStatus(loadState: Int) {
        // Load states: 1 completes the current page, 2 marks that no more data exists, and 3 marks
        // a failure; others are ignored.
        when (loadState) {
            2 -> scenesAdapter.loadMoreEnd()
            1 -> scenesAdapter.loadMoreComplete()
            3 -> scenesAdapter.loadMoreFail()
            else -> {
            }
        }
    }

    override fun initWithBundle(savedInstanceState: Bundle?) {
        // State is initialised before any view is wired or any data requested.
        viewModel.initState()
        // Tabs are added in the order product, reviews, Q&A; startAddCartAnimation relies on
        // reviews being at index 1.
        productTab = binding.tabLayout.newTab().setText(2047279171)
        reviewsTab = binding.tabLayout.newTab().setText(2047279174)
        qaTab = binding.tabLayout.newTab().setText(2047279172)
        tabs.add(productTab!!)
        tabs.add(reviewsTab!!)
        tabs.add(qaTab!!)
        tabs.forEach {
            binding.tabLayout.addTab(it)
        }

        // tab change listener
        binding.tabLayout.addOnTabSelectedListener(TabSelectedListener(this))
        // layoutManager is the twelve-span grid created with the field.
        binding.recyclerView.layoutManager = layoutManager

        val adapter = scenesAdapter
        adapter.sceneListener = SceneClickListener(this, 1)
        adapter.setOnGoodsItemClickListener(GoodsItemClickListener(this))
        scenesAdapter.setOnColorSelectListener(ColorSelectListener(this))
        scenesAdapter.setOnActivityClickListener(ActivityHandler(this))
        scenesAdapter.setOnTranslateListener(TranslateListener(this))
        scenesAdapter.setLoadMoreView(DetailsLoadMoreView())
        // Load-more starts disabled; the footer view and listener are set now and take effect once
        // it is enabled.
        scenesAdapter.setEnableLoadMore(false)
        scenesAdapter.setOnLoadMoreListener(LoadMoreListener(this), binding.recyclerView)
        scenesAdapter.setSpanSizeLookup(ScenesSpanSizeLookup(this))
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = scenesAdapter

        // Inflated with the RecyclerView as parent but not attached, so its layout params fit the
        // list; the adapter then adds it as the header.
        headerView = LayoutInflater.from(this).inflate(2047148049, binding.recyclerView, false)
        scenesAdapter.setHeaderView(headerView) // 设置头部布局

        binding.recyclerView.setOnTouchListener(RecyclerTouchListener(this))

        // Exposure tracking watches the list's visible items and reports them through
        // ExposureListener.
        val helper = ExposureHelper(0)
        helper.observeExposure(binding.recyclerView, ExposureListener(this))
        // The tab strip starts hidden; startAddCartAnimation forces it visible.
        binding.tabLayout.visibility = View.GONE
        binding.recyclerView.addOnScrollListener(DetailsScrollListener(this))

        // 骨架屏
        val refreshLayout: SmartRefreshLayout = binding.refreshLayout
        // A skeleton without shimmer, with the given colour, 30 degree angle, duration 1200 and
        // layout, covers the refresh layout and is shown at once so it is in place before the
        // first load.
        skeletonScreen = LoadingSkeleton.Builder(refreshLayout).apply {
            shimmer = false
            angle = 30
            color = ContextCompat.getColor(refreshLayout.context, 2131100436)
            duration = 1200
            layoutRes = 2047148059
        }.let { LoadingSkeleton(it) }.also { it.show() }

        // 首次加载
        loadData()
    }

    override fun initViewObservable() {
        // Each LiveData is observed with this activity as owner, so updates are delivered only
        // while the screen is at least started and stop at destroy.
        viewModel.tabsData.observe(this, TabsObserver(this))
        viewModel.commentData.observe(this, CommentObserver(this))
        viewModel.pageStatusData.observe(this, PageStatusObserver(this))

        viewModel.reviewTopImagesData.observe(this, ReviewTopImagesObserver(this))
        viewModel.deliveryData.observe(this, DeliveryObserver(this))

        viewModel.goodsInfoData.observe(this, GoodsInfoObserver(this, 1))
        viewModel.detailsPairData.observe(this, DetailsPairObserver(this, 1))
        viewModel.cartCountData.observe(this, CartCountObserver(this, 1))

        viewModel.wishCountData.observe(this, WishCountObserver(this))
        viewModel.wishStateData.observe(this, WishStateObserver(this))
        viewModel.modelInfoData.observe(this, ModelInfoObserver(this))

        // Scene items are appended, not replaced; loadData empties the adapter first so that a
        // reload does not duplicate them.
        viewModel.scenesData.observe(this) { data ->
            scenesAdapter.addData(data)
        }

        viewModel.imEnabledData.observe(this, ImEnabledObserver(this))

        viewModel.skuDialogData.observe(
            this,
            object : Observer<Any?> {
                override fun onChanged(o: Any?) {
                    // The value is cast to SkuDialogBean, so any other type posted here throws.
                    val skuDialogBean = o as SkuDialogBean
                    if (ActivityUtils.isAlive(this@GoodsDetailsMainActivity)) {
                        val activity = this@GoodsDetailsMainActivity
                        val sku = BaseModuleDialogBottomSku(
                            Objects.requireNonNull(this@GoodsDetailsMainActivity),
                            skuDialogBean
                        )
                        // Add-to-bag, buy-now, close, select and size-chart handlers are all
                        // attached before the sheet is shown.
                        sku.addToBagListener = ResultHandler(activity)
                        sku.buyNowListener = SkuBuyNowListener(activity)
                        sku.closeListener = DefaultHandler(1)
                        sku.selectListener = SkuSelectListener(activity, skuDialogBean)
                        activity.skuDialog = sku
                        activity.skuDialog!!.setOnSizeChartListener(SizeChartListener(activity))

                        if (ActivityUtils.isAlive(this@GoodsDetailsMainActivity)) {
                            val popupInfo = PopupSettings()
                            val popup: BasePopupView = activity.skuDialog!!
                            popup.popupInfo = popupInfo
                            // show() returns the popup, which is kept in skuPopup so it can be
                            // dismissed later.
                            activity.skuPopup = popup.show()
                        }
                    }
                }
            },
        )
        viewModel.couponDialogData.observe(this, CouponDialogObserver(this))
        viewModel.notifyData.observe(this, NotifyObserver(this))

        viewModel.buyNowData.observe(this, BuyNowObserver(this, 1))
        viewModel.addCartData.observe(this, AddCartObserver(this, 1))
        viewModel.recommendData.observe(this, RecommendObserver(this, 1))
    }

    override fun initView() {
        // Toolbar and bottom bar click handlers; each listener receives this activity so it can
        // call back into it.
        binding.ivToolbarLeft.setOnClickListener(BackClickListener(this))
        binding.ivToolbarSearch.setOnClickListener(SearchClickListener(this, 2))
        binding.flToolbarRightCart.setOnClickListener(CartClickListener(this, 1))
        binding.flToolbarWish.setOnClickListener(WishListClickListener(this, 1))
        binding.ivIm.setOnClickListener(ImClickListener(this))
        binding.ivGoHome.setOnClickListener(GoHomeClickListener(this))
        binding.ivWish.setOnClickListener(WishClickListener(this))
        binding.btnBuyNow.setOnClickListener(BuyNowClickListener(this, 1))
        binding.btnAddToBag.setOnClickListener(AddToBagClickListener(this))
        binding.btnSingle.setOnClickListener(SingleButtonClickListener(this))
        binding.ivCouponRightIcon.setOnClickListener(CouponIconClickListener(this, 1))
    }

    override fun showLoadingStatus(errorType: Int) {
        // The network error stub is hidden on every status change before the branch decides what
        // shows.
        super.showLoadingStatus(errorType)
        binding.viewStubErrorNet.visibility = View.GONE
        when (errorType) {
            // 加载中，显示骨架屏
            1 -> {
                // Status 1 means loading, 2 loaded and 4 failed; any other status only hides the
                // error stub.
                binding.refreshLayout.visibility = View.VISIBLE
                skeletonScreen?.show()
            }

            // 加载完成，隐藏骨架屏
            2 -> {
                TimeUtils.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss:SSS")
                binding.refreshLayout.visibility = View.VISIBLE
                skeletonScreen?.hide()
            }

            // 加载失败，去掉刷新控件，显示网络错误布局
            4 -> {
                skeletonScreen?.hide()
                binding.refreshLayout.visibility = View.GONE
                // The error layout gets a retry handler bound to this activity.
                showErrorView(binding.viewStubErrorNet, 2047082877, 2131361951, RetryClickListener(this))
            }

            else -> {
            }
        }
    }

    override fun getPageName(): String? {
        return "detail"
    }

    @Subscribe
    fun onEventBusCartCount(event: EventBusCartCount?) {
        // Any cart count event re-requests the count; nothing in the event is read.
        viewModel.requestCartCount()
    }

    @Subscribe
    fun onEventBusWishCount(event: EventBusWishCount?) {
        viewModel.requestWishCount()
    }

    override fun initBeforeBinding(savedInstanceState: Bundle?) {
        // Registration happens before the binding is created, and the unregister in onDestroy
        // pairs with it.
        EventBus.getDefault().register(this)
    }

    companion object {
        const val DEFAULT_STATE = 0

        // 领取优惠卷
        @JvmStatic
        fun receiveCoupon(loaddingView: Button?, body: GetDialogInfoResponseBody, context: GoodsDetailsMainActivity) {
            // Does nothing when the activity has no view model.
            val viewModel = context.viewModel
            if (viewModel != null) {
                val couponIdList = body.couponIdList
                val actionType = body.actionType
                val resourceId = body.popResourceId
                val successAction = ReceiveCouponSuccessAction(loaddingView, body, context)
                val resultAction = ReceiveCouponResultAction(loaddingView, body, context)
                val errorAction = ReceiveCouponErrorAction(context, body)
                // The request carries the coupon ids, the action type as receiveType and the pop
                // resource id, all taken from the dialog response.
                val couponRequest = ReceiveCouponRequestBody()
                couponRequest.ids = couponIdList
                couponRequest.receiveType = actionType
                couponRequest.popResourceId = resourceId

                val request = (viewModel.lifecycleHolder as GoodsRepository).apiManager
                    .apiService(BaseModuleDialogApi::class.java)
                    .receiveCoupon(couponRequest)
                    .j(al.a_2.b)
                    .g(sk.b_2.a())
                // The mapper gets the result and error actions and the observer gets the success
                // action; all of them hold the same body and button, and the button is null on the
                // image dialog path.
                ObservableMap(request, ReceiveCouponMapper(viewModel, resultAction, errorAction))
                    .subscribe(ReceiveCouponObserver(viewModel, AppUtils.getContext(), successAction))
            }
        }

        // 更新sku价格，会员价时按配置调整显示顺序
        @JvmStatic
        fun updateSkuPrice(context: GoodsDetailsMainActivity, view: View?, skuGroupBean: SkuGroupBean) {
            if (view != null) {
                // Prices follow the cached response header: VIP pricing fills one pair of views
                // and ordinary pricing another.
                val header = ResponseHeaderCache.responseHeader
                if (header != null && header.isVipPrice) {
                    val viewModel = context.viewModel
                    // Under VIP pricing nothing changes unless the details pair and its price info
                    // have loaded.
                    if (viewModel != null && viewModel.detailsPairData.value != null) {
                        val data = viewModel.detailsPairData.value!!.second
                        if (data != null && data.priceInfo != null) {
                            val tvCurrentPrice: TextView = view.findViewById(2131362636)
                            val tvOriginalPrice: TextView = view.findViewById(2131362634)
                            val priceInfo = data.priceInfo
                            // With VIP enabled and VIP price first, the two texts swap places and
                            // neither is struck through; otherwise the sale price leads and the
                            // original is struck through.
                            if (priceInfo.vipEnabled && priceInfo.vipPriceFirst) {
                                tvCurrentPrice.text = skuGroupBean.originalPriceText
                                tvOriginalPrice.text = skuGroupBean.salePriceText
                            } else {
                                tvCurrentPrice.text = skuGroupBean.salePriceText
                                tvOriginalPrice.text = StringUtils.strike(skuGroupBean.originalPriceText)
                            }
                        }
                    }
                } else {
                    // Outside VIP pricing, the sale price and the struck-through original go to a
                    // different pair of views.
                    val tvOriginalPrice: TextView = view.findViewById(2047082747)
                    view.findViewById<TextView>(2047082748).text = skuGroupBean.salePriceText
                    tvOriginalPrice.text = StringUtils.strike(skuGroupBean.originalPriceText)
                }
            }
        }

        @JvmStatic
        fun trackCheckout(num: Float, id: Int) {
            // 上报埋点信息
            val places: MutableList<ContentBody> = ArrayList()
            // One content entry with quantity 1 for the given id is serialised with Gson for the
            // checkout report, along with count 1 and empty strings for the last two fields.
            val body = ContentBody()
            body.id = id.toString()
            body.quantity = 1
            places.add(body)

            EventReporter.reportCheckout(
                num,
                Gson().toJson(places),
                1,
                "",
                "",
            )
        }

        @JvmStatic
        fun showSizeGuideAnimation(context: GoodsDetailsMainActivity) {
            // Returns without effect if the SKU view, the binding or the tagged size item is
            // missing.
            val skuView = context.skuSelectView
            if (skuView != null && context.binding != null) {
                val view: SkuItemLayoutView? = skuView.findViewWithTag<SkuItemLayoutView?>(2131362846)
                if (view != null) {
                    val skuItem = view.skuItem
                    // 动态图
                    if (if (skuItem != null && skuItem.sizeGuideRecommend != null) view.skuItem.sizeGuideRecommend.isShowDynamicPic else false) {
                        val skuViewLocations = IntArray(2)
                        view.getLocationOnScreen(skuViewLocations)
                        val buttonLocations = IntArray(2)
                        context.binding.ivGoHome.getLocationOnScreen(buttonLocations)
                        val top = skuViewLocations[1]
                        // Plays only while the item's top is on screen and at least 42 dp above
                        // the home button: with the button at 2000 px and density 3, the limit is
                        // 2000 - 126 = 1874, so a top of 1800 plays and a top of 1900 does not.
                        if (top > 0 && top < buttonLocations[1] - DisplayUtils.dp2px(context, 42)) {
                            view.playDynamicPic()
                        }
                    }
                }
            }
        }
    }
}
