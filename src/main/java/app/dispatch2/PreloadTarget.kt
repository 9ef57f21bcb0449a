/*
 * Wraps one target object and an integer type code as a Runnable, so that a single class can carry
 * many small deferred actions to a handler, view or executor. run() picks the action from the type
 * code, and each private method casts target to the class it expects before acting, so a type code
 * paired with a target of the wrong class throws ClassCastException. The class keeps no state of
 * its own beyond the two constructor values. Some actions reach shared static objects such as
 * NBClient.listener, PushGuideHelper and EnvManager.mainHandler, and type 13 posts a new instance
 * with type 12.
 */
package app.dispatch2

import android.content.Context
import android.graphics.Color
import android.graphics.SurfaceTexture
import android.graphics.drawable.StateListDrawable
import android.os.SystemClock
import android.util.Log
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.camera.video.internal.audio.LoadingColorStep
import app.dispatch3.AppEvent2
import app.env.EnvManager
import app.lifecycle.MessagingServiceTask
import app.tracking.TrackingReporter
import app.ui.theme.ThemeColors
import app.util2.DeviceUtils
import app.util4.ViewUtil
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.google.android.gms.common.api.internal.PreferenceQueue
import com.google.firebase.installations.FirebaseInstallations
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.motion.MaterialBackOrchestrator
import com.king.camera.scan.BaseCameraScan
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
import logging.AppLogger
import okhttp3.Response
import java.io.IOException
import ui.anim.ScrollFadeAnim

class PreloadTarget(val target: Any, val type: Int) : Runnable {
	override fun run() {
		// Type 2 has no branch, so it and any code above 28 fall through to the else branch, which
		// needs an IOException target.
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
		// h, g and a are the view's surface, surfaceTexture and videoSurfaceListeners, private in
		// the library.
		fun field(name: String) = SphericalGLSurfaceView::class.java.getDeclaredField(name).apply { isAccessible = true }
		// The surface is read once here so that the same object is both announced as destroyed to
		// each listener and released below.
		val sphericalSurface = view.videoSurface
		sphericalSurface?.let { surface ->
			(field("videoSurfaceListeners").get(view) as List<*>).forEach {
				(it as SphericalGLSurfaceView.VideoSurfaceListener).onVideoSurfaceDestroyed(surface)
			}
		}

		(field("surfaceTexture").get(view) as SurfaceTexture?)?.release()
		sphericalSurface?.release()
		field("surfaceTexture").set(view, null)
		field("surface").set(view, null)
	}

	private fun firstLayout() {
		// Setting the alignment it already has refreshes the keylines and requests a layout.
		val layoutManager = target as CarouselLayoutManager
		layoutManager.setCarouselAlignment(layoutManager.carouselAlignment)
	}

	private fun startListeningForBackCallbacksWithPriorityOverlay() {
		(target as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()
	}

	private fun cancelAll() {
		val service = target as AppEvent2
		// The result stays true only when the service was already active and no stop was
		// requested; any other combination clears it.
		service.active = service.active && !service.stopRequested
	}

	private fun startIidCreation() {
		val fid = target as FirebaseInstallations
		// getId runs the registration (no forced refresh) on the background executor.
		fid.id
	}

	private fun sync() {
		val writer = target as PreferenceQueue
		// Locking on items keeps the list from changing while it is joined. The same lock must
		// guard any code that edits the list.
		synchronized(writer.items) {
			// Each item is followed by the separator, so items a and b with separator "," are
			// stored as "a,b," with a trailing separator. commit writes synchronously and blocks
			// the running thread.
			writer.preferences.edit().putString(
				writer.key,
				StringBuilder().apply {
					writer.items.forEach { u ->
						append(u)
						append(writer.separator)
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
		// The task is completed with a null result, so anything waiting on it goes on after
		// logging the timeout.
		task.resultSource.trySetResult(null)
	}

	private fun bindCamera() {
		// The controller is camera-scan's BaseCameraScan, whose config, preview view, provider
		// future and camera are private; startCamera gets the provider and, once it is ready,
		// binds the selector, preview and analysis to the lifecycle as this step does.
		(target as BaseCameraScan<*>).startCamera()
	}

	private fun updateInputBackground() {
		val popup = target as InputConfirmPopupView
		// Before measurement the width is 0, and the drawables are built only once a real width is
		// known.
		if (popup.editText.measuredWidth > 0) {
			val normal = ViewUtil.createBarDrawable(
				popup.resources,
				popup.editText.measuredWidth,
				Color.parseColor("#888888"),
			)
			val focused = ViewUtil.createBarDrawable(popup.resources, popup.editText.measuredWidth, ThemeColors.darkBackgroundColor)
			val input = popup.editText
			val states = StateListDrawable()
			// StateListDrawable uses the first state set that matches. The empty set matches every
			// state, so the focused entry must be added before it or it would never show.
			states.addState(intArrayOf(android.R.attr.state_focused), focused)
			states.addState(IntArray(0), normal)
			input.setBackgroundDrawable(states)
		}
	}

	private fun onActivityResult() {
		val fragment = target as PermissionFragment

		val activity = fragment.activity
		// With no attached activity, nothing is reported, the stored value is kept and the
		// fragment stays.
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
			// The stored value is cleared and the fragment removes itself even when the value was
			// absent. commitAllowingStateLoss lets the removal run after the state has been saved.
			PermissionFragment.a = null
			fragment.fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
		}
	}

	private fun showKeyboard() {
		val editText = target as EditText
		// Passing 0 as the flags requests the soft keyboard without the implicit or forced flags.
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
		// Posting type 12 to the decor view delays runStartup until the view's message queue
		// reaches it.
		activity.window.decorView.post(PreloadTarget(activity, 12))
	}

	private fun disallowParentIntercept() {
		val cardView = target as MelteVioColorView
		// Stops the parent from taking over the current touch stream, so this view keeps the
		// gesture.
		cardView.parent?.requestDisallowInterceptTouchEvent(true)
	}

	private fun openPushGuideInner() {
		PushGuideHelper.showPushGuide(target as PushRemoteConfig)
	}

	private fun handlePopGesture() {
		val gestureView = target as UucGestureView

		gestureView.dismiss()
		// The pop record goes up by one after each dismissal through the gesture.
		PushGuideHelper.increasePopShowRecord(1)
	}

	private fun resumeScanAnalysis() {
		val activity = target as ScanActivity
		// Analysis resumes only while the activity is alive and its scan fragment exists.
		if (ActivityUtils.isActivityAlive(activity)) {
			val fragment = activity.scanFragment
			if (fragment != null) {
				fragment.cameraScan.setAnalyzeImage(true)
			}
		}
	}

	private fun fixScrollFadeAnim() {
		val anim = target as ScrollFadeAnim
		val secondLevelRV = anim.parentLayout ?: return
		// The listener is removed and posted again 16 ms later, so only one pending scroll
		// callback stays queued.
		anim.bound = false
		EnvManager.mainHandler.removeCallbacks(anim.scrollListener)
		anim.bound = true
		EnvManager.mainHandler.postDelayed(anim.scrollListener, 16L)

		val alocation = IntArray(2)
		secondLevelRV.getLocationOnScreen(alocation)

		val bl = anim.recyclerView
		val blocation = IntArray(2)
		bl.getLocationOnScreen(blocation)

		// Dy is the recycler's top minus the parent's top on screen. With the parent at y=200 and
		// the recycler at y=260, dy is 60 and onScrolled(60) runs. A recycler above the parent
		// gives a negative dy, which is skipped.
		val dy = blocation[1] - alocation[1]
		if (dy >= 0) {
			anim.onScrolled(dy)
		}
	}

	private fun animateLoading() {
		val lv = target as UucLoadingView
		lv.animFrame = 0
		while (lv.animating) {
			// The frame counter wraps over the palette. With 4 colours, frames 0 to 5 give indices
			// 0, 1, 2, 3, 0, 1.
			val monoIndex = (lv.animFrame++) % UucLoadingView.palette.size
			lv.post(
				LoadingColorStep(
					monoIndex,
					4,
					lv,
				),
			)
			// The loop sleeps the running thread 200 ms per step and posts each colour step to the
			// view's thread, and it stops only when animating turns false.
			SystemClock.sleep(200)
		}
	}

	private fun updateTab() {
		val tab = target as VerticalTabLayout.TabView
		// The tab passes itself as the argument to its own setter.
		tab.runSetChecked(tab)
	}

	private fun notifyCountDownFinished() {
		val countDownView = target as UucCountDownView
		// Nothing happens if no finish handler is set.
		countDownView.onFinish?.invoke()
	}

	private fun commitBeePerf() {
		val bean = target as NbPerfBean
		// Each of the three NBClient forwards does nothing while the listener is null.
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
		(target as ExecutorScheduleUploader).doUpload()
	}

	private fun refresh() {
		val autoRefresher = target as AutoRefresher
		// The pending flag is set before the visibility check, so a refresh that is due while the
		// page is hidden is recorded even though the listener is not called.
		autoRefresher.refreshPending = true
		if (!autoRefresher.pageVisible) {
			return
		}
		autoRefresher.listener()
		// The click is tracked only when the listener has actually run.
		TrackingReporter.trackClick("CUSTOM:TEMP:LOG", "TIMEOUT:REFRESH")
	}

	private fun loadAdId() {
		val app = target as MainApplication
		// The value that getAdId returns is discarded, so this action is run only for the call
		// itself.
		AdIdUtil.getAdId(app)
	}

	private fun logResponseMessage() {
		val response = target as Response
		// This logs at WARN level with no throwable and an empty argument array.
		AppLogger.tree.log(Log.WARN, null, response.message, arrayOf())
	}

	private fun logExceptionMessage() {
		val e = target as IOException
		// A null message is logged as the text "null", because toString on a null String? returns
		// that text.
		AppLogger.tree.log(Log.WARN, null, e.message.toString(), arrayOf())
	}
}
