package app.observer

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.view.accessibility.AccessibilityViewCommand
import callback.ActionCallback
import campaigns.CampaignContent
import com.google.android.exoplayer2.d1_2
import com.google.android.exoplayer2.y1_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.firebase.crashlytics.internal.common.f
import com.google.internal.firebase.inappmessaging.v1.CampaignProto
import com.renvovia.basemodule.dialog.BaseModuleVerifyEmailSendDialog
import com.renvovia.basemodule.multiLayout.groupIntoRows
import com.renvovia.business.bean.eventBus.EventBusWishCount
import com.renvovia.business.body.splash.S2SResponseBody
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.goods.list.view.AddWishListActivity
import com.renvovia.goods.list.view.AddWishListListener
import com.renvovia.goods.list.viewmodel.AddWishListViewModel
import com.renvovia.splash.viewmodel.SplashViewModel
import consumers.ValueConsumer
import events.ListenerEvent
import io.reactivex.rxjava3.internal.operators.observable.ObservableTimer
import io.reactivex.rxjava3.schedulers.Schedulers
import mappers.ValueMapper
import messagedisplay.ContextualTriggerManager
import messagedisplay.MessageDisplayCallbacks
import messagedisplay.TestDeviceTracker
import messagemodel.TriggeredMessage
import messaging.MessagingController
import org.greenrobot.eventbus.EventBus
import platform.AppContextProvider
import platform.CampaignsResponse
import io.reactivex.rxjava3.core.Observable as ApiCall
import reactive.ReactiveScheduler
import splashhandlers.AdEventHandler
import splashrepo.SplashRepository
import java.util.Objects
import java.util.concurrent.TimeUnit

/**
 * 按 type 分派的多用途回调，target 为各分支所用的对象
 */
class ActionHandler(
    val target: Any,
    val type: Int,
) : ValueConsumer<Any?>, ListenerEvent<Any?>, AccessibilityViewCommand, ActionCallback, ValueMapper<Any?, Any?> {

    /**
     * type picks the branch and fixes what target and o must be; a mismatch throws
     * ClassCastException.
     */
    override fun accept(o: Any?) {
        when (type) {
            0 -> {
                val controller = target as MessagingController
                val triggered = o as TriggeredMessage
                val display = controller.display
                // Without a display the triggered message is dropped.
                if (display != null) {
                    val message = triggered.message
                    val eventName = triggered.eventName
                    val factory = controller.callbacksFactory
                    display.displayMessage(
                        message,
                        MessageDisplayCallbacks(
                            factory.impressionStore,
                            factory.clock,
                            factory.schedulers,
                            factory.rateLimiter,
                            factory.campaignCache,
                            factory.metricsLogger,
                            factory.dataCollection,
                            message,
                            eventName
                        )
                    )
                }
            }

            1 -> (target as TaskCompletionSource<Any?>).setResult(o)

            2 -> {
                val manager = target as ContextualTriggerManager
                val response = o as CampaignsResponse
                // The HashSet drops duplicate event names across campaigns; empty names are
                // skipped.
                val set = HashSet<String>()
                for (campaign in response.campaigns()) {
                    for (condition in campaign.triggeringConditions()) {
                        if (!TextUtils.isEmpty(condition.event().name())) {
                            set.add(condition.event().name())
                        }
                    }
                }
                // Above 50 names only a message is logged; the full set is still passed on.
                if (set.size > 50) {
                    AppContextProvider.logInfo("Too many contextual triggers defined - limiting to 50")
                }
                AppContextProvider.logDebug("Updating contextual triggers for the following analytics events: $set")
                manager.triggerListener.updateTriggers(set)
            }

            3 -> {
                val tracker = target as TestDeviceTracker
                val response = o as CampaignsResponse
                // Once marked as a test device, later responses change nothing.
                if (!tracker.isTestDevice) {
                    val freshInstall = tracker.isFreshInstall
                    val preferences = tracker.preferences
                    // The fetch count only grows while the install is fresh, because &&
                    // short-circuits; on the 5th such fetch the flag is cleared and saved.
                    if (freshInstall && ++tracker.fetchCount >= 5) {
                        tracker.isFreshInstall = false
                        preferences.setBoolean("fresh_install", false)
                    }
                    // The first test campaign marks the device and returns, so later campaigns are
                    // not checked.
                    for (campaign in response.campaigns()) {
                        if (campaign.isTestCampaign()) {
                            tracker.isTestDevice = true
                            preferences.setBoolean("test_device", true)
                            AppContextProvider.logInfo("Setting this device as a test device")
                            return
                        }
                    }
                }
            }

            else -> {
                // Only logs. Payload types other than vanilla and experimental log nothing.
                val campaign = target as CampaignContent
                val impressed = o as Boolean
                if (campaign.payloadCase() == CampaignProto.ThickContent.PayloadCase.VANILLA_PAYLOAD) {
                    AppContextProvider.logInfo(
                        String.format("Already impressed campaign %s ? : %s", campaign.vanillaPayload().campaignId(), impressed)
                    )
                } else if (campaign.payloadCase() == CampaignProto.ThickContent.PayloadCase.EXPERIMENTAL_PAYLOAD) {
                    AppContextProvider.logInfo(
                        String.format("Already impressed experiment %s ? : %s", campaign.experimentalPayload().campaignId(), impressed)
                    )
                }
            }
        }
    }

    override fun apply(o: Any?): Any? = when (type) {
        0 -> {
            val dialog = target as BaseModuleVerifyEmailSendDialog
            val call: ApiCall<HttpResponse<Boolean>> = dialog.loginApi.sendEmailVerify()
            val mapper = androidx.constraintlayout.core.state.b_2(1)
            val mapped = ObservableFilter(call, mapper)
            ObservableMap(mapped, ResultMapper(1)).b(f.i())
        }

        1 -> {
            val retry = target as com.google.android.play.core.internal.q_2
            val e = o as Throwable
            val next: ApiCall<*>
            // The counter is raised before the check, so only the first error is retried; the
            // second and later are passed on via ApiCall.error.
            if (++retry.a_2 <= 1) {
                Log.d("Retry", "get error, retry again " + retry.a_2)
                val unit = TimeUnit.MILLISECONDS
                val scheduler: ReactiveScheduler = Schedulers.computation()
                Objects.requireNonNull(unit, "unit is null")
                Objects.requireNonNull(scheduler, "scheduler is null")
                // Always 1000, so the retry waits 1000 ms.
                val delay = Math.max(1000L, 0L)
                next = ObservableTimer(delay, unit, scheduler)
            } else {
                next = ApiCall.error<Any>(e)
            }
            next
        }

        else -> {
            val model = target as SplashViewModel
            val bean = o as S2SResponseBody.AdEventsBean
            val call = (model.lifecycleHolder as SplashRepository).reportAdEvent(
                bean.campaign_id.toString(),
                (if (bean.ad_group_id.toLong() == 0L) "" else bean.ad_group_id).toString()
            )
            val handler = AdEventHandler(model, bean, 0)
            val mapped = ObservableFilter(call, handler)
            ObservableMap(mapped, ResultMapper(17))
        }
    }

    override fun removeItem() {
        // Here type is the adapter position to remove; an out-of-range value throws.
        val position = type
        (target as AddWishListActivity).apply {
            adapter.data.removeAt(position)
            // The data is regrouped before notifyDataSetChanged, so the redraw shows the grouped
            // list.
            groupIntoRows(adapter.data)
            adapter.notifyDataSetChanged()
            // Posted on every removal so wish count listeners refresh.
            EventBus.getDefault().post(EventBusWishCount())
            // Below 7 items the view model is asked to load via deleteWishItem; otherwise an empty
            // placeholder is added.
            if (adapter.itemCount < 7) {
                (viewModel!! as AddWishListViewModel).deleteWishItem(
                    (viewModel!! as AddWishListViewModel).keyword,
                    (viewModel!! as AddWishListViewModel).pageIndex,
                    AddWishListListener(this, 6)
                )
            } else {
                addEmptyPlaceholder()
            }
        }
    }

    /**
     * type is passed through as the second argument of B.
     */
    override fun invoke(o: Any?) {
        val player = target as d1_2
        (o as y1_2).B(player, type)
    }

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        // type is passed through to SideSheetBehavior.a with the view and arguments.
        return SideSheetBehavior.a(target as SideSheetBehavior<*>, type, view, arguments)
    }
}
