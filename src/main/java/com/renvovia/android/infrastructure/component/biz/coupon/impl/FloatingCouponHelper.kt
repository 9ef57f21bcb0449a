/*
 * Shows a scene's coupon offer on a host page, either as a centered popup or as a small floating
 * image with a close button placed into the given FrameLayout. A request goes from requestCoupon
 * to a coroutine in the owner's lifecycleScope, which fetches the dialog info through the lazily
 * made model, stores it in dialogInfo and then either opens the popup or refreshes the float
 * image. Per-scene flags in CouponFloatManager.sceneStates gate requests and mark loading or
 * failure, while the helper's own fields track visibility, lifecycle state and a popup show held
 * back until the host is resumed and visible.
 */
package com.renvovia.android.infrastructure.component.biz.coupon.impl

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.request.target.Target
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.play.core.internal.EventBeans
import com.google.android.play.core.internal.ClickTracker
import com.google.android.play.core.internal.ForegroundState
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.renvovia.android.infrastructure.component.biz.R
import com.renvovia.android.infrastructure.component.biz.coupon.UbcCouponEngine
import com.renvovia.android.infrastructure.component.biz.coupon.dialog.UbcCouponImageDialog
import com.renvovia.android.infrastructure.component.biz.coupon.dialog.UbcCouponListDialog
import com.renvovia.android.infrastructure.component.biz.coupon.model.UbcCouponModel
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.bee.expose.ExposeBeanConverterHelper
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.business.body.dialog.GetDialogInfoRequestBody
import com.renvovia.business.body.dialog.GetDialogInfoResponseBody
import com.google.common.reflect.s_2
import com.renvovia.theme.ThemeDefaults
import app.coupon.CouponFloatManager
import app.coupon.LoadFlags
import callback.SimpleCallback
import app.glide.DisplayOptions
import app.glide.GlideRequestConfig
import app.glide.ImageRequest
import image.ImageLoader
import app.task.ImageOverrideSize
import kotlinx.coroutines.launch

/**
 * Builds its views and registers a lifecycle observer in init, so one instance is bound to one
 * owner and one float parent for its whole life.
 */
class FloatingCouponHelper(
    internal val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    internal val pager: Pager,
    internal val scene: UbcCouponEngine.Scene,
    floatImageViewParent: FrameLayout
) {

    // region 状态

    // 浮标容器
    internal val floatParent: ViewGroup = floatImageViewParent

    // 浮标图
    private val floatImageView: ImageView = ImageView(floatParent.context).apply {
        // FIT_XY stretches the image to the exact width and height set in updateFloatImage, so the
        // thumbnail keeps its ratio only through the computed height.
        scaleType = ImageView.ScaleType.FIT_XY
    }

    // 弹窗
    internal var currentPopup: CenterPopupView? = null

    // 接口信息
    internal var dialogInfo: GetDialogInfoResponseBody? = null

    // 延迟展示
    internal var pendingShow = false

    // 延迟自动点击
    internal var pendingAutoClick = false

    // 主动隐藏
    internal var floatingHidden = false

    // 标志1: 接口请求中
    @Volatile
    internal var requesting = false

    // 标志2: 主页是否可见
    internal var hostVisible = true

    // 标志3: 跳转目标页中 (set on coming back from login for a coupon: the home page's next refresh skips one reload)
    internal var targetJumping = false

    // 标志4: 生命周期是否resumed
    internal var resumed = true

    /** Set once the host has seen ON_DESTROY; a dismissed popup then leaves the float hidden. */
    internal var destroyed = false

    // 网络请求
    internal val couponModel by lazy(CouponModelFactory)

    // endregion

    init {
        // 观察生命周期
        val lifecycleObserver = CouponLifecycleObserver(this)
        // Added during construction, so lifecycle events reach the helper from the start; the
        // observer is given this helper instance.
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)

        // 折叠按钮
        val closeIcon = ImageView(floatParent.context).apply { setImageResource(R.drawable.biz_component_coupon_close) }
        // Pill corners on an 18dp square make the close button's background a circle; the 4dp
        // elevation with SHADOW_COMPAT_MODE_ALWAYS makes the drawable paint its own shadow instead
        // of leaving it to the platform.
        val shape = MaterialShapeDrawable(ShapeAppearanceModel.builder().setAllCornerSizes(ShapeAppearanceModel.PILL).build()).apply {
            setShadowColor(Color.parseColor("#3A666666"))
            strokeWidth = 0f
            elevation = AppHelpers.dpToPx(closeIcon.context, 4).toFloat()
            setShadowCompatibilityMode(MaterialShapeDrawable.SHADOW_COMPAT_MODE_ALWAYS)
        }
        closeIcon.background = shape

        // 整体盒子
        val container = LinearLayout(floatParent.context).apply {
            orientation = LinearLayout.VERTICAL
            // With clipping off, the close icon's painted shadow can reach past its own bounds and
            // the box's without being cut.
            clipToPadding = false
            clipChildren = false
            val size = AppHelpers.dpToPx(context, 18)
            val closeParams = LinearLayout.LayoutParams(
                size,
                size
            ).apply {
                gravity = Gravity.END
                val margin = AppHelpers.dpToPx(context, 3)
                setMargins(margin, margin, margin, margin)
            }
            // The close icon comes first and right-aligned, above the image; both start as 18dp
            // squares with 3dp margins on every side.
            addView(closeIcon, closeParams)
            val imageParams = LinearLayout.LayoutParams(
                size,
                size
            ).apply {
                val margin = AppHelpers.dpToPx(context, 3)
                setMargins(margin, margin, margin, margin)
            }
            // These 18dp params are only a starting size: updateFloatImage later overwrites width
            // and height on this same params object.
            addView(floatImageView, imageParams)
        }

        // 加入容器
        floatParent.addView(container)

        // 折叠按钮点击事件
        closeIcon.setOnClickListener {
            // floatingHidden outlives this click: later calls to updateFloatImage see it and keep
            // the float hidden even when the response has a thumbnail.
            floatingHidden = true
            floatParent.isVisible = false
        }

        // 浮标图点击事件
        floatImageView.setOnClickListener {
            // A tap on the float fetches again and ends in the popup, not in another float
            // refresh.
            onFloatClicked()
        }

    }

    /**
     * 对外提供手动请求优惠券
     */
    internal fun requestCoupon(extra: String?, autoClick: Boolean, displayAgain: Boolean) {
        CouponFloatManager.run {
            val flags = sceneStates[scene]!!
            // Returns without doing anything when the scene is marked failed or a request is in
            // flight; the !! throws if the scene has no entry in sceneStates.
            if (flags.failed || requesting) return
        }
        // Any open popup is closed and the float hidden before fetching, so nothing from the
        // previous response stays on screen while the new one is awaited.
        currentPopup?.dismiss()
        floatParent.isVisible = false
        lifecycleOwner.lifecycleScope.launch { requestCouponRemote(displayAgain, autoClick) }
    }

    private suspend fun requestCouponRemote(displayAgain: Boolean, autoClick: Boolean) {
        // requesting is set inside the coroutine and cleared only after the response has been
        // handled, so it spans both the success and the failure handler.
        requesting = true
        // addTimes is the inverse of the scene's ready flag: a scene not yet ready sends addTimes
        // = true.
        couponModel.getDialogInfo(GetDialogInfoRequestBody(position = scene.position, addTimes = !CouponFloatManager.sceneStates[scene]!!.ready)).httpResultState(success = {
            dialogInfo = data
            buildUiData(displayAgain, autoClick)
        }, failed = {
            CouponFloatManager.run {
                // Uses getOrElse rather than !!, so a scene without an entry does not throw. After
                // this, requestCoupon returns early for the scene.
                val flags = sceneStates.getOrElse(scene) { LoadFlags() }
                flags.failed = true
            }
        })
        requesting = false
    }

    /**
     * 优惠券接口数据处理
     */
    private fun buildUiData(displayAgain: Boolean, autoClick: Boolean) {
        // Nothing happens if no data was stored. displayAgain picks the outcome: false opens the
        // popup, true only refreshes the float image.
        val info = dialogInfo ?: return
        if (!displayAgain) {
            showDialog(info, autoClick)
        } else {
            updateFloatImage(info)
        }
    }

    /**
     * 将流程中的浮窗过渡到弹窗
     */
    internal fun showDialog(body: GetDialogInfoResponseBody, autoClick: Boolean) {
        CouponFloatManager.run {
            val flags = sceneStates[scene]!!
            flags.loading = true
        }

        // loading is set before this check, so a deferred show still marks the scene loading. The
        // autoClick value is saved next to pendingShow, and both are cleared only once a popup is
        // actually shown.
        if (!resumed || !hostVisible) {
            // 当前页非主页、或当前生命周期不为Resume，延迟展示
            pendingShow = true
            pendingAutoClick = autoClick
            return
        }

        // A pop still open (the one a login for its coupons started from) gives way to the new one
        currentPopup?.dismiss()
        val builder = XPopup.Builder(context)
        // Touches outside never dismiss the popup, and its width is capped at 315dp.
        builder.dismissOnTouchOutside(false)
        builder.maxWidth(AppHelpers.dpToPx(context, 315))
        // 弹窗播报观察
        builder.setPopupCallback(CouponPopupListener(this, body))

        // 决定弹窗类型
        val popup = when (body.isImageType()) {
            // isImageType picks the class: true gives the image dialog, false the list dialog;
            // each receives pager and autoClick, plus a holder of this helper and the dialog as
            // couponImpl.
            true -> UbcCouponImageDialog(context, body, pager, autoClick).apply {
                // 注入接口
                couponImpl = CouponDialogHolder(this@FloatingCouponHelper, this)
            }
            false -> UbcCouponListDialog(context, body, pager, autoClick).apply {
                // 注入接口
                couponImpl = CouponRefHolder(this@FloatingCouponHelper, this)
            }
        }
        builder.asCustom(popup)
        // currentPopup is assigned before show, so a later requestCoupon or showDialog can dismiss
        // this popup.
        currentPopup = popup
        currentPopup?.show()

        // 弹窗曝光
        ClickTracker.bindExposure(currentPopup!!, pager, EventBeans.o("module", "coupon:pop", "app-8870c7c3"), ExposeBeanConverterHelper.getConverter(), null)
        // Pending state is reset only after a real show; the early return above leaves it set.
        pendingShow = false
        pendingAutoClick = false
    }

    /**
     * 更新并展示优惠券图标
     */
    internal fun updateFloatImage(body: GetDialogInfoResponseBody) {
        // A missing thumbnail or a user close hides the whole parent, not just the image, and
        // skips loading and tracking.
        if (body.thumbnailImageBO == null || floatingHidden) {
            // 接口无图标或手动关闭，不展示浮标
            floatParent.isVisible = false
            return
        }
        floatParent.isVisible = true // 浮窗生效

        // 计算目标尺寸：宽度60dp，高度按比例计算（需确保宽高为Int）
        val maxWidthPx = AppHelpers.dpToPx(context, 60) // 60dp转px
        val originalWidth = body.thumbnailImageBO!!.width
        val originalHeight = body.thumbnailImageBO!!.height
        // Height follows the thumbnail's aspect ratio at the fixed width, and the multiplication
        // by 1.0 keeps integer division out. For example, a 120x160 thumbnail with 60dp coming out
        // at 180 px gives 160 / 120 * 180 = 240 px high, truncated by toInt.
        val targetHeightPx = (originalHeight * 1.0 / originalWidth * maxWidthPx).toInt() // 按宽度缩放比例计算高度

        // 设置 ImageView 的目标尺寸
        floatImageView.layoutParams.apply {
            width = maxWidthPx
            height = targetHeightPx
        }
        // The params object is changed in place rather than reassigned, so requestLayout is needed
        // for the new size to be measured.
        floatImageView.requestLayout() // 触发测量

        // 使用自定义目标尺寸加载图片
        ImageLoader.getInstance().load(
            floatImageView,
            ImageRequest(
                GlideRequestConfig().apply {
                    source = body.thumbnailImageBO?.imageUrl
                    target = floatImageView
                    // Glide's SIZE_ORIGINAL asks for the image at its own resolution; the view's
                    // FIT_XY scaling then fits it to the computed box.
                    targetSize = ImageOverrideSize(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) // 主动设置目标宽高
                    placeholder = ThemeDefaults.placeholder()
                    displayOptions = DisplayOptions(3, 2, 0)
                }
            )
        )

        // 过渡埋点曝光
        NBConfigHolder.getInstance().trackShow(pager, "HOME:modal:Coupon:${body.popResourceId}", "button:CouponFloating")

        // 直接曝光
        ClickTracker.bindExposure(floatImageView, pager, EventBeans.o("img:coupon", "coupon:floating", "app-bdd3957d").apply { bizId = body.popResourceId.toString() }, ExposeBeanConverterHelper.getConverter(), null)
    }

    /**
     * Fetches the scene's popup again, in the owner's lifecycleScope: after login the popup the
     * user chose opens with its coupons received.
     */
    fun fetchCoupon(autoReceiveId: String?, forceAddTime: Boolean, autoReceive: Boolean) {
        // The launch ties the fetch to the owner's lifecycle, so it is cancelled if the owner is
        // destroyed first.
        lifecycleOwner.lifecycleScope.launch { fetchCouponInfo(autoReceiveId, forceAddTime, autoReceive) }
    }

    /** The popup's close button was tapped: its callback hears of it. */
    fun onPopupClose() {
        // Does nothing without an open popup, or when its callback is not a SimpleCallback; this
        // method only notifies the callback and does not call dismiss itself.
        val popup = currentPopup ?: return
        (popup.popupInfo?.popupCallback as? SimpleCallback)?.onClose(popup)
    }

    fun onFloatClicked() {
        // Trace: null extra, no auto click and displayAgain false, so a successful fetch ends in
        // showDialog rather than updateFloatImage.
        requestCoupon(null, false, false)
    }

    companion object {

        /**
         * 从弹窗领券
         */
        fun handleCouponReceive(helper: FloatingCouponHelper, dialogInfo: GetDialogInfoResponseBody, clickableView: Button?) {
            // Runs the helper's receive logic in that helper's lifecycleScope, so callers without
            // a scope of their own can start it.
            helper.lifecycleOwner.lifecycleScope.launch { helper.handleCouponReceive(dialogInfo, clickableView) }
        }

        /**
         * 前往我的优惠券
         */
        fun openMyCoupons(helper: FloatingCouponHelper) {
            // The format fills type with 0, giving the path member/my-coupons?type=0.
            s_2.navigateTo(helper.context, String.format("member/my-coupons?type=%s", 0))
            NBConfigHolder.getInstance().trackEvent(
                helper.pager,
                EventBeans.m(
                    "collect:checkoutCoupon",
                    "coupon:pop",
                    "app-dae7ccab",
                ).apply {
                    // With no dialogInfo the safe call yields null, and toString turns that into
                    // the text "null" as bizId.
                    bizId = helper.dialogInfo?.popResourceId.toString()
                }
            )
        }
    }
}
