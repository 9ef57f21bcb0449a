/*
 * Holds the shared state of a Loki render: a key-value state map kept in step with a JsonPath
 * document, plus registries of item providers, floating popups and DOM-change listeners.
 * mergeState and replaceState rebuild stateDocument from the map, while setPathValue goes the
 * other way and rebuilds the map from the document. One of the first two must run before readPath
 * or setPathValue, because stateDocument is lateinit. showPopup places a registered popup next to
 * its anchor view using the screen size, and adapter requires loki to be assigned first.
 */
package com.renvovia.loki

import android.content.Context
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.jayway.jsonpath.DocumentContext
import com.jayway.jsonpath.JsonPath
import com.renvovia.loki.lopt.component.LokiDomComponent
import com.renvovia.loki.lopt.component.OnDomChangeListener
import gi.LokiCallbacks
import com.renvovia.loki.ViewStyler.dpToPxInt
import app.loki.BraveRaCallback
import app.floating.FloatComponent
import ji.FloatPopupView
import kotlinx.coroutines.CoroutineScope
import java.util.LinkedHashMap

class LokiContext(
    val context: Context,
    val lokiContainer: ViewGroup,
    viewModel: AndroidViewModel?,
    val scope: CoroutineScope?,
    val callbacks: LokiCallbacks?
) {
    /**
     * Passes null callbacks; LifecycleCoroutineScope is itself a CoroutineScope, so it fills the
     * primary constructor's scope.
     */
    constructor(context: Context, lokiContainer: ViewGroup, viewModel: AndroidViewModel?, scope: LifecycleCoroutineScope?) :
            this(context, lokiContainer, viewModel, scope, null)

    val viewModel: AndroidViewModel? = viewModel
    
    var domComponent: LokiDomComponent? = null
    val recycledViewPool = RecyclerView.RecycledViewPool()

    /**
     * Always replaced as a whole, never changed in place; it starts empty until the first merge or
     * replace.
     */
    private var currentState: Map<String, Any?> = emptyMap()
    
    /**
     * Touching this before mergeState or replaceState has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var stateDocument: DocumentContext

    val extraState = LinkedHashMap<String, Any?>()

    /**
     * Merges the given entries into the current state and syncs the state document.
     */
    fun mergeState(newState: Map<String, Any?>) {
        // Copies the old entries before the new ones, so new keys win: {a:1,b:2} merged with {b:3}
        // gives {a:1,b:3}, and b keeps its second place in insertion order.
        val newMap = LinkedHashMap<String, Any?>()
        newMap.putAll(currentState)
        newMap.putAll(newState)
        currentState = newMap

        // The whole map is serialised and parsed again on every merge, so the document always
        // reflects the full state and holds JSON values rather than the original objects.
        stateDocument = JsonPath.parse(gson.toJson(currentState))
    }

    val itemProviders: MutableMap<Int, BraveRaCallback> by lazy(LokiContextItemProvidersInit)

    val floatPopupWindows: MutableMap<String, FloatComponent> by lazy(LokiContextFloatPopupWindowsInit)

    /**
     * Must be assigned before adapter is read, or the getter throws.
     */
    lateinit var loki: Loki

    /** The list adapter of the page body; null while the body is not a list. */
    val adapter: LokiViewAdapter?
        get() = (loki.renderer.bodyView as? RecyclerView)?.adapter as? LokiViewAdapter

    private val gson: Gson by lazy {
        Gson()
    }
    
    fun replaceState(newState: Map<String, Any?>) {
        // Stores the given map itself rather than a copy, so later changes to that map reach
        // currentState but not the document until the next sync.
        currentState = newState
        stateDocument = JsonPath.parse(gson.toJson(currentState))
    }

    // Reads the value at the given path from the state document, honouring the document's options.
    fun readPath(pattern: String): Any? {
        return stateDocument.read<Any?>(pattern)
    }

    fun setPathValue(any: Boolean, pattern: String) {
        stateDocument.set(pattern, any)
        // Rebuilds the map from the document's JSON, so after this call its values are Gson
        // JsonElements rather than the types that were merged in.
        currentState = gson.fromJson(stateDocument.jsonString(), JsonObject::class.java).asMap()
    }

    /**
     * Dismisses the popup stored under the given key if it is showing.
     *
     * @param key The key associated with the popup to dismiss.
     */
    fun dismissPopup(key: String?) {
        // A null or unregistered key, or a component without a window, returns with no effect.
        val popupWindow = floatPopupWindows[key] ?: return
        val window = popupWindow.popupWindow ?: return
        if (window.isShowing) {
            window.dismiss()
            // The window reference is cleared only when a showing popup is dismissed; until it is
            // set again, showPopup returns early for this key.
            floatPopupWindows[key]?.popupWindow = null
        }
    }

    fun showPopup(key: String) {
        val component = floatPopupWindows[key] ?: return
        val popupWindow = component.popupWindow ?: return

        // A popup that is already showing is left where it is.
        if (!popupWindow.isShowing) {
            val anchor = component.parent
            val position = component.position
            
            // Determine screen dimensions.
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as android.view.WindowManager
            var screenHeight: Int
            var screenWidth: Int
            
            // Both branches give full-screen bounds that include the system bars.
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

            if (position.bottom != null) {
                // Bottom-aligned popup
                val adjustmentY = position.bottom.dpToPxInt()!!
                
                // With BOTTOM gravity, y counts up from the screen bottom. For a 2000 px screen,
                // an anchor bottom of 500 and an adjustment of 0, y is 1500, so the popup ends at
                // the anchor's bottom. With a 60 px status bar, its height is 440, filling the
                // space from below the status bar down to the anchor.
                val y = screenHeight - anchorBottom + adjustmentY
                
                popupWindow.showAtLocation(anchor, android.view.Gravity.BOTTOM, 0, y)
                
                val height = anchorBottom - statusBarHeight - adjustmentY
                popupWindow.update(0, y, WindowManager.LayoutParams.MATCH_PARENT, height)
            } else if (position.top != null) {
                // Top-aligned popup, offset from the anchor's top minus the status bar.
                val adjustmentY = position.top.dpToPxInt()!!
                // For an anchor top of 300, a 60 px status bar and an adjustment of 0, y is 240,
                // and the height is the anchor bottom minus 240.
                val y = anchorTop - statusBarHeight + adjustmentY
                
                popupWindow.showAtLocation(anchor, android.view.Gravity.TOP, 0, y)
                
                val height = anchorBottom - y
                popupWindow.update(0, y, WindowManager.LayoutParams.MATCH_PARENT, height)
            } else if (position.right != null) {
                // Right-aligned popup
                val adjustmentX = position.right.dpToPxInt()!!
                // With RIGHT gravity, x counts leftward from the screen's right edge.
                val x = screenWidth - anchorRight + adjustmentX
                
                popupWindow.showAtLocation(anchor, android.view.Gravity.RIGHT, x, 0)
                
                val width = anchorRight - adjustmentX
                popupWindow.update(x, 0, width, WindowManager.LayoutParams.MATCH_PARENT)
            } else if (position.left != null) {
                // Left-aligned popup
                val adjustmentX = position.left.dpToPxInt()!!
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
            // Only FloatPopupView content is told that it became visible.
            if (contentView is FloatPopupView) {
                contentView.updateShowState(true)
            }
        }
    }

    /**
     * Listeners are keyed by name and called in the order they were added.
     */
    val domListeners = LinkedHashMap<String, MutableList<OnDomChangeListener>>()
    
    /**
     * Notifies the listeners registered under the given name that the DOM changed.
     */
    fun notifyDomChanged(name: String) {
        // A name with no listeners is ignored.
        domListeners[name]?.forEach { listener ->
            listener.onDomChanged()
        }
    }

}
