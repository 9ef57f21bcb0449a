/*
 * Routes clicks from many screens through one View.OnClickListener: each ClickDispatcher instance
 * holds a fixed branch number and up to three arguments, and onClick casts those arguments to the
 * types that branch expects before acting on them. Branches cover launcher jumps, size-guide
 * navigation, tracked click wrapping, notification and translation list selection, filter reset,
 * order tips and payment options, redemption card events, goods detail actions, home module jumps,
 * the me-page submenu and category preference picks. No state is kept between clicks beyond what
 * each branch writes into the adapters, activities, contexts and preferences it is handed.
 */
package com.renvovia

import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.google.common.reflect.s_2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.core.PopupInfo
import com.paytm.pgsdk.SpUtil
import com.renvovia.android.domain.home.dto.Banner
import com.renvovia.android.domain.home.dto.HomeModule
import com.renvovia.android.domain.home.dto.ResourceImageData
import com.renvovia.android.domain.me.dto.SubMenu
import com.renvovia.android.infrastructure.component.biz.launcher.dto.LauncherResource
import com.renvovia.android.infrastructure.component.biz.sku.view.SkuSizeLinearView
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.bee.expose.ExposeBeanConverterHelper
import com.renvovia.android.library.bee.expose.ExposeEventHolder
import com.renvovia.android.library.bee.expose.TrackingBeanConverter
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.basemodule.base.BottomSelectPopupView
import com.renvovia.basemodule.dialog.NotificationListAdapter
import com.renvovia.basemodule.filter.TopTabFilterDialog
import com.renvovia.business.bean.eventBus.EventBusRedDot
import com.renvovia.business.bean.sku.SkuItemBean
import com.renvovia.business.bean.sku.SkuViewMainBean
import com.renvovia.business.body.details.CommentInfoResponseBody
import com.renvovia.business.body.details.TranslateInfo
import com.renvovia.business.body.details.TranslateListResponseBody
import com.renvovia.business.body.login.PreferenceBean
import com.renvovia.business.body.order.NewOrderPreviewRequestBody
import com.renvovia.business.body.user.NotificationSettingResponseBody
import com.renvovia.business.update.UpdateConfig
import com.renvovia.business.util.GoodsPageTimeTracker
import com.renvovia.business.util.GoodsPageTimeTrackers
import com.renvovia.components.adapter.doOnEvent
import com.renvovia.components.adapter.performEvent
import com.renvovia.components.adapter.trickingAction
import com.renvovia.components.base.LokiViewModel
import com.renvovia.components.bean.common.ActionBean
import com.renvovia.components.bean.common.CommonGoodsItemBean
import com.renvovia.components.bean.common.TipBean
import com.renvovia.components.bean.details.OrderPackageSelectBean
import com.renvovia.components.bean.preview.OrderPreviewRedemptionCardBean
import com.renvovia.components.common.CommonGoodsItem
import com.renvovia.components.databinding.CompOrderListItemButtonTipsBinding
import com.renvovia.components.databinding.CompOrderPreviewPaymentOptionBinding
import com.renvovia.components.databinding.CompPackageSelectCardBinding
import com.renvovia.components.databinding.BraveRaPackageSelectBinding
import com.renvovia.components.order.details.PackageSelectCard
import com.renvovia.components.order.list.OrderListItemButtons
import com.renvovia.components.order.preview.OrderPreviewPaymentOption
import com.renvovia.components.order.preview.OrderPreviewPaymentSubOption
import com.renvovia.components.order.preview.adapter.OrderPreviewRedemptionAdapter
import com.renvovia.details.databinding.DetailsReviewSingleItemBinding
import com.renvovia.details.upgrade.fragment.GoodsDetailFragment
import com.renvovia.details.upgrade.type.SelectPopupHolder
import com.renvovia.details.upgrade.type.SizeChartItemProvider
import com.renvovia.details.xulong.dialog.BottomTranslateDialogAdapter
import com.renvovia.home.binder.CountDownBinder
import com.renvovia.home.binder.HomeModuleBinder
import com.renvovia.home.binder.HomeMoreBinder
import com.renvovia.home.binder.HomeResourceImageBinder
import com.renvovia.home.binder.HomeVideoBinder
import com.renvovia.loki.LokiContext
import com.renvovia.loki.lopt.component.bean.ComponentBean
import com.renvovia.me.BrandMeFragment
import com.renvovia.me.databinding.MeSubMenuLayoutBinding
import com.renvovia.user.databinding.NotificationSettingActivityBinding
import com.renvovia.user.login.brand.adapter.CategoryPreferenceAdapter
import com.renvovia.user.main.view.NotificationSelectListener
import com.renvovia.user.main.viewmodel.UserMainViewModel
import appcontext.AppContextProvider
import app.callbacks.CallbackRouter
import detailsdata.GoodsDetailData
import bean.ModuleBean
import bean.ResourceBean
import bean.ResourceImageItem
import app.tracking.TrackingReporter
import option.SelectItemBean
import app.sections.PopupController
import tracking.event.TrackingExposeEventBean
import dispatch.SelectCallback
import com.renvovia.details.xulong.dialog.BottomTranslateDialog
import app.util.clearExposeTag

import java.util.ArrayList
import java.util.LinkedHashMap

import org.greenrobot.eventbus.EventBus

/**
 * Shared click listener: [actionId] picks the handler, the three args carry the values it works on.
 */
class ClickDispatcher(
    val firstArg: Any?,
    val actionId: Int,
    val secondArg: Any?,
    val thirdArg: Any?,
) : View.OnClickListener {
    /**
     * Picks the branch from actionId; each branch casts firstArg, secondArg and thirdArg to fixed
     * types, so an instance built with arguments in the wrong order or of the wrong type throws
     * ClassCastException on click. Casts to non-null types also throw if the argument is null,
     * while branches that cast to nullable types pass null on to the code they call.
     */
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                val launcherResource = this.firstArg as LauncherResource
                val activity = this.secondArg as NewStyleLauncherActivity
                val trackingExposeEventBean = this.thirdArg as TrackingExposeEventBean
                // The jump runs at most once per activity: launchHandled is set before opening the
                // page, so later taps are ignored, and nothing happens at all when the resource
                // has no jumpUrl.
                if (!launcherResource.jumpUrl.isNullOrEmpty() && !activity.launchHandled) {
                    activity.launchHandled = true
                    // Records a launch time one millisecond before the current elapsedRealtime
                    // value on the activity.
                    activity.lastLaunchTime = SystemClock.elapsedRealtime() - 1
                    val url = activity.launchUrl
                    // A launchUrl already held by the activity wins over the resource's own
                    // jumpUrl. The activity's launchType goes with it, with "organic" used when
                    // that type is null. The resource's jumpUrl is always opened as "organic".
                    if (url.isNullOrEmpty()) {
                        activity.openPage(launcherResource.jumpUrl, "organic")
                    } else {
                        activity.openPage(
                            activity.launchUrl, activity.launchType ?: "organic"
                        )
                    }
                    // The click is reported only when a page was actually opened, using the
                    // category, label and value from the exposure bean this listener was built
                    // with.
                    TrackingReporter.report(
                        "click",
                        trackingExposeEventBean.eventCategory,
                        trackingExposeEventBean.eventLabel,
                        trackingExposeEventBean.eventValue,
                    )
                }
            }

            1 -> {
                val skuItemBean = this.firstArg as SkuItemBean
                val skuSizeLinearView = this.secondArg as SkuSizeLinearView
                val str = this.thirdArg as String
                // Both tracker calls go through getOrCreate with the same goodsId, so they act on
                // one tracker for that goods page. It is marked not visible and moved to
                // SIZE_RECOMMEND_EXPO with the current wall-clock time before the navigation
                // starts.
                GoodsPageTimeTrackers.getOrCreate(skuItemBean.goodsId).visible = false
                GoodsPageTimeTrackers.getOrCreate(skuItemBean.goodsId).onStateChange(
                    GoodsPageTimeTracker.State.SIZE_RECOMMEND_EXPO,
                    System.currentTimeMillis(),
                )
                // The callback is built from the same SkuItemBean plus the constant 2.
                s_2.navigateTo(skuSizeLinearView.context, str, callback = CallbackRouter(skuItemBean, 2))
            }

            2 -> {
                val exposeEventHolder = this.firstArg as ExposeEventHolder
                val pager = this.secondArg as Pager
                val onClickListener = this.thirdArg as View.OnClickListener?
                clearExposeTag(view)
                // The converter's result may be null. In that case trackEvent still runs, but it
                // receives null because the copy call is skipped.
                val bean = TrackingBeanConverter.reportEvent(
                    exposeEventHolder, "click", System.currentTimeMillis()
                )
                NBConfigHolder.getInstance().trackEvent(
                    pager,
                    bean?.copy(
                        "click",
                        System.currentTimeMillis()
                    )
                )
                // The wrapped listener runs after tracking, with the same view, so this branch
                // only adds tracking in front of an existing click handler. A null wrapped
                // listener means tracking only.
                if (onClickListener != null) {
                    onClickListener.onClick(view)
                }
            }

            3 -> {
                val notificationListAdapter = this.firstArg as NotificationListAdapter
                val baseViewHolder = this.secondArg as BaseViewHolder
                val dataBean = this.thirdArg as NotificationSettingResponseBody.DataBean
                // Single selection: clicking a different row clears the previous row's isDefault
                // and refreshes it with a partial payload, then marks the clicked row. Example:
                // selected 2, click 4 gives row 2 false, row 4 true and selectedPosition 4.
                // Clicking the already selected row flips its isDefault instead, so the row can
                // also be turned off.
                if (notificationListAdapter.selectedPosition != baseViewHolder.getAdapterPosition()) {
                    // -1 means no row was selected yet, so there is no previous row to clear or
                    // refresh.
                    if (notificationListAdapter.selectedPosition != -1) {
                        (notificationListAdapter.getData()
                            .get(notificationListAdapter.selectedPosition) as NotificationSettingResponseBody.DataBean).isDefault =
                            false
                        val bundle = Bundle()
                        // The payload Bundle carries the row's new isDefault under
                        // "key_payload_select_position", so notifyItemChanged with a payload can
                        // let the adapter rebind only the selection part of the row.
                        bundle.putBoolean("key_payload_select_position",
                                (notificationListAdapter.getData()
                                    .get(notificationListAdapter.selectedPosition) as NotificationSettingResponseBody.DataBean).isDefault)
                        notificationListAdapter.notifyItemChanged(
                            notificationListAdapter.selectedPosition, bundle
                        )
                    }
                    notificationListAdapter.selectedPosition = baseViewHolder.getAdapterPosition()
                    (notificationListAdapter.getData()
                        .get(notificationListAdapter.selectedPosition) as NotificationSettingResponseBody.DataBean).isDefault =
                        true
                    val bundle2 = Bundle()
                    bundle2.putBoolean(
                        "key_payload_select_position",
                        (notificationListAdapter.getData()
                            .get(notificationListAdapter.selectedPosition) as NotificationSettingResponseBody.DataBean).isDefault
                    )
                    notificationListAdapter.notifyItemChanged(
                        notificationListAdapter.selectedPosition, bundle2
                    )
                } else {
                    (notificationListAdapter.getData()
                        .get(notificationListAdapter.selectedPosition) as NotificationSettingResponseBody.DataBean).isDefault =
                        !(notificationListAdapter.getData()
                            .get(notificationListAdapter.selectedPosition) as NotificationSettingResponseBody.DataBean).isDefault
                    val bundle3 = Bundle()
                    bundle3.putBoolean("key_payload_select_position",
                            (notificationListAdapter.getData()
                                .get(notificationListAdapter.selectedPosition) as NotificationSettingResponseBody.DataBean).isDefault)
                    notificationListAdapter.notifyItemChanged(
                        notificationListAdapter.selectedPosition, bundle3
                    )
                }
                // After the state change, the user data is fetched with the phone text from the
                // activity's tvPhone field. The push code id goes with it when the bean passed as
                // third argument reports isDefault, otherwise -1. The listener must be a
                // NotificationSelectListener whose activity holds a UserMainViewModel and a
                // NotificationSettingActivityBinding.
                if (notificationListAdapter.selectedPosition != -1 && notificationListAdapter.onNotificationSelectListener != null) {
                    val onc = notificationListAdapter.onNotificationSelectListener
                    val i2 =
                        if (dataBean.isDefault) dataBean.pushCodeId else -1
                    ((onc as NotificationSelectListener).activity.viewModel as UserMainViewModel).fetchUserData(
                        (onc.activity.binding as NotificationSettingActivityBinding).tvPhone.text.toString(),
                        i2,
                        null
                    )
                }
            }

            4 -> {
                val topTabFilterDialog = this.firstArg as TopTabFilterDialog
                val recyclerView = this.secondArg as RecyclerView?
                val textView = this.thirdArg as TextView
                val filterMenu = topTabFilterDialog.filterMenu
                // Clears the menu's selection state first, so the rows and the text redrawn below
                // show the cleared state.
                filterMenu.clearMenuSelectedData()
                // All rows of the dialog's adapter are rebound, from 0 to the data size, but only
                // when both the recycler view and the adapter are present; the text color is
                // updated either way.
                if (null != recyclerView && topTabFilterDialog.adapter != null) {
                    val topTabAdapter = topTabFilterDialog.adapter
                    topTabAdapter.notifyItemRangeChanged(0, topTabAdapter.getData().size)
                }
                TopTabFilterDialog.bindColorText(textView, filterMenu)
            }

            5 -> {
                // Runs trackGoodsSku on the goods bean inside the CommonGoodsItem scope, so a
                // member extension declared in CommonGoodsItem can be resolved.
                with(this.firstArg as CommonGoodsItem) {
                    (this@ClickDispatcher.secondArg as CommonGoodsItemBean).trackGoodsSku()
                }
            }

            6 -> {
                val packageSelectCard = this.firstArg as PackageSelectCard
                val `package` = this.secondArg as OrderPackageSelectBean.Package
                val braveRaPackageSelectBinding = this.thirdArg as BraveRaPackageSelectBinding
                // Both values go into the Loki context's extraState, and nothing is stored when
                // the context or its extraState is null. The card's horizontal scroll offset is
                // saved with the selected package's shipping number, and an empty string is stored
                // when that number is null.
                packageSelectCard.lokiContext?.extraState?.put(
                    "KEY_PACKAGE_SELECT_CARD_SCROLL_POS",
                    (packageSelectCard.binding as CompPackageSelectCardBinding).scrollView.scrollX
                )
                packageSelectCard.lokiContext?.extraState?.put(
                    "KEY_PACKAGE_NUMBER",
                    `package`.shippingNo.data ?: ""
                )
                braveRaPackageSelectBinding.root.left
            }

            7 -> {
                val compOrderListItemButtonTipsBinding =
                    this.firstArg as CompOrderListItemButtonTipsBinding
                val tipBean = this.secondArg as TipBean
                val orderListItemButtons = this.thirdArg as OrderListItemButtons
                // The tip is hidden right away, and then the title's events run followed by the
                // close button's events, in that order, with the buttons view's Loki context and
                // Android context.
                compOrderListItemButtonTipsBinding.tipContent.visibility = View.GONE
                performEvent(
                    tipBean.title.eventList,
                    orderListItemButtons.lokiContext,
                    orderListItemButtons.context,
                    null,
                )
                performEvent(
                    tipBean.closable.eventList,
                    orderListItemButtons.lokiContext,
                    orderListItemButtons.context,
                    null,
                )
            }

            8 -> {
                val lokiContext = this.firstArg as LokiContext
                val orderPreviewPaymentOption = this.secondArg as OrderPreviewPaymentOption
                val actionBean = this.thirdArg as ActionBean
                // Drops any saved sub-option choice from the context state and clears the
                // selection in the sub-option list. The first child of flSubOptions must be an
                // OrderPreviewPaymentSubOption, otherwise the cast throws.
                lokiContext.extraState?.remove("KEY_CHECKED_PAYMENT_SUB_OPTION")
                (
                    (orderPreviewPaymentOption.binding as CompOrderPreviewPaymentOptionBinding).flSubOptions.getChildAt(
                        0
                    ) as OrderPreviewPaymentSubOption
                ).setAllItemUnSelect()
                // The title's events are dispatched before tracking. A null title or event list is
                // passed through as null.
                performEvent(
                    actionBean.title?.eventList, lokiContext, orderPreviewPaymentOption.context, null
                )
                // Takes the first tracking group whose type is "onClick" and the first entry in
                // that group. The result is null when the title, the groups, a matching group or
                // its entries are missing, and null is still passed on with an empty attribute
                // map.
                val clickTracking = actionBean.title?.tracking
                    ?.firstOrNull { it.type == "onClick" }
                    ?.tracking
                    ?.firstOrNull()
                trickingAction(clickTracking, LinkedHashMap(), lokiContext)
            }

            9 -> {
                val bean = this.firstArg as OrderPreviewRedemptionCardBean.SkuBean
                val adapter = this.secondArg as OrderPreviewRedemptionAdapter
                val holder = this.thirdArg as OrderPreviewRedemptionAdapter.OrderConfirmTradeInViewHolder
                // Any Throwable, such as a failed cast or a JSON error, ends the loop and is logged.
                // Actions dispatched before the failure stay done, and the rest are skipped.
                try {
                    // Null DOM events are skipped. Each action is dispatched by itself with
                    // doOnEvent, in list order, and non-"request" actions are passed on unchanged.
                    bean.eventList?.filterNotNull()?.forEach { domEvent ->
                        domEvent.event?.forEach { eventAction ->
                            var action = eventAction
                            // For "request" actions, the params go through Gson into
                            // NewOrderPreviewRequestBody so that redemptionSkuId can be set from
                            // the holder's bound SKU, and then back into a map. With Gson's
                            // defaults, keys with no matching field are dropped, null fields are
                            // left out, and numbers come back as Double, so for example 1 becomes
                            // 1.0.
                            if ("request" == action.actionType) {
                                val gson = Gson()
                                val requestBody = gson.fromJson(
                                    gson.toJson(action.actionParam?.params),
                                    NewOrderPreviewRequestBody::class.java
                                )?.also { body ->
                                    body.redemptionSkuId = holder.binding.data?.skuId?.data
                                }
                                val params = gson.fromJson<Map<String, Any>>(
                                    gson.toJson(requestBody),
                                    TypeToken.getParameterized(Map::class.java, String::class.java, Any::class.java).type
                                )
                                // Builds a new action with the same type, url, method and
                                // subActions, and only the params replaced. The original action
                                // object is not changed.
                                action = ComponentBean.ActionBean(
                                    action.actionType, ComponentBean.ActionBean.ActionParam(
                                        action.actionParam?.url, action.actionParam?.method, params
                                    ), action.subActions
                                )
                            }
                            doOnEvent(
                                listOf(action),
                                adapter.lokiContext,
                                adapter.lokiContext.viewModel as LokiViewModel,
                                adapter.context,
                                null,
                            )
                        }
                    }
                } catch (t: Throwable) {
                    Log.e("ClickDispatcher", "redemption card event dispatch failed", t)
                }
            }

            10 -> {
                // Passes all three arguments through to the fragment's wish toggle. The casts are
                // nullable, so null arguments reach it unchanged.
                GoodsDetailFragment.toggleWish(
                    this.firstArg as GoodsDetailData?,
                    this.secondArg as GoodsDetailFragment?,
                    this.thirdArg as ImageView?
                )
            }

            11 -> {
                // Passes the fragment, the SKU view bean, the image list and the clicked view to
                // the banner handler. Any of the first three may be null.
                val goodsDetailFragment = this.firstArg as GoodsDetailFragment?
                val skuViewMainBean = this.secondArg as SkuViewMainBean?
                val imageList =
                    this.thirdArg as List<*>?
                GoodsDetailFragment.onBannerImageClick(goodsDetailFragment, skuViewMainBean, imageList, view)
            }

            12 -> {
                val sizeStandard = this.firstArg as PopupController?
                val sizeChartItemProvider = this.secondArg as SizeChartItemProvider
                val sizeStandardView = this.thirdArg as TextView
                // The popup opens only for a non-empty options list. Every entry equal to
                // the default size standard is marked selected.
                if (sizeStandard?.sizeStandardList != null && sizeStandard.sizeStandardList!!.isNotEmpty()) {
                    val arrayList = ArrayList<SelectItemBean>()
                    for (str in sizeStandard.sizeStandardList!!) {
                        if (str == sizeStandard.defaultSizeStandard) {
                            arrayList.add(SelectItemBean(str, true))
                        } else {
                            arrayList.add(SelectItemBean(str, false))
                        }
                    }
                    // Builds the bottom popup with the provider's context and the prepared items.
                    // The SelectPopupHolder listener gets the popup, the size module, the label
                    // view and the provider, so it can handle a pick. A new PopupInfo is set
                    // before show.
                    val bottomSelectPopupView = BottomSelectPopupView(
                        sizeChartItemProvider.mContext, arrayList
                    )
                    bottomSelectPopupView.setItemSelectListener(
                        SelectPopupHolder(
                            bottomSelectPopupView, sizeStandard, sizeStandardView, sizeChartItemProvider
                        )
                    )
                    bottomSelectPopupView.popupInfo = PopupInfo()
                    bottomSelectPopupView.show()
                }
                // Sent on every click, even when no popup opens. A null module yields labels such as
                // "PRODUCTMEASUREMENTS:null".
                TrackingReporter.trackClick(
                    "PRODUCTMEASUREMENTS:" + sizeStandard?.productId,
                    "changeSizeStandard:" + sizeStandard?.defaultSizeStandard,
                )
            }

            13 -> {
                val detailsReviewSingleItemBinding = this.firstArg as DetailsReviewSingleItemBinding
                val commentInfoResponseBody = this.secondArg as CommentInfoResponseBody
                val translateInfo = this.thirdArg as TranslateInfo?
                if (detailsReviewSingleItemBinding.translateToolText.visibility == View.VISIBLE) {
                    detailsReviewSingleItemBinding.reviewsItemContent.setText(commentInfoResponseBody.originContents)
                    detailsReviewSingleItemBinding.translateToolText.visibility = View.GONE
                    detailsReviewSingleItemBinding.translateToolImg.visibility = View.GONE
                    detailsReviewSingleItemBinding.translateMainText.setText(translateInfo?.translationTips)
                } else {
                    detailsReviewSingleItemBinding.reviewsItemContent.setText(commentInfoResponseBody.contents)
                    detailsReviewSingleItemBinding.translateToolText.visibility = View.VISIBLE
                    detailsReviewSingleItemBinding.translateToolImg.visibility = View.VISIBLE
                    detailsReviewSingleItemBinding.translateMainText.setText(translateInfo?.translationLanguage)
                }
            }

            14 -> {
                val bottomTranslateDialogAdapter = this.firstArg as BottomTranslateDialogAdapter
                val localBaseViewHolder = this.secondArg as BaseViewHolder
                // Same single-selection pattern as the notification list, but it uses
                // absoluteAdapterPosition, and clicking the row that is already checked changes
                // nothing. The new row's payload is always true.
                if (bottomTranslateDialogAdapter.selectedPosition != localBaseViewHolder.absoluteAdapterPosition) {
                    if (bottomTranslateDialogAdapter.selectedPosition != -1) {
                        (bottomTranslateDialogAdapter.data[bottomTranslateDialogAdapter.selectedPosition] as TranslateListResponseBody).isChecked =
                            false
                        val bundle = Bundle()
                        bundle.putBoolean("key_payload_select_position",
                                (bottomTranslateDialogAdapter.data[bottomTranslateDialogAdapter.selectedPosition] as TranslateListResponseBody).isChecked)
                        bottomTranslateDialogAdapter.notifyItemChanged(
                            bottomTranslateDialogAdapter.selectedPosition, bundle
                        )
                    }
                    bottomTranslateDialogAdapter.selectedPosition =
                        localBaseViewHolder.absoluteAdapterPosition
                    (bottomTranslateDialogAdapter.data[bottomTranslateDialogAdapter.selectedPosition] as TranslateListResponseBody).isChecked =
                        true
                    val bundle = Bundle()
                    bundle.putBoolean("key_payload_select_position", true)
                    bottomTranslateDialogAdapter.notifyItemChanged(
                        bottomTranslateDialogAdapter.selectedPosition, bundle
                    )
                }
                // Once a row is selected, the listener must be a SelectCallback whose target is
                // the BottomTranslateDialog, and that dialog is dismissed if it is showing. This
                // runs even when the checked row was clicked again.
                if (bottomTranslateDialogAdapter.selectedPosition != -1 && bottomTranslateDialogAdapter.listener != null) {
                    val listener = bottomTranslateDialogAdapter.listener
                    val dialog = (listener as SelectCallback).target as BottomTranslateDialog
                    if (dialog.isShow()) {
                        dialog.dismiss()
                    }
                }
            }

            15 -> {
                val homeModule = this.firstArg as HomeModule
                val countDownBinder = this.secondArg as CountDownBinder
                val banner = this.thirdArg as Banner
                // Merges the display background's goods ids with the module's goods ids,
                // background ids first, and removes duplicates while keeping first-seen order.
                // Example: background [a, b] and module [b, c] give [a, b, c]. A missing list
                // counts as empty.
                val moduleIds = com.google.android.play.core.appupdate.JumpHelpers.moduleGoodsIds(homeModule)
                val displayBackground = homeModule.displayBackground
                val goodsIds = displayBackground?.goodsIds ?: mutableListOf<String>()
                val ids =
                    (goodsIds + (moduleIds ?: mutableListOf<String>())).distinct()
                // The banner's jumpUrl, with the merged ids attached by JumpHelpers.withGoodsIds,
                // is opened with the binder's context.
                s_2.navigateTo(countDownBinder.context, com.google.android.play.core.appupdate.JumpHelpers.withGoodsIds(
                        banner.jumpUrl, ids as MutableList<String>?
                    ))
            }

            16 -> {
                val homeModule = this.firstArg as HomeModule
                val homeModuleBinder = this.secondArg as HomeModuleBinder
                val banner = this.thirdArg as Banner
                // Same merge as the countdown banner branch, but the binder's own context is used
                // for the jump.
                val moduleIds = com.google.android.play.core.appupdate.JumpHelpers.moduleGoodsIds(homeModule)
                val displayBackground = homeModule.displayBackground
                val goodsIds = displayBackground?.goodsIds ?: mutableListOf<String>()
                val ids =
                    (goodsIds + (moduleIds ?: mutableListOf<String>())).distinct()
                s_2.navigateTo(homeModuleBinder.context, com.google.android.play.core.appupdate.JumpHelpers.withGoodsIds(banner.jumpUrl, ids as MutableList<String>?))
            }

            17 -> {
                val homeResourceImageBinder = this.firstArg as HomeResourceImageBinder
                val jumpUrl = this.secondArg as String
                val resourceImageItem = this.thirdArg as ResourceImageItem
                // The goods ids come from the item's bean, which must be a ResourceImageData or
                // null. A null bean gives null ids, and withGoodsIds gets the jumpUrl with null.
                s_2.navigateTo(homeResourceImageBinder.context, com.google.android.play.core.appupdate.JumpHelpers.withGoodsIds(
                        jumpUrl, ((resourceImageItem.bean as ResourceImageData?))?.goodsIds
                    ))
            }

            18 -> {
                val moduleBean = this.firstArg as ModuleBean
                val homeMoreBinder = this.secondArg as HomeMoreBinder
                val jumpUrl = this.thirdArg as String
                // Module goods ids are looked up only when the module bean's bean is not null, and
                // that bean must be a HomeModule. Otherwise null ids are passed with the jumpUrl.
                s_2.navigateTo(homeMoreBinder.context, com.google.android.play.core.appupdate.JumpHelpers.withGoodsIds(
                        jumpUrl, moduleBean.bean?.let { m ->
                            com.google.android.play.core.appupdate.JumpHelpers.moduleGoodsIds(m as HomeModule)
                        }))
            }

            19 -> {
                val homeVideoBinder = this.firstArg as HomeVideoBinder
                val jumpUrl2 = this.secondArg as String
                val resourceBean = this.thirdArg as ResourceBean
                // Same rule as the resource image branch: ids come from a ResourceImageData bean,
                // or are null when the bean is null.
                s_2.navigateTo(homeVideoBinder.context, com.google.android.play.core.appupdate.JumpHelpers.withGoodsIds(
                        jumpUrl2, ((resourceBean.bean as ResourceImageData?))?.goodsIds
                    ))
            }

            20 -> {
                val subMenu = this.firstArg as SubMenu
                val brandMeFragment = this.secondArg as BrandMeFragment
                val meSubMenuLayoutBinding = this.thirdArg as MeSubMenuLayoutBinding
                // Only the "setting" entry opens with an empty Bundle and clears the update badge.
                // Every other entry opens with a null Bundle and leaves the badge alone. Both
                // paths pass the submenu's url and needLogin flag.
                if (subMenu.code == "setting") {
                    val bundle2 = Bundle()
                    brandMeFragment.openPage(bundle2, subMenu.url, subMenu.needLogin)
                    meSubMenuLayoutBinding.tvRedPoint.visibility = View.GONE
                    // Saves the time the settings page was opened and the latest version code in
                    // shared preferences, then clears hasUpdate. This happens before the red-dot
                    // event is posted, so any subscriber that reads these values sees the updated
                    // state.
                    SpUtil.getEditor(AppContextProvider.getApplication()).putLong("app_last_update_setting_time", System.currentTimeMillis())
                        .apply()
                    SpUtil.putNumber(
                        AppContextProvider.getApplication(), "app_last_update_setting_version", UpdateConfig.latestVersionCode
                    )
                    UpdateConfig.hasUpdate = false
                    EventBus.getDefault().post(EventBusRedDot())
                } else {
                    brandMeFragment.openPage(null, subMenu.url, subMenu.needLogin)
                }
            }

            else -> {
                // Any actionId not matched above lands here, including negative values. The bean
                // is flagged as chosen by the user, and then the adapter's item click listener
                // runs with the bean's index in the adapter data. That index is -1 if the bean is
                // not in the list, and the listener must be set.
                val secondSelectBean = this.firstArg as PreferenceBean
                val categoryPreferenceAdapter = this.secondArg as CategoryPreferenceAdapter
                val localBaseViewHolder2 = this.thirdArg as BaseViewHolder
                secondSelectBean.selectedBySelf = true
                categoryPreferenceAdapter.getOnItemClickListener().onItemClick(
                    categoryPreferenceAdapter,
                    localBaseViewHolder2.itemView,
                    categoryPreferenceAdapter.data.indexOf(secondSelectBean),
                )
            }
        }
    }
}
