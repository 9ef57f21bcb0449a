/*
 * Routes clicks from many unrelated views through one View.OnClickListener: an integer selector
 * picks a branch of onClick, and two untyped slots carry the objects that branch casts and acts
 * on. Branches variously forward to a callback held by one of the objects, reset filter selections
 * and redraw a RecyclerView, open a route through s_2.navigateTo, or run event beans through
 * performEvent and then report tracking. The two order preview branches rewrite event lists in
 * place before running them, so the beans keep the added parameters after the click. The listener
 * holds no state beyond its three constructor values, so one instance can serve repeated clicks.
 */
package com.google.android.material.snackbar

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter
import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.renvovia.android.domain.home.HomeResponseMapper
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.CallbackRouter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.common.reflect.s_2
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.lxj.xpopup.core.BasePopupView
import com.renvovia.android.domain.search.dto.SearchHotWord
import com.renvovia.android.infrastructure.component.biz.coupon.dialog.UbcCouponListDialog
import com.renvovia.android.infrastructure.component.biz.coupon.impl.FloatingCouponHelper
import com.renvovia.android.infrastructure.component.biz.filter.UbcFilterBottomSheetDialog
import com.renvovia.android.infrastructure.component.biz.filter.UbcFilterBottomSheetMenuAdapter
import com.renvovia.android.infrastructure.component.biz.filter.UbcFilterTopSheetDialog
import com.renvovia.android.infrastructure.component.biz.push.PushGuideHelper
import com.renvovia.android.infrastructure.component.biz.push.UbcPushPermissionMgr.PushRemoteConfig
import com.renvovia.android.infrastructure.component.biz.sku.view.DetailFlashBanner
import com.renvovia.android.infrastructure.component.biz.sku.view.SkuPriceView
import com.renvovia.android.infrastructure.component.biz.widget.BizTagGroup
import com.renvovia.android.infrastructure.component.ui.dialog.RenvoviaDialogBuilder as DialogBuilder
import com.renvovia.android.infrastructure.component.ui.widget.UucSearchEntranceView
import com.renvovia.android.infrastructure.i18n.R
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.base.test.RuntimeInfoActivity
import com.renvovia.basemodule.dialog.BaseModuleVerifyEmailSendDialog
import com.renvovia.basemodule.login.LoginApi
import com.renvovia.business.bean.sku.SkuPriceBean
import com.renvovia.business.body.common.FlashBanner
import com.renvovia.business.body.common.ImageCommonBody
import com.renvovia.business.body.common.TagCommonBody
import com.renvovia.business.body.list.FilterListBody
import com.renvovia.business.body.list.OptionListBody
import com.renvovia.business.body.search.SearchFlexItemMultiTypeBean
import com.renvovia.business.util.GoodsPageTimeTracker
import com.renvovia.business.util.GoodsPageTimeTrackers
import com.renvovia.components.adapter.dispatchNewClickTracking
import com.renvovia.components.adapter.parseTracking
import com.renvovia.components.adapter.performEvent
import com.renvovia.components.adapter.trickingAction
import com.renvovia.components.bean.common.ActionBean
import com.renvovia.components.bean.details.BottomButtonBarDataBean
import com.renvovia.components.bean.preview.OrderPreviewCheckedPaymentSubOptionBean
import com.renvovia.components.bean.preview.OrderPreviewMoreUpiAreaBean
import com.renvovia.components.common.CommonDialogButtonsAdapter
import com.renvovia.components.common.CommonDialogCallback
import com.renvovia.components.common.CommonSwitchCountryPopupView
import com.renvovia.components.common.DialogDismissListener
import com.renvovia.components.order.preview.OrderPreviewButton
import com.renvovia.components.order.preview.OrderPreviewGoodsListCard
import com.renvovia.components.order.preview.OrderPreviewMoreUpiIArea
import com.renvovia.components.order.preview.OrderPreviewMoreUpiAreaCallback
import com.renvovia.components.order.preview.OrderPreviewOtp
import com.renvovia.components.order.preview.OrderPreviewPaymentMoreViewHolder
import com.renvovia.components.order.preview.PaymentSubOptionAdapter
import com.renvovia.details.upgrade.type.DeliveryInfoProvider
import com.renvovia.details.upgrade.type.ReviewsItemProvider
import com.renvovia.details.upgrade.type.SizeChartItemProvider
import com.renvovia.details.widget.GoodsDetailTitleView
import com.renvovia.goods.category.detail.QuickOptionUiModel
import com.renvovia.goods.category.detail.adapter.CategoryQuickOptionAdapter
import com.renvovia.goods.search.adapter.BrandSearchRecentTypeAdapter
import com.renvovia.goods.search.adapter.BrandSearchTopTypeAdapter
import com.renvovia.library.bean.NbEventBean
import com.renvovia.loki.LokiContext
import com.renvovia.loki.lopt.component.DomBlock
import hotword.HotWordModel
import kotlin.jvm.internal.Ref
import app.observer.ActionHandler
import app.observer.DispatchAdapter
import app.observer.SwitchObserver
import app.sections.PopupController
import appcontext.AppContextProvider
import repository.RepositoryManager2
import app.details2.TranslateState
import app.util.openNotificationSettings
import app.tracking.TrackingReporter
import ui.DimenUtils

/**
 * Click listener shared by many views; [kind] selects the handler and [b] and [c] carry its arguments.
 */
class ClickActions(
    @JvmField val kind: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?
) : View.OnClickListener {

    /**
     * Each branch casts b and c to the types its kind expects. A pair built for another selector
     * fails with ClassCastException here, not at construction.
     */
    override fun onClick(view: View) {
        // The selector is matched exactly; any value without a branch of its own, negative values
        // included, falls to the final else and is handled as the brand search hot word pair.
        when (kind) {
            0 -> {
                // Snackbar's action click: the listener runs, then the bar is dismissed as an
                // action dismissal.
                (c as View.OnClickListener).onClick(view)
                (b as Snackbar).dispatchDismiss(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_ACTION)
            }
            1 -> {
                val dialog = b as UbcCouponListDialog
                val btn = c as Button
                // With a null couponImpl the click does nothing, not even tracking.
                val UbcCouponListDialogImpl = dialog.couponImpl
                if (UbcCouponListDialogImpl != null) {
                    val menu = dialog.dialogInfo
                    val presenter = UbcCouponListDialogImpl.helper
                    // When the floating entry is hidden, the current popup is closed first and
                    // then the my coupons page is opened. Otherwise the coupon in dialogInfo is
                    // claimed through the pressed button and a click is reported keyed by
                    // popResourceId, so resource 42 gives HOME:modal:receiveCoupon:42.
                    if (presenter.floatingHidden) {
                        presenter.currentPopup?.dismiss()
                        FloatingCouponHelper.openMyCoupons(presenter)
                    } else {
                        FloatingCouponHelper.handleCouponReceive(presenter, menu, btn)
                        TrackingReporter.trackClick("HOME:modal:receiveCoupon:" + menu.popResourceId, "button:GET IT")
                    }
                }
            }
            2 -> {
                val sheetDialog = b as UbcFilterBottomSheetDialog
                val mRecyclerView = c as RecyclerView?
                val clearListener = sheetDialog.clearListener
                // The optional clearListener runs before any option is touched, so it sees the
                // selections as they were.
                if (clearListener != null) {
                    clearListener.run()
                }
                val filterBodies = sheetDialog.dataList
                val list = ArrayList<FilterListBody>()
                // Each dataList element is cast on its own; an element that is not a
                // FilterListBody throws here, after clearListener has already run.
                for (element in filterBodies) {
                    val filter = element as FilterListBody
                    // Filters with type 0 are skipped and keep their selections; only nonzero
                    // types with showFlag or outerShowFlag set are reset below.
                    if (filter.type != 0) {
                        list.add(filter)
                    }
                }
                val visibleFilters = ArrayList<FilterListBody>()
                for (filter in list) {
                    if (filter.showFlag || filter.outerShowFlag) {
                        visibleFilters.add(filter)
                    }
                }
                val allOptions = ArrayList<OptionListBody>()
                for (filter in visibleFilters) {
                    // A null optionList adds nothing instead of failing.
                    allOptions.addAll(filter.optionList ?: emptyList())
                }
                // Each option is unchecked and both price bounds are cleared, so a price range
                // filter loses its entered range as well as its tick.
                for (option in allOptions) {
                    option.isChecked = false
                    option.selectedPriceBegin = null
                    option.selectedPriceEnd = null
                }
                // The whole data set is redrawn because options of several filters may have
                // changed; with a null RecyclerView or adapter the data is still reset but nothing
                // redraws.
                mRecyclerView?.adapter?.notifyDataSetChanged()
            }
            3 -> {
                val func = b as Function0<Unit>
                val bottomSheetMenuAdapter = c as UbcFilterBottomSheetMenuAdapter
                // The passed function runs first, then the adapter's label listener, if set,
                // receives the same clicked view.
                func.invoke()
                val labelClickListener = bottomSheetMenuAdapter.labelClickListener
                if (labelClickListener != null) {
                    labelClickListener.onClick(view)
                }
            }
            4 -> {
                val topSheetDialog = b as UbcFilterTopSheetDialog
                val bottomSheetRecylerView = c as RecyclerView?
                val clearListener = topSheetDialog.clearListener
                // This is the top sheet form of the clear in kind 2: it resets only the dialog's
                // single filterListBody, with no type or visibility check, and then redraws.
                if (clearListener != null) {
                    clearListener.run()
                }
                val options = topSheetDialog.filterListBody.optionList
                if (options != null) {
                    val iterator = options.iterator()
                    while (iterator.hasNext()) {
                        val option = iterator.next()
                        option.isChecked = false
                        option.selectedPriceBegin = null
                        option.selectedPriceEnd = null
                    }
                }
                bottomSheetRecylerView?.adapter?.notifyDataSetChanged()
            }
            5 -> {
                val pushPager = b as Pager
                val remoteConfig = c as PushRemoteConfig
                // The click is always tracked with the remote config, whatever its action; only
                // actionType openSystemPushSetting also opens the notification settings for this
                // app's uid and package name.
                NBConfigHolder.getInstance().trackEvent(pushPager, PushGuideHelper.buildPushGuideEvent("click", remoteConfig))
                if ("openSystemPushSetting" == remoteConfig.actionType) {
                    val context = view.context
                    val info = context.applicationInfo
                    openNotificationSettings(context, info.uid, context.packageName)
                }
            }
            6 -> {
                val flashBannerView = b as DetailFlashBanner
                val flashBanner = c as FlashBanner
                // The route comes from the banner data, while the context comes from the banner
                // view.
                val context = flashBannerView.context
                s_2.navigateTo(context, flashBanner.jumpUrl)
            }
            7 -> {
                (b as SkuPriceView).showPriceTipDialog(c as SkuPriceBean)
            }
            8 -> {
                val bean = b as TagCommonBody
                val tagGroup = c as BizTagGroup
                // A tag with no jumpUrl still takes the click but does nothing.
                val jumpUrl = bean.jumpUrl
                if (jumpUrl != null) {
                    val context = tagGroup.context
                    s_2.navigateTo(context, jumpUrl)
                }
            }
            9 -> {
                val builder = b as DialogBuilder
                val view2 = c as BasePopupView?
                val onConfirm = builder.onConfirm
                // onConfirm runs before dismissal, so the popup is still shown while it executes;
                // dismissOnClick false or a null popup leaves it open.
                if (onConfirm != null) {
                    onConfirm.invoke()
                }
                if (builder.dismissOnClick && view2 != null) {
                    view2.dismiss()
                }
            }
            10 -> {
                val tvText = b as TextView
                val runtimeInfoActivity = c as RuntimeInfoActivity
                // The copied text is both the clip label and its content, and the toast follows
                // setPrimaryClip.
                val textValue = tvText.text.toString()
                val clipboard = runtimeInfoActivity.getSystemService("clipboard") as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText(textValue, textValue))
                DimenUtils.showToast(R.string.ubc_copied)
            }
            11 -> {
                val value = b as BaseModuleVerifyEmailSendDialog
                val delCodeView = c as TextView
                val countDownTimer = value.countDownHelper
                // Any running countdown is cancelled before the verification check starts.
                if (countDownTimer != null) {
                    countDownTimer.cancel()
                }
                // loginApi is created lazily after the app context is made ready and is stored on
                // the dialog, so later clicks reuse the same service.
                if (value.loginApi == null) {
                    AppContextProvider.ensureInitialized()
                    value.loginApi = RepositoryManager2().obtainService(LoginApi::class.java)
                }
                // Each click starts a fresh check: the composed call passes through a filter, a
                // map, a second filter built from the dialog and a flatMap handler, and
                // SwitchObserver receives the outcome along with the code view, the dialog and the
                // provided context.
                val verifyCall = value.loginApi!!.checkEmailVerifyResult().compose(AppHelpers.ioToMain())
                val mapped = ObservableFilter(verifyCall, HomeResponseMapper.rawDataFilter)
                val filtered = ObservableMap(mapped, DispatchAdapter(0))
                val resultCall = ObservableFilter(filtered, androidx.camera.camera2.internal.compat.workaround.FinishAndFilterCallbacks(value, 0)).flatMap(ActionHandler(value, 0), false)
                val provided = AppContextProvider.provide()
                resultCall.subscribe(SwitchObserver(delCodeView, value, provided, 0))
            }
            12 -> {
                val itemView = b as View
                val imageCommonBody = c as ImageCommonBody
                // The link comes from the image body and is opened with the item view's context.
                val context = itemView.context
                s_2.navigateTo(context, imageCommonBody.url)
            }
            14 -> {
                // The event list, the pager and the clicked view go straight to the shared
                // tracking dispatcher.
                dispatchNewClickTracking(b as List<NbEventBean>, c as Pager, view)
            }
            15 -> {
                val adapter = b as CommonDialogButtonsAdapter
                val title = c as ActionBean
                val listener = adapter.itemClickListener
                // Without an item click listener the click is ignored; with one, it is cast to
                // DialogDismissListener, so a listener of any other type throws here.
                if (listener != null) {
                    val dialog = (listener as DialogDismissListener).dialog
                    // The dialog is dismissed before its events run; the events still get its
                    // context and lokiContext, and CommonDialogCallback wraps the same dialog.
                    dialog.dismiss()
                    // Events come from the action's own eventList and fall back to its title's
                    // eventList when that is null; null entries are dropped, and a null list is
                    // passed on as null.
                    var list = title.eventList
                    if (list == null) {
                        val actionTitle = title.title
                        val titleEventList = actionTitle?.eventList
                        list = titleEventList
                    }
                    val events = list?.filterNotNull()
                    val context = dialog.context
                    performEvent(events, dialog.lokiContext, context, CommonDialogCallback(dialog))
                    // Only the first tracking entry of the title and its first bean are reported,
                    // with no extra parameters.
                    val trackingTitle = title.title
                    val trackTitle = trackingTitle?.tracking
                    val trackList = trackTitle?.firstOrNull()
                    val trackingBean = trackList?.tracking
                    val lokiActionBean = trackingBean?.firstOrNull()
                    trickingAction(lokiActionBean, null, dialog.lokiContext)
                }
            }
            16 -> {
                val lokiContext = b as LokiContext
                val popup = c as CommonSwitchCountryPopupView
                // The popup's component name picks which popup the context dismisses; a null
                // domComponent passes null.
                lokiContext.dismissPopup(popup.domComponent?.name)
            }
            17 -> {
                val view2 = b as OrderPreviewButton
                val eventBean = c as BottomButtonBarDataBean.Action
                // code stays empty unless the checked payment sub option stored in the context's
                // extraState carries a code.
                var code = ""
                val lokiContext = view2.lokiContext
                val entry = lokiContext?.extraState?.get("KEY_CHECKED_PAYMENT_SUB_OPTION")
                if (entry != null && entry is OrderPreviewCheckedPaymentSubOptionBean) {
                    if (entry.code != null) {
                        code = entry.code!!
                    }
                    // Adds the checked sub option to every asyncData request of the button.
                    runCatching {
                        // runCatching discards any exception, so a failure partway through leaves
                        // earlier events rewritten and later ones as they were, and the click
                        // still goes on to run the events.
                        val eventList = eventBean.title?.eventList
                        if (eventList != null) {
                            for (event in eventList) {
                                // Assigning event.event replaces the action list on the bean the
                                // button holds, so the merged keys remain for later clicks and
                                // replace equal keys on the next merge. A null params map becomes
                                // an empty map, not one holding the two new keys, and a null
                                // actionParam stays null.
                                event.event = event.event?.map { action ->
                                    val param = if (action.actionType == "asyncData") {
                                        action.actionParam?.let { actionParam ->
                                            actionParam.copy(
                                                params = action.actionParam?.params?.plus(
                                                    mapOf("subOptionCode" to entry.code, "upiMode" to "intent")
                                                ) ?: emptyMap()
                                            )
                                        }
                                    } else {
                                        action.actionParam
                                    }
                                    // Null subActions stay null, and null entries in the list are
                                    // kept unchanged.
                                    val subActions = action.subActions?.map { subAction ->
                                        if (subAction != null && subAction.actionType == "asyncData") {
                                            val subParam = subAction.actionParam?.let { actionParam ->
                                                actionParam.copy(
                                                    params = subAction.actionParam?.params?.plus(
                                                        mapOf("subOptionCode" to entry.code, "upiMode" to "intent")
                                                    ) ?: emptyMap()
                                                )
                                            }
                                            subAction.copy(actionParam = subParam)
                                        } else {
                                            subAction
                                        }
                                    }
                                    // Each action is copied with the new param and sub actions;
                                    // actions that are not asyncData keep their original
                                    // actionParam.
                                    action.copy(actionParam = param, subActions = subActions)
                                }
                            }
                        }
                    }
                }
                // The title's event list is read again after the rewrite, so performEvent runs the
                // updated actions with the button's own event callback.
                val eventList2 = eventBean.title?.eventList
                val lokiContext2 = view2.lokiContext
                val context = view2.context
                performEvent(eventList2, lokiContext2, context, view2.eventCallback)
                val title = eventBean.title
                // Tracking uses the first entry whose type is onClick and that entry's first bean.
                val actionBean = title?.tracking
                    ?.firstOrNull { it.type == "onClick" }
                    ?.tracking
                    ?.firstOrNull()
                // Extra tracking data carries subOptionCode only when a code was found, so code x
                // gives a one-key map, and otherwise an empty map.
                val extend = if (code.length == 0) LinkedHashMap() else mutableMapOf("subOptionCode" to code)
                val lokiContext3 = view2.lokiContext
                trickingAction(actionBean, extend, lokiContext3)
            }
            18 -> {
                // A null block passes a null event list to performEvent, and no callback is given.
                val domBlock = b as DomBlock?
                val melteVio = c as OrderPreviewGoodsListCard
                val list5 = domBlock?.eventList
                val lokiContext4 = melteVio.lokiContext
                val context = melteVio.context
                performEvent(list5, lokiContext4, context, null)
            }
            19 -> {
                val moreUpiAreaBean = b as Ref.ObjectRef<OrderPreviewMoreUpiAreaBean?>
                val moreUpiView = c as OrderPreviewMoreUpiIArea
                // The bean is read from the shared reference at click time, so whatever value was
                // last stored there is used.
                val moreUpiAreaValue = moreUpiAreaBean.element
                val actions = moreUpiAreaValue?.actions
                // Only the first action whose key data is placeOrder is used; with none, null
                // lists reach performEvent and parseTracking and no tracking bean changes.
                val defAction = actions?.firstOrNull { it.key.data == "placeOrder" }
                var code = ""
                val lokiContext5 = moreUpiView.lokiContext
                val entry = lokiContext5?.extraState?.get("KEY_CHECKED_PAYMENT_SUB_OPTION")
                if (entry != null && entry is OrderPreviewCheckedPaymentSubOptionBean) {
                    val bean2Code = entry.code
                    if (bean2Code != null) {
                        code = bean2Code
                    }
                    // Adds the checked sub option to every asyncData request of the place order action.
                    runCatching {
                        // Unlike kind 17, the merged subOptionCode here is the local code, not
                        // entry.code; otherwise the rewrite is the same, including the swallowed
                        // exceptions and the in-place replacement of each event's actions.
                        val actionBeanTitle = defAction?.title
                        val actionEventList = actionBeanTitle?.eventList
                        if (actionEventList != null) {
                            for (event in actionEventList) {
                                event.event = event.event?.map { action ->
                                    val param = if (action.actionType == "asyncData") {
                                        action.actionParam?.let { actionParamOld ->
                                            val paramMap = mapOf("subOptionCode" to code, "upiMode" to "intent")
                                            actionParamOld.copy(
                                                params = action.actionParam?.params?.plus(paramMap) ?: emptyMap()
                                            )
                                        }
                                    } else {
                                        action.actionParam
                                    }
                                    // Null sub action lists stay null, null entries are kept, and
                                    // only asyncData sub actions get the two keys.
                                    val targetActions = action.subActions?.map { subBean ->
                                        if (subBean != null && subBean.actionType == "asyncData") {
                                            val subParam = subBean.actionParam?.let { actionParam ->
                                                actionParam.copy(
                                                    params = subBean.actionParam?.params?.plus(
                                                        mapOf(
                                                            "subOptionCode" to code,
                                                            "upiMode" to "intent"
                                                        )
                                                    ) ?: emptyMap()
                                                )
                                            }
                                            subBean.copy(actionParam = subParam)
                                        } else {
                                            subBean
                                        }
                                    }
                                    action.copy(actionParam = param, subActions = targetActions)
                                }
                            }
                        }
                    }
                }
                val bean2EventList = defAction?.title?.eventList
                val lokiContext6 = moreUpiView.lokiContext
                val context = moreUpiView.context
                // Events run with an OrderPreviewMoreUpiAreaCallback bound to this view.
                performEvent(bean2EventList, lokiContext6, context, OrderPreviewMoreUpiAreaCallback(moreUpiView, 1))
                val title2 = defAction?.title
                val tracking2List = title2?.tracking
                val firstTracking = tracking2List?.firstOrNull()
                val firstTrackingList = firstTracking?.tracking
                val firstTrackingBean = firstTrackingList?.firstOrNull()
                // The first tracking bean's extend is replaced by its old map plus subOptionCode,
                // so a map with key a becomes one with keys a and subOptionCode. When extend was
                // null it stays null rather than becoming a one-key map, and the change persists
                // on the bean.
                if (firstTrackingBean != null) {
                    val extend = defAction?.title?.tracking?.firstOrNull()?.tracking?.firstOrNull()?.extend
                    val extendCodeMap = mapOf("subOptionCode" to code)
                    val newExtend = extend?.plus(extendCodeMap)
                    firstTrackingBean.extend = newExtend
                }
                // parseTracking gets the binding root and the same tracking list after extend has
                // been updated, so it receives the bean that now holds the code.
                val root = moreUpiView.binding.root
                val lokiContext7 = moreUpiView.lokiContext
                val trackingList = defAction?.title?.tracking
                parseTracking(root, lokiContext7, trackingList)
            }
            20 -> {
                val orderOtp = b as ActionBean
                val orderOtpView = c as OrderPreviewOtp
                // The action bean and the view are both handed to the view class's shared tracking
                // helper.
                OrderPreviewOtp.trackClickEvents(orderOtp, orderOtpView)
            }
            21 -> {
                val paymentSubOptionAdapter = b as PaymentSubOptionAdapter
                val paymentSubOptionViewHolder = c as OrderPreviewPaymentMoreViewHolder
                // The adapter's own "more" click, set on the cell's root when it was bound.
                paymentSubOptionViewHolder.binding.root.performClick()
            }
            22 -> {
                val deliveryProvider = b as DeliveryInfoProvider
                val helper = c as BaseViewHolder
                // Both pinCodeInput and messageContainer must be set when this is clicked; a null
                // one throws before validation.
                val pinCodeInput = deliveryProvider.pinCodeInput!!
                val messageContainer = deliveryProvider.messageContainer!!
                helper.adapterPosition
                deliveryProvider.validatePinCode(pinCodeInput, messageContainer)
            }
            23 -> {
                val deliveryProvider = b as DeliveryInfoProvider
                val url = c as String
                // The URL travels in the second slot and is opened with the provider's context.
                val context = deliveryProvider.mContext
                s_2.navigateTo(context, url)
            }
            24 -> {
                val controller0 = b as PopupController?
                val provider = c as SizeChartItemProvider
                // With a controller, the product's page time tracker is marked not visible and
                // moved to the size recommend state, stamped with the current time, before
                // navigating. Without one, navigation still runs with a null URL and a callback
                // bound to null.
                if (controller0 != null) {
                    val currentPosition = controller0.productId
                    GoodsPageTimeTrackers.getOrCreate(currentPosition).visible = false
                    GoodsPageTimeTrackers.getOrCreate(currentPosition).onStateChange(
                        GoodsPageTimeTracker.State.SIZE_RECOMMEND_EXPO,
                        System.currentTimeMillis()
                    )
                }
                val context = provider.mContext
                s_2.navigateTo(context, controller0?.sizeChartLandingUrl, callback = CallbackRouter(controller0, 4))
                // This click report is sent in every case, with or without a controller.
                TrackingReporter.trackClick("PRODUCTMEASUREMENTS", "moreinfo")
            }
            25 -> {
                val reviewProvider = b as ReviewsItemProvider
                val translateState = c as TranslateState
                val context = reviewProvider.mContext
                // The route embeds the position, so position 7 gives
                // /review/review-list/7/native-review-list?hasImage=0, and the same value keys the
                // page time tracker.
                s_2.navigateTo(context, "/review/review-list/" + translateState.position + "/native-review-list?hasImage=0")
                // Tracking is paused and currentState is copied into previousState before
                // onStateChange is called with the review list state and the current time.
                GoodsPageTimeTrackers.getOrCreate(translateState.position).tracking = false
                val tracker = GoodsPageTimeTrackers.getOrCreate(translateState.position)
                tracker.previousState = GoodsPageTimeTrackers.getOrCreate(translateState.position).currentState
                GoodsPageTimeTrackers.getOrCreate(translateState.position).onStateChange(
                    GoodsPageTimeTracker.State.REVIEW_LIST_EXPO,
                    System.currentTimeMillis()
                )
                // The review click is reported with the same position in its key, after the
                // tracker update.
                TrackingReporter.trackClick("REVIEWS:" + translateState.position, "detail/Reviews:commentText")
            }
            26 -> {
                val goodsDetailTitleView = b as GoodsDetailTitleView
                val searchEntranceView = c as UucSearchEntranceView<*>
                // The entrance's current hot word, possibly null, is cast to HotWordModel before
                // being passed on, so a hot word of another type throws.
                goodsDetailTitleView.openSearch(searchEntranceView.currentHotWord as HotWordModel?)
            }
            27 -> {
                val quickOptionItem = b as QuickOptionUiModel?
                val quickOptionAdapter = c as CategoryQuickOptionAdapter
                // A null item or an unset clickListener leaves the click with no effect.
                if (quickOptionItem != null) {
                    val clickListener = quickOptionAdapter.clickListener
                    if (clickListener != null) {
                        clickListener.invoke(quickOptionItem)
                    }
                }
            }
            28 -> {
                val searchMultiTypeBean = b as SearchFlexItemMultiTypeBean
                val recentTypeAdapter = c as BrandSearchRecentTypeAdapter
                // The search bean and the adapter go to the adapter's shared search helper.
                BrandSearchRecentTypeAdapter.navigateToSearch(searchMultiTypeBean, recentTypeAdapter)
            }
            else -> {
                val topTypeAdapter = b as BrandSearchTopTypeAdapter
                val hotWord = c as SearchHotWord
                // The hot word and the adapter go to the adapter's shared link helper.
                BrandSearchTopTypeAdapter.openHotWordLink(topTypeAdapter, hotWord)
            }
        }
    }
}
