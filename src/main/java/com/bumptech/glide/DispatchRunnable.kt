package com.bumptech.glide

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.util.Log
import android.view.View
import android.view.WindowManager

import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import com.bumptech.glide.manager.v_2
import com.github.penfeizhou.animation.FrameAnimationDrawable
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.assetpacks.l1_2
import com.google.android.play.core.assetpacks.o_2
import com.google.android.play.core.assetpacks.q1_2
import com.google.android.play.core.assetpacks.r_2
import com.google.android.play.core.internal.x_2
import com.google.android.play.core.splitinstall.zzo
import com.google.common.util.concurrent.ClosingFuture
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.inappmessaging.display.internal.`FiamAnimator$Position`
import com.google.firebase.perf.metrics.AppStartTrace
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.lxj.xpopup.core.PositionPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.paytm.pgsdk.PaytmWebView
import com.renvovia.android.infrastructure.component.biz.goods.widget.CallbackDispatcher
import com.renvovia.android.infrastructure.i18n.R
import com.renvovia.business.cache.AppComponentHub
import com.renvovia.business.widget.FixShadowPopupView
import com.renvovia.user.databinding.ActivityCommonOtpBinding
import com.renvovia.user.otp.OtpBindPhoneActivity

import app.lifecycle.DatabaseHelper

import f3.DismissCallbacks

import i1.CacheEntryProcessor
import i1.CacheEntryProto

import java.io.Closeable
import java.io.File
import java.io.IOException
import java.util.Date
import java.util.concurrent.Executor
import java.util.logging.Level
import java.util.logging.Logger

import m5.WakeLock

import app.click.CallbackDispatcher

import app.env.EnvManager

import app.crash.CrashShieldTracker

import o7.MessageWindowManager
import o7.ShowAnimationListener
import o7.SwipeDismissTouchListener
import o7.WindowSwipeDismissTouchListener

import p7.BannerBindingWrapper

import q3.ProgressivePeriod

import s8.RemoteConfigFetcher

import app.dispatch3.TaskContinuation

import v5.SplitCompat

import w2.Extractor

import app.bridge.SplitReceiverRegistrar

import app.task2.ListenerRegistration

// kind selects which task run() performs on target.
class DispatchRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {

    /**
     * Kind 6 finishes the pending broadcast result; a null result is ignored.
     */
    constructor(result: BroadcastReceiver.PendingResult?) : this(result, 6)
    /**
     * Kind 2 processes the cache entry under crash tracking.
     */
    constructor(key: CacheEntryProto) : this(key, 2)

    override fun run() {
        // Kind 3 and any value above 27 fall through to flushTransport, so such a target must be
        // the okhttp transport.
        when (kind) {
            0 -> {
                val request = target as r_2
                request.c.b(request)
            }
            1 -> {
                val threadPool = target as com.bumptech.glide.load.engine.d_2
                // This case never returns normally. An interrupt is caught, the thread's interrupt
                // status is restored, and the outer loop goes back to taking work.
                while (true) {
                    try {
                        while (true) {
                            threadPool.b(threadPool.c.remove() as com.bumptech.glide.load.engine.c)
                        }
                    } catch (e: InterruptedException) {
                        Thread.currentThread().interrupt()
                    }
                }
            }
            2 -> {
                // Checked again inside the try. Any throwable is recorded against this runnable
                // instead of reaching the caller, and once the runnable is tracked both checks
                // skip the work.
                if (!CrashShieldTracker.isTracked(this)) {
                    try {
                        if (!CrashShieldTracker.isTracked(this)) {
                            try {
                                CacheEntryProcessor.process(target as CacheEntryProto)
                            } catch (throwable: Throwable) {
                                CrashShieldTracker.trackCrash(this, throwable)
                            }
                        }
                    } catch (throwable: Throwable) {
                        CrashShieldTracker.trackCrash(this, throwable)
                    }
                }
            }
            4 -> {
                val drawable = target as FrameAnimationDrawable<*>
                drawable.invalidateSelf()
            }
            5 -> {
                val period = target as ProgressivePeriod
                // Every queue is reset and its DRM session released with its dispatcher; the
                // session and format are cleared so they are not released twice.
                for (sampleQueue in period.sampleQueues) {
                    sampleQueue.reset(true)
                    val drmSession = sampleQueue.drmSession
                    if (drmSession != null) {
                        drmSession.release(sampleQueue.drmEventDispatcher)
                        sampleQueue.drmSession = null
                        sampleQueue.downstreamFormat = null
                    }
                }
                val holder = period.extractorHolder
                val extractor = holder.c_2 as Extractor?
                if (extractor != null) {
                    extractor.release()
                    holder.c_2 = null
                }
                // Cleared whether or not an extractor was present.
                holder.d = null
            }
            6 -> (target as BroadcastReceiver.PendingResult?)?.finish()
            7 -> {
                val source = target as TaskCompletionSource<*>
                // trySetException returns false when the task has already completed, so the
                // warning is logged only when the timeout actually settles the task.
                if (source.trySetException(IOException("TIMEOUT"))) {
                    Log.w("Rpc", "No response")
                }
            }
            8 -> {
                val wakeLock = target as WakeLock
                // Held under the lock so the check, the session release and the forced release
                // cannot interleave with acquire or release elsewhere.
                synchronized(wakeLock.lock) {
                    if (wakeLock.isHeld()) {
                        Log.e("WakeLock", wakeLock.tag.toString() + " ** IS FORCE-RELEASED ON TIMEOUT **")
                        wakeLock.releaseAllSessions()
                        // If sessions alone did not free it, the count is forced to 1 so that the
                        // single release below drops the lock whatever the count was.
                        if (wakeLock.isHeld()) {
                            wakeLock.acquireCount = 1
                            wakeLock.release()
                        }
                    }
                }
            }
            9 -> {
                val storage = target as o_2
                for (file in storage.e() as ArrayList<File>) {
                    // listFiles returns null for non-directories or unreadable paths; those
                    // entries are skipped entirely.
                    if (file.listFiles() == null) {
                        continue
                    }
                    o_2.f(file)
                    val version = o_2.b(file, false)
                    // A pack whose version differs from the current one gets an empty stale.tmp
                    // inside its version subdirectory. Failing to write it is only logged.
                    if (storage.b.a() != version) {
                        val staleMarker = File(File(file, version.toString()), "stale.tmp")
                        try {
                            staleMarker.createNewFile()
                        } catch (e: IOException) {
                            o_2.c.d("Could not write staleness marker.")
                        }
                    }
                    for (child in file.listFiles()) {
                        o_2.f(child)
                    }
                }
            }
            10 -> {
                val task = target as l1_2
                val extractor = (task.b as x_2).zza() as q1_2
                val assetPackStorage = task.a
                val packVersions = HashMap<String, Long>()
                val logger = o_2.c
                val installedPacks = HashMap<String, r_2>()
                try {
                    // An IOException ends the scan early, but packs already collected are still
                    // reported below.
                    for (file in assetPackStorage.e() as ArrayList<File>) {
                        val packPath = assetPackStorage.m(file.name)
                        val location: r_2?
                        if (packPath != null) {
                            val assetsDir = File(packPath, "assets")
                            if (assetsDir.isDirectory) {
                                location = r_2(packPath, assetsDir.canonicalPath)
                            } else {
                                logger.d("Failed to find assets directory: %s", assetsDir)
                                location = null
                            }
                        } else {
                            location = null
                        }
                        if (location != null) {
                            installedPacks[file.name] = location
                        }
                    }
                } catch (e: IOException) {
                    logger.d("Could not process directory while scanning installed packs: %s", e)
                }
                for (name in installedPacks.keys) {
                    packVersions[name] = assetPackStorage.i(name)
                }
                val extractionTask = extractor.a(packVersions)
                val executors = task.d as x_2
                val cleanupExecutor = executors.zza() as Executor
                (extractionTask.listenerQueue as v_2).t(ListenerRegistration(cleanupExecutor, c(assetPackStorage, 11)))
                extractionTask.notifyListeners()
                val resultExecutor = executors.zza() as Executor
                (extractionTask.listenerQueue as v_2).t(ListenerRegistration(resultExecutor, AppComponentHub.INSTANCE))
                extractionTask.notifyListeners()
            }
            11 -> keepSplitReceiverOn()
            12 -> {
                try {
                    (target as SplitCompat).storage.cleanup()
                } catch (e: Exception) {
                    // Any Exception from cleanup is only logged.
                    Log.e("SplitCompat", "Failed to cleanup splitcompat storage", e)
                }
            }
            13 -> {
                try {
                    (target as Closeable).close()
                } catch (e: IOException) {
                    // Only IOException and RuntimeException are logged; an Error still propagates.
                    Logger.getLogger(ClosingFuture::class.java.name).log(Level.WARNING, "thrown by close()", e)
                } catch (e: RuntimeException) {
                    Logger.getLogger(ClosingFuture::class.java.name).log(Level.WARNING, "thrown by close()", e)
                }
            }
            14 -> {
                val iterator = (target as FirebaseAuth).d.iterator()
                if (iterator.hasNext()) {
                    android.support.v4.media.a.z(iterator.next())
                    // Any registered listener ends in a NullPointerException.
                    throw NullPointerException()
                }
            }
            15 -> ((target as DatabaseHelper).threadFlag as ThreadLocal<Boolean>).set(true)
            16 -> {
                val callbackDispatcher = target as CallbackDispatcher
                val windowManager = callbackDispatcher.display.windowManager
                val bindingWrapper = callbackDispatcher.bindingWrapper
                val activity = callbackDispatcher.activity
                val activeWrapper = windowManager.bindingWrapper
                // A message whose root view is still shown blocks a new one; the new wrapper is
                // not recorded in that case.
                if (activeWrapper != null && activeWrapper.getRootView().isShown) {
                    com.paytm.pgsdk.g_2.o0("Fiam already active. Cannot show new Fiam.")
                } else if (activity.isFinishing) {
                    com.paytm.pgsdk.g_2.o0("Activity is finishing or does not have valid window token. Cannot show FIAM.")
                } else {
                    val config = bindingWrapper.getConfig()
                    // 1003 is TYPE_APPLICATION_ATTACHED_DIALOG and -3 is PixelFormat.TRANSLUCENT.
                    val params = WindowManager.LayoutParams(
                        config.windowWidth,
                        config.windowHeight,
                        1003,
                        config.windowFlag,
                        -3
                    )
                    val insets = MessageWindowManager.getInsetDimensions(activity)
                    // 0x30 masks the vertical gravity and 48 is Gravity.TOP, so only top-anchored
                    // windows are pushed below the top inset.
                    if ((config.viewWindowGravity and 0x30) == 48) {
                        params.y = insets.top
                    }
                    params.dimAmount = 0.3f
                    params.gravity = config.viewWindowGravity
                    params.windowAnimations = 0
                    val systemWindowManager = activity.getSystemService("window") as WindowManager
                    systemWindowManager.addView(bindingWrapper.getRootView(), params)
                    val currentInsets = MessageWindowManager.getInsetDimensions(activity)
                    com.paytm.pgsdk.g_2.n0("Inset (top, bottom)", currentInsets.top, currentInsets.bottom)
                    com.paytm.pgsdk.g_2.n0("Inset (left, right)", currentInsets.left, currentInsets.right)
                    if (bindingWrapper is BannerBindingWrapper) {
                        val dismissCallbacks = DismissCallbacks(windowManager, bindingWrapper, 28)
                        // -1 is MATCH_PARENT. Full-width banners use the plain swipe listener;
                        // narrower ones get the window variant, which is given the layout params
                        // and window manager.
                        val touchListener: SwipeDismissTouchListener = if (config.windowWidth == -1) {
                            SwipeDismissTouchListener(bindingWrapper.getDialogView(), dismissCallbacks)
                        } else {
                            WindowSwipeDismissTouchListener(
                                bindingWrapper.getDialogView(),
                                dismissCallbacks,
                                params,
                                systemWindowManager,
                                bindingWrapper
                            )
                        }
                        bindingWrapper.getDialogView().setOnTouchListener(touchListener)
                    }
                    // Recorded as active only after addView succeeded, so the check above sees it
                    // on the next call.
                    windowManager.bindingWrapper = bindingWrapper
                }
                if (callbackDispatcher.bindingWrapper.getConfig().animate) {
                    val application = callbackDispatcher.display.application
                    val group = callbackDispatcher.bindingWrapper.getRootView()
                    val position = `FiamAnimator$Position`.TOP
                    // Starts invisible, then moves toward the point for the top position;
                    // ShowAnimationListener is attached to this animation.
                    group.alpha = 0f
                    val point = `FiamAnimator$Position`.getPoint(position, group)
                    group.animate()
                        .translationX(point.x.toFloat())
                        .translationY(point.y.toFloat())
                        .setDuration(1L)
                        .setListener(ShowAnimationListener(group, application))
                }
            }
            17 -> {
                val startTrace = target as AppStartTrace
                // s is set only when j has not been assigned yet.
                AppStartTrace.StartFromBackgroundRunnable(startTrace).run()
            }
            18 -> {
                val fetcher = target as RemoteConfigFetcher
                if (fetcher.canMakeConnection()) {
                    val metadata = fetcher.metadataClient.getRealtimeBackoffMetadata()
                    // While inside the backoff window, nothing connects and only a retry is
                    // scheduled.
                    if (Date(System.currentTimeMillis()).before(metadata.backoffEndTime)) {
                        fetcher.retryWhenBackoffEnds()
                    } else {
                        val installations = fetcher.installations as com.google.firebase.installations.a
                        val idTask = installations.e()
                        val tokenTask = installations.d()
                        // whenAllComplete finishes even if the ID or token task fails, so the
                        // continuation has to inspect both results itself.
                        val connectionTask = Tasks.whenAllComplete(idTask, tokenTask)
                            .continueWithTask(
                                fetcher.scheduledExecutor,
                                androidx.camera.core.processing.g_2(
                                    fetcher,
                                    10,
                                    idTask,
                                    tokenTask
                                )
                            )
                        Tasks.whenAllComplete(connectionTask)
                            .continueWith(
                                fetcher.scheduledExecutor,
                                TaskContinuation(4, fetcher, connectionTask)
                            )
                    }
                }
            }
            19 -> (target as AttachPopupView).doAttach()
            20 -> (target as BubbleAttachPopupView).doAttach()
            21 -> {
                val popup = target as PositionPopupView
                // Without popupInfo nothing is shown. Otherwise the translation is reset before
                // the animator is initialised, so the animation starts from the original position.
                if (popup.popupInfo != null) {
                    popup.popupContentView.translationX = 0f
                    popup.popupContentView.translationY = 0f
                    popup.initAnimator()
                    popup.doShowAnimation()
                    popup.doAfterShow()
                }
            }
            22 -> {
                val loadingPopup = target as LoadingPopupView
                // The fade and bounds transition runs only when b is false. b is then cleared, so
                // every later run animates.
                if (!loadingPopup.b) {
                    val transitionSet =
                        TransitionSet().setDuration(loadingPopup.getAnimationDuration()).addTransition(
                            Fade()
                        )
                            .addTransition(ChangeBounds())
                    TransitionManager.beginDelayedTransition(LoadingPopupView.b(loadingPopup), transitionSet)
                }
                loadingPopup.b = false
                loadingPopup.a_2.setVisibility(View.GONE)
            }
            23 -> {
                // With no callback registered, the activity is still finished.
                com.paytm.pgsdk.d_2.c().d()?.reportTransactionResponse(null)
                (((target as CallbackDispatcher).owner as PaytmWebView).context as Activity).finish()
            }
            24 -> {
                val startup = target as com.rousetime.android_startup.d_2
                // When no end time is set, now is used. With b = 1_000_000 and now = 5_000_000,
                // the cost is 4_000_000 nanoseconds.
                val endTime = com.rousetime.android_startup.utils.a.c ?: System.nanoTime()
                val cost = endTime - com.rousetime.android_startup.utils.a.b
                startup.onCompleted(cost, com.rousetime.android_startup.utils.a.a_2.values.toList())
            }
            25 -> {
                val bubblePopup: BasePopupView = target as FixShadowPopupView
                bubblePopup.initAnimator()
                bubblePopup.doShowAnimation()
                bubblePopup.doAfterShow()
                bubblePopup.getPopupImplView().setVisibility(View.VISIBLE)
            }
            26 -> {
                with(target as OtpBindPhoneActivity) {
                    if (countdownSeconds >= 0) {
                        // The value is read before the decrement, so the displayed number and the
                        // enabled state match this tick, not the next.
                        val current = countdownSeconds
                        countdownSeconds--
                        if (binding != null) {
                            (binding as ActivityCommonOtpBinding).btnSend.text = if (current <= 0) {
                                getString(R.string.cs_chatbot_otp_button_resend)
                            } else {
                                // If formatting with the number throws, the unformatted countdown
                                // template is shown instead, so the label is never left unset.
                                val formatted = runCatching {
                                    getString(
                                        R.string.cs_chatbot_otp_button_countDown,
                                        current.toString()
                                    )
                                }
                                val countTemplate =
                                    getString(R.string.cs_chatbot_otp_button_countDown)
                                formatted.getOrElse {
                                    countTemplate
                                }
                            }
                            (binding as ActivityCommonOtpBinding).btnSend.setTextColor(
                                if (current > 0) android.graphics.Color.BLACK else android.graphics.Color.WHITE
                            )
                            (binding as ActivityCommonOtpBinding).btnSend.setEnabled(!(current > 0))
                        }

                        // Reschedules itself every second while countdownSeconds is non-negative.
                        // Starting from 3 the button shows 3, 2, 1, then the resend text at 0;
                        // that run leaves countdownSeconds at -1, so the next run posts nothing
                        // and the countdown stops.
                        EnvManager.mainHandler.postDelayed(this@DispatchRunnable, 1000L)
                    }
                }
            }
            27 -> {
                val frameWriter = target as io.grpc.okhttp.c
                try {
                    // Buffered bytes are written out before anything is closed, so pending data is
                    // not dropped.
                    if (frameWriter.i != null && frameWriter.b.size() > 0) {
                        frameWriter.i!!.write(frameWriter.b, frameWriter.b.size())
                    }
                } catch (e: IOException) {
                    (frameWriter.d as io.grpc.okhttp.q_2).q(e)
                }
                // Closed unconditionally, even if the write failed.
                frameWriter.b.close()
                // Each close has its own try, so a failure closing one stream still lets the next
                // one close. All failures go to q.
                try {
                    if (frameWriter.i != null) {
                        frameWriter.i!!.close()
                    }
                } catch (e: IOException) {
                    (frameWriter.d as io.grpc.okhttp.q_2).q(e)
                }
                try {
                    if (frameWriter.j != null) {
                        frameWriter.j!!.close()
                    }
                } catch (e: IOException) {
                    (frameWriter.d as io.grpc.okhttp.q_2).q(e)
                }
            }
            else -> flushTransport()
        }
    }

    private fun keepSplitReceiverOn() {
        val context = target as Context
        try {
            // Created once under the class lock; later calls reuse the same instance.
            val registrar = synchronized(SplitReceiverRegistrar::class.java) {
                if (SplitReceiverRegistrar.instance == null) {
                    SplitReceiverRegistrar.instance = SplitReceiverRegistrar(context, zzo.INSTANCE)
                }
                SplitReceiverRegistrar.instance
            }
            registrar.setReceiverAlwaysOn(true)
        } catch (e: SecurityException) {
            Log.e(
                "SplitCompat",
                "Failed to set broadcast receiver to always on."
            )
        }
    }

    private fun flushTransport() {
        val transport = target as io.grpc.okhttp.q_2
        transport.o.execute(transport.t)
        // t is handed to executor o before E and u run under lock k.
        synchronized(transport.k) {
            transport.E = Int.MAX_VALUE
            transport.u()
        }
    }

}
