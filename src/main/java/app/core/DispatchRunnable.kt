/*
 * Bundles many unrelated deferred actions into one Runnable. The constructor takes a target object
 * and an integer type, and run() casts the target to the class that type expects and performs that
 * one action. Each type must be paired with a matching target, because a mismatch only fails at
 * run time with a cast exception. Any type not matched explicitly falls to the else branch, which
 * treats the target as an Iterable. No state is kept between runs; each branch works only on its
 * target and on shared singletons such as the tracker, event bus and startup helpers.
 */
package app.core

import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.Rect
import android.graphics.RectF
import android.util.Log
import android.view.TouchDelegate
import android.view.View
import android.webkit.WebView
import androidx.camera.core.processing.BackgroundTasks
import com.airbnb.lottie.parser.moshi.VideoItemTopOrder
import com.renvovia.android.library.bee.Bee
import com.renvovia.android.library.bee.NBClient
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.business.jsbridge.VesselHost
import com.renvovia.business.log.helper.ExposureHelper
import com.renvovia.business.router.RouterConfig
import com.renvovia.business.widget.webview.CommonWebContainerActivity
import com.renvovia.category.BrandCategoryFragment
import com.renvovia.components.cart.CheckoutBar
import com.renvovia.components.databinding.CompCheckoutBarBinding
import com.renvovia.components.databinding.CompOrderListStateTagBinding
import com.renvovia.components.databinding.CompOrderPreviewPaymentOptionBinding
import com.renvovia.components.databinding.CompOrderPreviewVpaInputAreaBinding
import com.renvovia.components.order.list.OrderListStateTag
import com.renvovia.components.order.preview.OrderPreviewPaymentOption
import com.renvovia.components.order.preview.OrderPreviewVpaInputArea
import com.renvovia.components.view.LokiCountDownView
import com.renvovia.goods.activity.ActivityPageActivity
import com.renvovia.goods.search.clip.widget.CropFrameView
import com.renvovia.goods.search.fragment.TextSearchResultFragment
import com.renvovia.home.VideoPlayerManagerImpl
import com.renvovia.loki.Loki
import com.renvovia.order.databinding.LokiCommonLayoutBinding
import com.renvovia.order.loki.LokiOrderPreviewActivity
import com.renvovia.startup.AppStartPerfHelper
import com.renvovia.startup.MainStartup
import com.renvovia.task.bean.TackingActionBean
import com.renvovia.theme.view.ThmGoodsImgCard
import com.renvovia.user.login.brand.fragment.AssociatedAccountOtpFragment
import com.renvovia.user.login.brand.fragment.FixBrandMultiPhoneFragment
import com.renvovia.user.login.brand.fragment.LoginBrandMultiPhoneFragment
import com.renvovia.user.login.brand.view.BrandBirthdayView
import com.renvovia.vessel.bean.VesselPreloadBean
import com.renvovia.vessel.component.bridge.dsbridge.ScriptCallbackSender
import c5.DimenUtils
import di.ForegroundCallbacks
import callback.ResultConsumer
import ui.anim.RectFEvaluator
import app.perf.logging.SdkAdapter
import app.jsbridge.Evaluator
import customer.KustomerHolder
import app.runner.AnimEndListener
import app.tracking.TrackingReporter
import x0.PlaceholderDrawableFactory
import app.login.CropFrameAnimator
import `in`.dortarix.hypersdk.analytics.LogPusher
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList

class DispatchRunnable(val target: Any?, val type: Int) : Runnable {

    override fun run() {
        target.let { excution ->
            when (type) {
                0 -> {
                    val manager = excution as AppIndexingManager
                    // The switch to background happens only when both flags are still set when
                    // this runs. Otherwise it only logs, and foreground is left as it was.
                    if (manager.foreground && manager.paused) {
                        manager.foreground = false
                        Log.d("ForegroundCallbacks", "went background")
                        for (listener in manager.listeners) {
                            // Each listener runs inside its own try, so an exception is logged and
                            // the remaining listeners are still notified.
                            try {
                                listener.onBackground()
                            } catch (e: Exception) {
                                Log.d("ForegroundCallbacks", "Listener threw exception!:$e")
                            }
                        }
                    } else {
                        Log.d("ForegroundCallbacks", "still foreground")
                    }
                }
                1 -> {
                    val handler = excution as Evaluator
                    // The safe call makes opening a no-op when no API is held, yet the script
                    // callback below is still answered with a true result.
                    KustomerHolder.kustomerApi?.openCustomer()
                    val result = com.renvovia.business.jsbridge.CommonVesselInterface.Result(true).toString()
                    (handler as ScriptCallbackSender).respond(result)
                }
                2 -> {
                    (excution as TackingActionBean).let {
                        TrackingReporter.enqueue(it)
                    }
                }
                // This cast accepts a null target, which is passed through to loadGreyConfig as
                // is.
                3 -> RouterConfig.loadGreyConfig(excution as ResultConsumer?)
                4 -> (excution as CommonWebContainerActivity).finish()
                5 -> (excution as VesselPreloadBean).let {
                    EventBus.getDefault().post(it)
                }
                6 -> {
                    DimenUtils.applyVesselHost(excution as VesselHost)
                }
                7 -> {
                    // The search button's exposure, posted once the toolbar is attached.
                    Bee.tracker().track((excution as BrandCategoryFragment).pager, "CATEGORY:search", "button:search")
                }
                8 -> {
                    with(excution as CheckoutBar) {
                        binding.llPricesBlock.apply {
                            isClickable = true
                        }
                    }
                }
                9 -> {
                    with(excution as OrderListStateTag) {
                        binding.tlOptions.let { tlOptions ->
                            tlOptions.setScrollPosition(tlOptions.selectedTabPosition, 0f, true)
                        }
                    }
                }
                10 -> {
                    with(excution as OrderPreviewPaymentOption) {
                        with(binding.tvAction) {
                            val rect = Rect()
                            // getHitRect gives tvAction's bounds in its parent's coordinates,
                            // which is why the delegate is set on the parent.
                            getHitRect(rect)
                            // Each side grows by 30 px. Example: a 100x40 button becomes a 160x100
                            // touch area. Before layout the hit rect is empty, so the delegate
                            // would cover only the area from -30 to 30 around the parent's origin.
                            rect.top -= 30
                            rect.left -= 30
                            rect.right += 30
                            rect.bottom += 30
                            (parent as View).setTouchDelegate(TouchDelegate(rect, this))
                        }
                    }
                }
                11 -> {
                    // tilVpa's text field loses focus.
                    with((excution as OrderPreviewVpaInputArea)) {
                        binding.tilVpa.getEditText().clearFocus()
                    }
                }
                12 -> {
                    with((excution as LokiCountDownView)) {
                        tick()
                    }
                }
                13 -> {
                    (excution as ActivityPageActivity).finish()
                }
                14 -> {
                    with((excution as CropFrameView)) {
                        val cropView = this
                        // The copy of mCropViewRect is the animation's start value, so the
                        // animator does not share the view's own rect.
                        with(RectF(mCropViewRect)) {
                            val targetSquare = RectF()
                            val initialRatio = mCropViewRect.width() / mCropViewRect.height()
                            aspectRatio = initialRatio

                            val containerW = viewWidth
                            val containerH = viewHeight
                            // Fit-to-width is tried first. Example: crop 400x300 gives ratio
                            // 1.333; in a 1000x1200 view the height is 750, so topOffset is 225
                            // and the target spans paddingTop+225 to paddingTop+975.
                            val calculatedHeight = (containerW.toFloat() / aspectRatio).toInt()

                            if (calculatedHeight <= containerH) {
                                val remainingHeight = containerH - calculatedHeight
                                val topOffset = remainingHeight / 2
                                targetSquare.set(
                                    paddingLeft.toFloat(),
                                    (paddingTop + topOffset).toFloat(),
                                    (paddingLeft + containerW).toFloat(),
                                    (paddingTop + topOffset + calculatedHeight).toFloat()
                                )
                            } else {
                                // When the fitted height overflows, the rect is fitted to height
                                // instead. Example: crop 300x600 gives ratio 0.5; 1000/0.5 = 2000
                                // > 1200, so the width is 600 and startOffset is 200.
                                val calculatedWidth = (containerH * aspectRatio).toInt()
                                val remainingWidth = containerW - calculatedWidth
                                val startOffset = remainingWidth / 2
                                targetSquare.set(
                                    (paddingLeft + startOffset).toFloat(),
                                    paddingTop.toFloat(),
                                    (paddingLeft + startOffset + calculatedWidth).toFloat(),
                                    (paddingTop + containerH).toFloat()
                                )
                            }

                            val animatorSet = AnimatorSet()
                            // The rect animator interpolates from the current crop rect to the
                            // centred target, and CropFrameAnimator mode 0 receives each frame.
                            val rectAnimator = ValueAnimator.ofObject(
                                RectFEvaluator(RectF()),
                                this,
                                targetSquare
                            )
                            rectAnimator.addUpdateListener(
                                CropFrameAnimator(cropView, 0)
                            )

                            // The overlay colour goes from its current value back to the default;
                            // ArgbEvaluator blends each channel, because plain int interpolation
                            // would give wrong colours.
                            val colorAnimator = ValueAnimator.ofInt(
                                overlayColor,
                                CropFrameView.defaultOverlayColor
                            )
                            colorAnimator.setEvaluator(ArgbEvaluator())
                            colorAnimator.addUpdateListener(
                                CropFrameAnimator(cropView, 1)
                            )

                            // Both animators share the 300 ms duration and start together, and the
                            // end listener with mode 3 runs once the set finishes.
                            animatorSet.duration = 300
                            animatorSet.playTogether(colorAnimator, rectAnimator)
                            animatorSet.addListener(AnimEndListener(cropView, 3))
                            animatorSet.start()
                        }
                    }
                }
                15 -> {
                    with((excution as TextSearchResultFragment)) {
                        activity?.let { act ->
                            act.finish()
                            // This must follow finish(); passing 0 for both animations makes the
                            // fragment's activity close without a transition.
                            act.overridePendingTransition(0, 0)
                        }
                    }
                }
                16 -> {
                    (excution as VideoPlayerManagerImpl).let { mgr ->
                        val sortedList = ArrayList(mgr.attachedItems).apply {
                            if (size > 1) {
                                sortWith(VideoItemTopOrder(8))
                            }
                        }
                        // Items whose visible area covers at least 80% of the view are grouped under true
                        sortedList.groupBy { item ->
                            val videoContainer = item.videoView
                            val visibleRect = Rect()
                            val fullyVisible = videoContainer.getGlobalVisibleRect(visibleRect)
                            mgr.contentView.getGlobalVisibleRect(Rect())
                            // For the area test, an item with a 200x100 view needs a visible rect
                            // of at least 16000 px², and it also has to be attached and report a
                            // visible rect.
                            videoContainer.isAttachedToWindow && fullyVisible && (visibleRect.height() * visibleRect.width()).toFloat() >= videoContainer.height * videoContainer.width * 0.8f
                        }.also { grouped ->
                            grouped[false]?.forEach { mgr.releasePlayer(it.videoView) }
                            grouped[true]?.let { activeItems ->
                                val activeCount = activeItems.size
                                val poolSize = mgr.poolSize
                                // When more items are visible than the pool holds, those past
                                // poolSize are released before the first poolSize, in sorted
                                // order, are prepared. Example: poolSize 2 and three visible
                                // items: the third is released, the first two are prepared.
                                if (poolSize >= activeCount) {
                                    activeItems.forEach { mgr.preparePlayer(it.videoView) }
                                } else {
                                    activeItems.subList(poolSize, activeItems.size).forEach { mgr.releasePlayer(it.videoView) }
                                    activeItems.subList(0, poolSize).forEach { mgr.preparePlayer(it.videoView) }
                                }
                            }
                        }
                    }
                }
                17 -> {
                    val callbacks = excution as ForegroundCallbacks
                    // This matches type 0, and additionally posts the background task and
                    // schedules the delayed task on the main handler before notifying listeners.
                    if (callbacks.foreground && callbacks.paused) {
                        callbacks.foreground = false
                        Log.d(ForegroundCallbacks.TAG, "went background")
                        // Schedules the delayed background task once
                        NBClient.post(BackgroundTasks(23))
                        val handler = NBClient.mainHandler
                        NBConfigHolder.config
                        // 1800000 ms is 30 minutes.
                        handler.postDelayed(NBClient.delayedTask, 1800000L)
                        for (listener in callbacks.listeners) {
                            try {
                                listener.onBackground()
                            } catch (e: Exception) {
                                Log.d(ForegroundCallbacks.TAG, "Listener threw exception!:$e")
                            }
                        }
                    } else {
                        Log.d(ForegroundCallbacks.TAG, "still foreground")
                    }
                }
                // Update listeners are invoked with a null argument.
                18 -> (excution as Loki).invokeUpdateListeners(null)
                19 -> {
                    with(excution as LokiOrderPreviewActivity) {
                        // Exposure is observed on the myContent view, with SdkAdapter mode 1 as
                        // the callback.
                        ExposureHelper().observeExposure(binding.myContent, SdkAdapter(1))
                    }
                }
                20 -> (excution as AppStartPerfHelper).logAppEnd()
                21 -> MainStartup.runNetworkSetup(excution as MainStartup)
                22 -> {
                    with(excution as ThmGoodsImgCard) {
                        // The placeholder colour is fully opaque, since the alpha byte is FF.
                        setPlaceholderBackgroundColor(Color.parseColor("#FFF4F4F4"))
                        setPlaceholderDrawable(PlaceholderDrawableFactory.create())
                    }
                }
                23 -> {
                    AssociatedAccountOtpFragment.triggerSendOtp(excution as AssociatedAccountOtpFragment)
                }
                24 -> {
                    (excution as FixBrandMultiPhoneFragment)?.showCountryPopup()
                }
                25 -> {
                    (excution as LoginBrandMultiPhoneFragment)?.showCountryCodePopup()
                }
                26 -> {
                    (excution as BrandBirthdayView)?.showBirthdayPicker()
                }
                27 -> {
                    (excution as WebView)?.reload()
                }

                // Type 28 requires an ArrayList target; any other unmatched type requires an
                // Iterable, and a target of another class throws at the cast.
                28 -> LogPusher.h((excution as ArrayList<*>))

                else -> {
                    LogPusher.b((excution as Iterable<*>))
                }
            }
        }
    }
}
