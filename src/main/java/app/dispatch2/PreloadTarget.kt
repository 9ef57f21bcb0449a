package app.dispatch2

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.StateListDrawable
import android.os.SystemClock
import android.util.Log
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.internal.audio.h
import app.dispatch3.AppEvent2
import app.env.EnvManager
import app.lifecycle.MessagingServiceTask
import app.tracking.TrackingReporter
import app.ui.theme.ThemeColors
import app.util2.DeviceUtils
import app.util4.ViewUtil
import camera.CameraAnalyzer
import camera.CameraController
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.google.android.gms.common.api.internal.k0_2
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.motion.MaterialBackOrchestrator
import com.lxj.xpopup.impl.InputConfirmPopupView
import com.lzf.easyfloat.permission.PermissionFragment
import com.renvovia.MyLauncherActivity
import com.renvovia.NewStyleLauncherActivity
import com.renvovia.android.infrastructure.component.biz.goods.widget.MelteVioColorView
import com.renvovia.android.infrastructure.component.biz.push.PushGuideHelper
import com.renvovia.android.infrastructure.component.biz.push.UbcPushPermissionMgr.PushRemoteConfig
import com.renvovia.android.infrastructure.component.biz.scan.ScanActivity
import com.renvovia.android.infrastructure.component.ui.loading.UucLoadingView
import com.renvovia.android.infrastructure.component.ui.tablayout.VerticalTabLayout
import com.renvovia.android.infrastructure.component.ui.widget.UucCountDownView
import com.renvovia.android.infrastructure.component.ui.widget.UucGestureView
import com.renvovia.android.library.bee.NBClient
import com.renvovia.android.library.bee.runner.upload.ExecutorScheduleUploader
import com.renvovia.base.AutoRefresher
import com.renvovia.base.MainApplication
import com.renvovia.business.util.AdIdUtil
import com.renvovia.common.util.ActivityUtils
import com.renvovia.library.bean.NbEventBean
import com.renvovia.library.bean.NbPerfBean
import com.renvovia.library.bean.NbTrackingBean
import logging.MyLog
import okhttp3.Response
import tracker.ActivityTracker
import java.io.IOException
import java.util.ArrayDeque
import java.util.concurrent.Executors
import ui.anim.ScrollFadeAnim

/**
 * Runs one action chosen by type and casts target to the class that action needs. Any code not
 * listed, 2 included, falls to logExceptionMessage, so its target must be an IOException.
 */
class PreloadTarget(val target: Any, val type: Int) : Runnable {
	override fun run() {
		when (type) {
			0 -> releaseSurface()
			1 -> firstLayout()
			3 -> startListeningForBackCallbacksWithPriorityOverlay()
			4 -> cancelAll()
			5 -> startIidCreation()
			6 -> sync()
			7 -> processBindService()
			8 -> bindCamera()
			9 -> updateInputBackground()
			10 -> onActivityResult()
			11 -> showKeyboard()
			12 -> runStartup()
			13 -> postStartup()
			14 -> disallowParentIntercept()
			15 -> openPushGuideInner()
			16 -> handlePopGesture()
			17 -> resumeScanAnalysis()
			18 -> fixScrollFadeAnim()
			19 -> animateLoading()
			20 -> updateTab()
			21 -> notifyCountDownFinished()
			22 -> commitBeePerf()
			23 -> commitBeeEvent()
			24 -> updateBeeCommonBean()
			25 -> schedule()
			26 -> refresh()
			27 -> loadAdId()
			28 -> logResponseMessage()
			else -> logExceptionMessage()
		}
	}

	private fun releaseSurface() {
		val view = target as SphericalGLSurfaceView

		// Listeners are detached only when a surface exists. Both objects are released before
		// their fields are cleared.
		val sphericalSurface = view.h
		sphericalSurface?.let {
			view.a.forEach { it.a.c0(null) }
		}

		view.g?.release()
		view.h?.release()
		view.g = null
		view.h = null
	}

	private fun firstLayout() {
		CarouselLayoutManager.k(target as CarouselLayoutManager)
	}

	private fun startListeningForBackCallbacksWithPriorityOverlay() {
		(target as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()
	}

	private fun cancelAll() {
		val service = target as AppEvent2
		// This stays true only if it was already active and no stop was requested.
		service.active = service.active && !service.stopRequested
	}

	private fun startIidCreation() {
		val fid = target as com.google.firebase.installations.a
		fid.b(false)
	}

	private fun sync() {
		val writer = target as k0_2
		// The deque is also the lock, so no element is added or removed while it is joined. Each
		// element is followed by the separator, so ["a","b"] with "," stores "a,b,". commit()
		// writes synchronously while the lock is held.
		synchronized(writer.e as ArrayDeque<*>) {
			(writer.b as SharedPreferences).edit().putString(
				writer.c as String,
				StringBuilder().apply {
					(writer.e as ArrayDeque<*>).forEach { u ->
						append(u as String)
						append(writer.d as String)
					}
				}.toString(),
			).commit()
		}
	}

	private fun processBindService() {
		val task = target as MessagingServiceTask
		Log.w(
			"FirebaseMessaging",
			"Service took too long to process intent: " + task.intent.action + " finishing.",
		)
		task.resultSource.trySetResult(null)
	}

	private fun bindCamera() {
		val controller = target as CameraController

		try {
			val config = controller.cameraConfig
			val builder = CameraSelector.Builder()
			val lensFacing = config.lensFacing
			// A value of -1 adds no lens requirement to the selector.
			if (lensFacing != -1) {
				builder.requireLensFacing(lensFacing)
			}
			val selector = builder.build()
			val preview = controller.cameraConfig.buildPreview(Preview.Builder())
			preview.setSurfaceProvider(controller.previewView.surfaceProvider)
			val analysis = controller.cameraConfig.buildImageAnalysis(
				ImageAnalysis.Builder().setOutputImageFormat(1)
					.setBackpressureStrategy(0),
			)
			analysis.setAnalyzer(Executors.newSingleThreadExecutor(), CameraAnalyzer(controller))
			// Use cases that are already bound must be released before rebinding.
			if (controller.camera != null) {
				(controller.cameraProviderFuture.get() as ProcessCameraProvider).unbindAll()
			}
			// get() blocks until the camera provider is ready.
			controller.camera = (controller.cameraProviderFuture.get() as ProcessCameraProvider)
				.bindToLifecycle(controller.lifecycleOwner, selector, preview, analysis)
			// If resolution info is null, !! throws and the catch below logs it. The camera is
			// already bound by then.
			ActivityTracker.info("Preview resolution: " + preview.resolutionInfo!!.resolution)
			ActivityTracker.info("ImageAnalysis resolution: " + analysis.resolutionInfo!!.resolution)
		} catch (e: Exception) {
			ActivityTracker.log(6, e)
		}
	}

	private fun updateInputBackground() {
		val popup = target as InputConfirmPopupView
		// Before measurement the width is 0, and no background is built.
		if (popup.e.measuredWidth > 0) {
			val normal = ViewUtil.createBitmapDrawable(
				popup.resources,
				popup.e.measuredWidth,
				Color.parseColor("#888888"),
			)
			val focused = ViewUtil.createBitmapDrawable(popup.resources, popup.e.measuredWidth, ThemeColors.primaryColor)
			val input = popup.e
			val states = StateListDrawable()
			states.addState(intArrayOf(android.R.attr.state_focused), focused)
			// The empty state set matches any state, so it must come after the focused entry. The
			// first matching entry wins.
			states.addState(IntArray(0), normal)
			input.setBackgroundDrawable(states)
		}
	}

	private fun onActivityResult() {
		val fragment = target as PermissionFragment

		val activity = fragment.activity
		if (activity != null) {
			val hasPermission = DeviceUtils.checkOverlayPermission(activity)
			val callback = PermissionFragment.a
			if (callback != null) {
				if (hasPermission) {
					callback.onGranted()
				} else {
					callback.onDenied("No permission exception. You need to turn on overlay permissions.")
				}
			}
			// The static callback is cleared after use, so it fires at most once. All of this runs
			// only while the fragment has an activity.
			PermissionFragment.a = null
			// commitAllowingStateLoss still removes the fragment after the activity state has been
			// saved.
			fragment.fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
		}
	}

	private fun showKeyboard() {
		val editText = target as EditText
		val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
		if (imm != null) {
			imm.showSoftInput(editText, 0)
		}
	}

	private fun runStartup() {
		MyLauncherActivity.runStartup(target as MyLauncherActivity)
	}

	private fun postStartup() {
		val activity = target as NewStyleLauncherActivity
		// Type 12 casts its target to MyLauncherActivity, so this activity must be one. The
		// startup runs in a later pass of the decor view's queue.
		activity.window.decorView.post(PreloadTarget(activity, 12))
	}

	private fun disallowParentIntercept() {
		val cardView = target as MelteVioColorView
		cardView.parent?.requestDisallowInterceptTouchEvent(true)
	}

	private fun openPushGuideInner() {
		PushGuideHelper.showPushGuide(target as PushRemoteConfig)
	}

	private fun handlePopGesture() {
		val gestureView = target as UucGestureView

		gestureView.dismiss()
		PushGuideHelper.increasePopShowRecord(1)
	}

	private fun resumeScanAnalysis() {
		val activity = target as ScanActivity
		// Nothing is resumed once the activity is no longer alive.
		if (ActivityUtils.isAlive(activity)) {
			val fragment = activity.scanFragment
			if (fragment != null) {
				fragment.d.k = true
			}
		}
	}

	private fun fixScrollFadeAnim() {
		val anim = target as ScrollFadeAnim
		val secondLevelRV = anim.parentLayout ?: return
		// Removing before posting leaves at most one pending scrollListener. The 16 ms delay is
		// about one frame at 60 Hz.
		anim.bound = false
		EnvManager.mainHandler.removeCallbacks(anim.scrollListener)
		anim.bound = true
		EnvManager.mainHandler.postDelayed(anim.scrollListener, 16L)

		val alocation = IntArray(2)
		secondLevelRV.getLocationOnScreen(alocation)

		val bl = anim.recyclerView
		val blocation = IntArray(2)
		bl.getLocationOnScreen(blocation)

		// This is the recyclerView's top minus the parent's top on screen; 300 and 120 give 180. A
		// negative offset is ignored.
		val dy = blocation[1] - alocation[1]
		if (dy >= 0) {
			anim.onScrolled(dy)
		}
	}

	private fun animateLoading() {
		val lv = target as UucLoadingView
		lv.animFrame = 0
		// Sleeps 200 ms per frame until animating turns false, so this must not run on the main
		// thread. Frames are only posted to the view. With a palette of 4 the index runs
		// 0,1,2,3,0.
		while (lv.animating) {
			val monoIndex = (lv.animFrame++) % UucLoadingView.palette.size
			lv.post(
				h(
					monoIndex,
					4,
					lv,
				),
			)
			SystemClock.sleep(200)
		}
	}

	private fun updateTab() {
		VerticalTabLayout.TabView.updateTab(target as VerticalTabLayout.TabView)
	}

	private fun notifyCountDownFinished() {
		val countDownView = target as UucCountDownView
		countDownView.onFinish?.invoke()
	}

	private fun commitBeePerf() {
		val bean = target as NbPerfBean
		NBClient.listener?.commitBeePerf(bean)
	}

	private fun commitBeeEvent() {
		val bean = target as NbEventBean
		NBClient.listener?.commitBeeEvent(bean)
	}

	private fun updateBeeCommonBean() {
		val bean = target as NbTrackingBean
		NBClient.listener?.updateBeeCommonBean(bean)
	}

	private fun schedule() {
		ExecutorScheduleUploader.runUpload(target as ExecutorScheduleUploader)
	}

	private fun refresh() {
		val autoRefresher = target as AutoRefresher
		// The flag is set before the visibility check, so a hidden page still has the refresh
		// marked as pending.
		autoRefresher.refreshPending = true
		if (!autoRefresher.pageVisible) {
			return
		}
		autoRefresher.onRefresh()
		TrackingReporter.trackClick("CUSTOM:TEMP:LOG", "TIMEOUT:REFRESH")
	}

	private fun loadAdId() {
		val app = target as MainApplication
		AdIdUtil.getAdId(app)
	}

	private fun logResponseMessage() {
		val response = target as Response
		MyLog.warn(response.message)
	}

	private fun logExceptionMessage() {
		val e = target as IOException
		MyLog.warn(e.message)
	}
}
