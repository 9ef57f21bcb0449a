package com.renvovia.loki

import android.content.Context
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import ca.i_2
import com.forter.mobile.fortersdk.w0_2
import com.google.gson.Gson
import com.jayway.jsonpath.JsonPathException
import com.jayway.jsonpath.Option
import com.jayway.jsonpath.PathNotFoundException
import com.renvovia.common.mvvm.MvvmBaseViewModel
import com.renvovia.loki.lopt.component.LokiDomComponent
import com.renvovia.loki.lopt.component.OnDomChangeListener
import gi.LokiCallbacks
import i1.DebugInfo
import app.floating.FloatComponent
import ji.FloatPopupView
import kotlinx.coroutines.CoroutineScope
import java.util.Collections
import java.util.LinkedHashMap
import org.slf4j.Logger

class LokiContext(
    val context: Context,
    val lokiContainer: ViewGroup,
    viewModel: MvvmBaseViewModel?,
    val scope: CoroutineScope?,
    val callbacks: LokiCallbacks?
) {
    constructor(context: Context, lokiContainer: ViewGroup, viewModel: MvvmBaseViewModel?, scope: LifecycleCoroutineScope?) :
            this(context, lokiContainer, viewModel, scope, null)

    val viewModel: AndroidViewModel? = viewModel
    
    var domComponent: LokiDomComponent? = null
    private val recycledViewPool = RecyclerView.RecycledViewPool()

    private var currentState: Map<String, Any?> = emptyMap()
    
    lateinit var stateDocument: v9.b_2

    private val extraState = LinkedHashMap<String, Any?>()

    /**
     * Merges the given entries into the current state and syncs the state document.
     */
    fun mergeState(newState: Map<String, Any?>) {
        // A fresh map is built rather than writing into currentState, so the previous map is never
        // changed. Keys in newState win: merging {b=3} into {a=1, b=2} gives {a=1, b=3}.
        val newMap = LinkedHashMap<String, Any?>()
        newMap.putAll(currentState)
        newMap.putAll(newState)
        currentState = newMap

        // The state document is rebuilt from the whole state on every merge, so paths read
        // afterwards see the merged values.
        stateDocument = u9.d_2.b(gson.toJson(currentState))
    }

    private val itemProviders: MutableMap<String, Any> by lazy {
        LinkedHashMap<String, Any>()
    }

    val floatPopupWindows: MutableMap<String, FloatComponent> by lazy {
        LinkedHashMap<String, FloatComponent>()
    }

    lateinit var loki: Loki

    private val gson: Gson by lazy {
        Gson()
    }
    
    fun replaceState(newState: Map<String, Any?>) {
        // Unlike mergeState, keys missing from newState are dropped from the state.
        currentState = newState
        stateDocument = u9.d_2.b(gson.toJson(currentState))
    }

    // Reads the value at the given path from the state document, honouring the document's options.
    fun readPath(pattern: String): Any? {
        val document = stateDocument
        var result: Any? = null
        val filters = arrayOf<u9.e_2>()
        w0_2.V(pattern, "path can not be null or empty")
        val compiledPath = v9.b_2.b(pattern, filters)
        val asPathListOption = Option.AS_PATH_LIST
        val configuration = document.a
        val asPathList = configuration.b(asPathListOption)
        val alwaysReturnListOption = Option.ALWAYS_RETURN_LIST
        val alwaysReturnList = configuration.b(alwaysReturnListOption)
        val suppressExceptions = configuration.b(Option.SUPPRESS_EXCEPTIONS)
        val path = compiledPath.a
        val isFunctionPath = path.a.f is i_2
        val json = document.b
        val jsonProvider = configuration.a
        // This branch covers function paths. AS_PATH_LIST and ALWAYS_RETURN_LIST are rejected for
        // them unless SUPPRESS_EXCEPTIONS is set.
        if (isFunctionPath) {
            if (!asPathList && !alwaysReturnList) {
                val evaluation = path.a(json, json, configuration, false)
                // With SUPPRESS_EXCEPTIONS, a path that matches nothing gives jsonProvider.n()
                // when path.b() is false and null otherwise, instead of throwing.
                if (suppressExceptions && evaluation.b().isEmpty()) {
                    if (!path.b()) {
                        result = jsonProvider.n()
                    }
                } else {
                    result = evaluation.c(true)
                }
            } else {
                if (!suppressExceptions) {
                    throw JsonPathException(
                        "Options " + asPathListOption + " and " + alwaysReturnListOption +
                                " are not allowed when using path functions!"
                    )
                }
                if (!path.b()) {
                    result = jsonProvider.n()
                }
            }
        } else if (asPathList) {
            val evaluation = path.a(json, json, configuration, false)
            if (suppressExceptions && evaluation.b().isEmpty()) {
                result = jsonProvider.n()
            } else if (evaluation.j == 0) {
                if (!evaluation.i) {
                    throw PathNotFoundException("No results for path: " + evaluation.d.toString())
                }
            } else {
                result = evaluation.c
            }
        } else {
            val evaluation = path.a(json, json, configuration, false)
            if (suppressExceptions && evaluation.b().isEmpty()) {
                if (alwaysReturnList) {
                    result = jsonProvider.n()
                } else if (!path.b()) {
                    result = jsonProvider.n()
                }
            } else {
                result = evaluation.c(false)
                // Wrap a definite result into a list when a list is always expected.
                if (alwaysReturnList && path.b()) {
                    val array = jsonProvider.n()
                    jsonProvider.y(0, array, result)
                    result = array
                }
            }
        }
        return result
    }

    fun setPathValue(any: Boolean, pattern: String) {
        val document = stateDocument
        val filters = arrayOf<u9.e_2>()
        val compiledPath = v9.b_2.b(pattern, filters)
        val configuration = document.a.a(Option.AS_PATH_LIST)
        val json = document.b
        w0_2.W(json, "json can not be null")
        val evaluation = compiledPath.a.a(json, json, configuration, true)
        val result: Any?
        if (evaluation.b().isEmpty()) {
            if (!configuration.b(Option.SUPPRESS_EXCEPTIONS)) {
                throw PathNotFoundException()
            }
            result = compiledPath.a(configuration)
        } else {
            val updateTargets = evaluation.f
            // Targets are sorted before any write, so the updates are applied in their natural
            // order rather than in match order.
            Collections.sort(updateTargets)
            for (target in Collections.unmodifiableCollection(updateTargets)) {
                target.e(any, configuration)
            }
            result = if (configuration.b(Option.AS_PATH_LIST)) evaluation.b() else json
        }
        @Suppress("UNCHECKED_CAST")
        val paths = result as List<String>
        val logger: Logger = v9.b_2.c_2
        // The guard skips the loop entirely when debug logging is off.
        if (logger.isDebugEnabled) {
            for (changedPath in paths) {
                logger.debug("Set path {} new value {}", changedPath, any)
            }
        }
    }

    /**
     * Dismisses the popup stored under the given key if it is showing.
     *
     * @param key The key associated with the popup to dismiss.
     */
    fun dismissPopup(key: String) {
        val popupWindow = floatPopupWindows[key] ?: return
        val window = popupWindow.popupWindow ?: return
        if (window.isShowing) {
            window.dismiss()
            // The reference is cleared only after a real dismiss. showPopup then returns early for
            // this key until a new popupWindow is set.
            floatPopupWindows[key]?.popupWindow = null
        }
    }

    fun showPopup(key: String) {
        val component = floatPopupWindows[key] ?: return
        val popupWindow = component.popupWindow ?: return

        if (!popupWindow.isShowing) {
            val anchor = component.view
            val position = component.position
            
            // Determine screen dimensions.
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as android.view.WindowManager
            var screenHeight: Int
            var screenWidth: Int
            
            // currentWindowMetrics exists only from API 30. Older devices use the deprecated
            // getRealMetrics.
            if (android.os.Build.VERSION.SDK_INT >= 30) {
                val bounds = windowManager.currentWindowMetrics.bounds
                screenHeight = bounds.height()
                screenWidth = bounds.width()
            } else {
                val displayMetrics = android.util.DisplayMetrics()
                @Suppress("DEPRECATION")
                windowManager.defaultDisplay.getRealMetrics(displayMetrics)
                screenHeight = displayMetrics.heightPixels
                screenWidth = displayMetrics.widthPixels
            }
            
            // Status bar height, 0 when the resource is missing.
            val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            val statusBarHeight = if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0

            // Calculate anchor bounds on screen.
            val location = IntArray(2)
            anchor.getLocationOnScreen(location)
            val anchorTop = location[1]
            val anchorBottom = anchorTop + anchor.height
            val anchorLeft = location[0]
            val anchorRight = anchorLeft + anchor.width

            // Only one edge is applied, checked in the order yBottom, yTop, xRight, xLeft, with
            // center as the fallback.
            if (position.yBottom != null) {
                // Bottom-aligned popup
                val adjustmentY = DebugInfo.dpToPx(context, position.yBottom!!)
                
                // The y offset is measured up from the screen bottom. With screenHeight 2400,
                // anchorBottom 2000 and adjustment 48 px, y = 448.
                val y = screenHeight - anchorBottom + adjustmentY
                
                // PopupWindow.update does nothing while the popup is not showing, so the popup is
                // shown first and resized afterwards.
                popupWindow.showAtLocation(anchor, android.view.Gravity.BOTTOM, 0, y)
                
                // The popup fills the space from below the status bar down to the anchor bottom.
                // With anchorBottom 2000, statusBar 80 and adjustment 48, height = 1872.
                val height = anchorBottom - statusBarHeight - adjustmentY
                popupWindow.update(0, y, WindowManager.LayoutParams.MATCH_PARENT, height)
            } else if (position.yTop != null) {
                // Top-aligned popup, offset from the anchor's top minus the status bar.
                val adjustmentY = DebugInfo.dpToPx(context, position.yTop!!)
                // With anchorTop 500, statusBar 80 and adjustment 0, y = 420 and the height
                // reaches down to the anchor bottom.
                val y = anchorTop - statusBarHeight + adjustmentY
                
                popupWindow.showAtLocation(anchor, android.view.Gravity.TOP, 0, y)
                
                val height = anchorBottom - y
                popupWindow.update(0, y, WindowManager.LayoutParams.MATCH_PARENT, height)
            } else if (position.xRight != null) {
                // Right-aligned popup
                val adjustmentX = DebugInfo.dpToPx(context, position.xRight!!)
                val x = screenWidth - anchorRight + adjustmentX
                
                popupWindow.showAtLocation(anchor, android.view.Gravity.BOTTOM, x, 0)
                
                val height = anchorRight - adjustmentX
                popupWindow.update(x, 0, WindowManager.LayoutParams.MATCH_PARENT, height)
            } else if (position.xLeft != null) {
                // Left-aligned popup
                val adjustmentX = DebugInfo.dpToPx(context, position.xLeft!!)
                val x = anchorLeft + adjustmentX
                
                popupWindow.showAtLocation(anchor, android.view.Gravity.LEFT, x, 0)
                
                val height = anchorRight - x
                popupWindow.update(x, 0, WindowManager.LayoutParams.MATCH_PARENT, height)
            } else {
                // Center fallback
                popupWindow.showAtLocation(anchor, android.view.Gravity.CENTER, 0, 0)
                popupWindow.update(0, 0, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            }
            
            val contentView = popupWindow.contentView
            // Only a FloatPopupView content view is told that it is now shown.
            if (contentView is FloatPopupView) {
                contentView.updateShowState(true)
            }
        }
    }

    private val domListeners = LinkedHashMap<String, MutableList<OnDomChangeListener>>()
    
    /**
     * Notifies the listeners registered under the given name that the DOM changed.
     */
    fun notifyDomChanged(name: String) {
        // An unknown name is a no-op. Listeners run in the order they were added to the list.
        domListeners[name]?.forEach { listener ->
            listener.onDomChanged()
        }
    }

}
