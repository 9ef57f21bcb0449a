/*
 * Provides a vertical tab strip that scrolls: it reads indicator and tab styling from XML
 * attributes, then replaces any inflated children with a single TabIndicatorView container that
 * holds the tabs. The setters validate their input, store it in the public fields and then reapply
 * layout params to every tab or ask the container to redraw or relayout. After a layout change,
 * each setter posts moveIndicator to the container. TabView is the checkable tab item, and its
 * bold or normal title follows its checked state. Every setter that uses container!! requires
 * onFinishInflate to have run first.
 */
package com.renvovia.android.infrastructure.component.ui.tablayout

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.google.android.play.core.assetpacks.AppTextHelpers
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.android.infrastructure.component.ui.R
import app.ui.TabIndicatorView

class VerticalTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ScrollView(context, attrs, defStyleAttr) {
    @JvmField
    var container: TabIndicatorView? = null

    /**
     * Listeners are held in insertion order, and duplicates are allowed; this class only adds and
     * removes them.
     */
    @JvmField
    val tabSelectedListeners = ArrayList<TabLayoutMarker>()

    @JvmField
    var indicatorColor: Int

    // Accepted values: 1, 2 or 3
    @JvmField
    var indicatorGravity: Int

    @JvmField
    var indicatorWidth: Int

    @JvmField
    var indicatorCorners: Float

    // 1 = fixed (equal weights), 2 = scrollable with tabHeight, 3 = scrollable with wrapped tabs
    @JvmField
    var tabMode: Int

    @JvmField
    var tabMargin: Int

    @JvmField
    var tabHeight: Int

    @JvmField
    val tabWidth: Int

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerticalTabLayout)
        indicatorColor = typedArray.getColor(R.styleable.VerticalTabLayout_indicator_color, Color.WHITE)
        // Without XML attributes the defaults are indicator gravity 3 and tab mode 2 (the next
        // lines), with tab height and width falling back to WRAP_CONTENT (-2). With those
        // defaults, mode 2 tabs wrap their content.
        indicatorGravity = typedArray.getInteger(R.styleable.VerticalTabLayout_indicator_gravity, 3)
        indicatorWidth = typedArray.getDimension(R.styleable.VerticalTabLayout_indicator_width, 0f).toInt()
        indicatorCorners = typedArray.getDimension(R.styleable.VerticalTabLayout_indicator_corners, 0f)
        tabMode = typedArray.getInteger(R.styleable.VerticalTabLayout_tab_mode, 2)
        tabMargin = typedArray.getDimension(R.styleable.VerticalTabLayout_tab_margin, 0f).toInt()
        tabHeight = typedArray.getDimension(R.styleable.VerticalTabLayout_tab_height, ViewGroup.LayoutParams.WRAP_CONTENT.toFloat()).toInt()
        tabWidth = typedArray.getDimension(R.styleable.VerticalTabLayout_tab_width, ViewGroup.LayoutParams.WRAP_CONTENT.toFloat()).toInt()
        typedArray.getDimension(R.styleable.VerticalTabLayout_tab_min_height, AppHelpers.dpToPx(context, 50).toFloat())
        typedArray.recycle()
    }

    fun setIndicatorColor(color: Int) {
        indicatorColor = color
        container!!.invalidate()
    }

    fun setIndicatorCorners(corners: Int) {
        indicatorCorners = corners.toFloat()
        container!!.invalidate()
    }

    fun setIndicatorGravity(gravity: Int) {
        // Any value outside 1, 2 or 3 throws before any state changes, so the stored gravity is
        // never invalid.
        if (gravity != 3 && gravity != 2 && gravity != 1) throw IllegalStateException(
            "只支持 INDICATOR_GRAVITY_FILL 、 INDICATOR_GRAVITY_RIGHT 、INDICATOR_GRAVITY_LEFT".toString(),
        )

        indicatorGravity = gravity
        container!!.updateLayout()
    }

    fun setIndicatorWidth(width: Int) {
        indicatorWidth = width
        container!!.updateLayout()
    }

    fun setTabMode(mode: Int) {
        val validTabTypes = mode == 1 || mode == 2 || mode == 3

        if (!validTabTypes) throw IllegalStateException("只支持 fixed 或者 scrollable 模式".toString())

        // Setting the current mode again returns early, without touching children or the viewport.
        if (mode == tabMode) return

        tabMode = mode

        val count = container!!.childCount

        for (i in 0 until count) {
            val view = container!!.getChildAt(i)
            val lp = view.layoutParams as LinearLayout.LayoutParams

            // In mode 1 each tab gets height 0 and weight 1, and isFillViewport stretches the
            // container to the scroll view's height, so for example four tabs each take a quarter
            // of it. Modes 2 and 3 turn this off so the tabs can extend past the viewport and
            // scroll.
            when (tabMode) {
                1 -> {
                    lp.apply {
                        height = 0
                        weight = 1f
                        setMargins(0, 0, 0, 0)
                    }
                    isFillViewport = true
                }

                2 -> {
                    lp.apply {
                        height = tabHeight
                        weight = 0f
                        setMargins(0, tabMargin, 0, 0)
                    }
                    isFillViewport = false
                }

                3 -> {
                    lp.apply {
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                        weight = 0f
                        setMargins(0, tabMargin, 0, 0)
                    }
                    isFillViewport = false
                }
            }

            // The first tab never gets a top margin, so spacing only appears between tabs.
            if (i == 0) lp.setMargins(0, 0, 0, 0)

            view.layoutParams = lp
        }

        container!!.invalidate()
        // moveIndicator is posted rather than called directly, so it runs later on the UI thread's
        // queue after the new layout params have been set.
        container!!.post { container!!.moveIndicator() }
    }

    fun setTabViewMargin(margin: Int) {
        // Fixed mode keeps zero margins, so the call is ignored and tabMargin is left unchanged.
        if (tabMode == 1) return
        if (margin == tabMargin) return

        tabMargin = margin

        val count = container!!.childCount
        for (i in 0 until count) {
            val view = container!!.getChildAt(i)
            val lp = view.layoutParams as LinearLayout.LayoutParams
            // With margin 8 and three tabs, the top margins become 0, 8 and 8.
            lp.setMargins(0, if (i == 0) 0 else tabMargin, 0, 0)
            view.layoutParams = lp
        }

        container!!.invalidate()
        container!!.post { container!!.moveIndicator() }
    }

    fun setTabViewHeight(height: Int) {
        // In mode 1 the height is not stored either, because fixed mode sizes tabs by weight
        // alone.
        if (tabMode == 1) return
        if (height == tabHeight) return

        tabHeight = height
        // Wrapped mode keeps wrap-content tabs; the stored height applies after a switch to mode 2.
        if (tabMode == 3) return

        val count = container!!.childCount

        for (i in 0 until count) {
            val child = container!!.getChildAt(i)
            val lp = child.layoutParams as LinearLayout.LayoutParams
            lp.height = tabHeight
            child.layoutParams = lp
        }

        container!!.invalidate()
        container!!.post { container!!.moveIndicator() }
    }

    public override fun onFinishInflate() {
        super.onFinishInflate()

        if (childCount > 0) {
            // Children declared in XML are discarded, so the container is the scroll view's only
            // child and the tabs must be added to it in code.
            this.removeAllViews()
        }

        container = TabIndicatorView(this, context)
        addView(container, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun addOnTabSelectedListener(listener: TabLayoutMarker) {
        tabSelectedListeners.add(listener)
    }

    fun removeOnTabSelectedListener(listener: TabLayoutMarker) {
        tabSelectedListeners.remove(listener)
    }

    fun getSelectedTabPosition(): Int {
        // Returns the index of the first child whose Checkable reports checked. Children that are
        // not Checkable are skipped.
        val index = container?.let { c -> (0 until c.childCount).indexOfFirst { (c.getChildAt(it) as? Checkable)?.isChecked == true } }
        // The result is 0 with no container, with no checked child, or when the first tab is
        // checked, so callers cannot tell these cases apart.
        return if (index != null && index != -1) index else 0
    }

    fun getTabViewCount(): Int {
        return container?.childCount ?: 0
    }


    /**
     * Tab View
     */
    class TabView(context: Context) : FrameLayout(context), Checkable {

        @JvmField
        var checked: Boolean = false

        @JvmField
        val titleView = TextView(context)

        init {
            // A new FrameLayout has no children yet, so this clears nothing during construction.
            if (childCount > 0) {
                removeAllViews()
            }
            titleView.apply {
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
                    gravity = Gravity.CENTER
                }
                gravity = Gravity.START or Gravity.CENTER_VERTICAL
                setTextColor(Color.BLACK)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
                setPadding(
                    AppHelpers.sizeToPx(12, context),
                    AppHelpers.sizeToPx(12, context),
                    AppHelpers.sizeToPx(12, context),
                    AppHelpers.sizeToPx(12, context)
                )

                // checked is still false during construction, so the normal typeface is set here.
                // BOLD or NORMAL equals BOLD because NORMAL is 0.
                if (checked) {
                    setTypeface(typeface, Typeface.BOLD or Typeface.NORMAL)
                } else {
                    setTypeface(null, Typeface.NORMAL)
                }
            }
            addView(titleView)
        }

        fun setTitle(title: String) {
            titleView.text = title
        }


        /**
         * Blank or null strings and strings that AppTextHelpers.isColor rejects leave the current
         * color unchanged. Only accepted strings reach Color.parseColor.
         */
        private fun setTitleColor(color: String?) {
            if (color.isNullOrBlank()) return
            if (AppTextHelpers.isColor(color)) {
                titleView.setTextColor(Color.parseColor(color))
            }
        }

        override fun toggle() {
            // toggle goes through the isChecked property setter, so it also updates the selected
            // state and the typeface.
            isChecked = !checked
        }

        override fun setChecked(checked: Boolean) {
            this.checked = checked

            // isSelected is updated right away so that state-based drawables follow the tab. The
            // typeface change is posted to run later.
            isSelected = checked
            post { runSetChecked(this) }
        }

        override fun isChecked(): Boolean {
            return this.checked
        }

        internal fun runSetChecked(view: TabView) {
            // Reads checked when the posted task runs, not when it was posted. After quick
            // toggles, every queued run therefore applies the latest state.
            val v = view.checked
            val titleView: TextView = view.titleView

            if (v) {
                titleView.setTypeface(titleView.typeface, Typeface.BOLD or Typeface.NORMAL)
            } else {
                titleView.setTypeface(null, Typeface.NORMAL)
            }
        }


    }
}
