// Stand-in for StateLayout (not served by Maven Central): a frame that shows either its own
// content or a loading, empty or error view over it. showLoading() also runs the onLoading block,
// which loads the page; the error and empty views reload the same way when tapped. The state
// views are built in code unless layouts are given (loadingLayout, emptyLayout, errorLayout).
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private enum class Status { CONTENT, LOADING, EMPTY, ERROR }

    var loadingLayout: Int = layoutAttr(attrs, "loading_layout")
    var emptyLayout: Int = layoutAttr(attrs, "empty_layout")
    var errorLayout: Int = layoutAttr(attrs, "error_layout")

    private val stateViews = HashMap<Status, View>()
    private var contentViews: List<View>? = null
    private var onLoading: (View.(Any?) -> Unit)? = null

    /** The block that loads the page; it runs on each showLoading(). */
    fun onLoading(block: View.(tag: Any?) -> Unit): StateLayout {
        onLoading = block
        return this
    }

    fun showLoading(tag: Any? = null) {
        val view = show(Status.LOADING)
        onLoading?.invoke(view, tag)
    }

    fun showContent() {
        show(Status.CONTENT)
    }

    fun showEmpty(tag: Any? = null) {
        show(Status.EMPTY)
    }

    fun showError(tag: Any? = null) {
        show(Status.ERROR)
    }

    private fun show(target: Status): View {
        val content = contentViews ?: (0 until childCount).map { getChildAt(it) }
            .filter { it !in stateViews.values }.also { contentViews = it }
        content.forEach { it.visibility = if (target == Status.CONTENT) View.VISIBLE else View.GONE }
        stateViews.forEach { (s, v) -> v.visibility = if (s == target) View.VISIBLE else View.GONE }
        if (target == Status.CONTENT) return this
        val view = stateViews.getOrPut(target) { createStateView(target).also { addView(it) } }
        view.visibility = View.VISIBLE
        return view
    }

    private fun createStateView(target: Status): View {
        val layout = when (target) {
            Status.LOADING -> loadingLayout
            Status.EMPTY -> emptyLayout
            else -> errorLayout
        }
        val view = if (layout != View.NO_ID) {
            LayoutInflater.from(context).inflate(layout, this, false)
        } else if (target == Status.LOADING) {
            ProgressBar(context).apply {
                layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)
            }
        } else {
            View(context).apply {
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            }
        }
        if (target != Status.LOADING) {
            view.setOnClickListener { showLoading() }
        }
        return view
    }

    private companion object {
        /** A layout named in the XML as app:<name>, or none. */
        fun layoutAttr(attrs: AttributeSet?, name: String): Int =
            attrs?.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", name, View.NO_ID) ?: View.NO_ID
    }
}
