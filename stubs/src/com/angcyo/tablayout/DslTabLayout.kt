// Stand-in for DslTabLayout (not served by Maven Central): a column of tab views (a row with
// android:orientation="horizontal"); a tap on a tab or setCurrentItem() selects it
// (View.isSelected) and reports the change to the configured callbacks.
package com.angcyo.tablayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

class DslTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** A tab of the given height that fills the layout's width. */
    class LayoutParams(height: Int) : LinearLayout.LayoutParams(MATCH_PARENT, height)

    val tabLayoutConfig = DslTabLayoutConfig()

    init {
        // The callers stack their tabs, each LayoutParams(height) tall.
        if (attrs?.getAttributeValue("http://schemas.android.com/apk/res/android", "orientation") == null) {
            orientation = VERTICAL
        }
    }

    var currentItemIndex = -1
        private set

    fun configTabLayoutConfig(config: DslTabLayoutConfig.() -> Unit) {
        tabLayoutConfig.config()
    }

    /** Applies [config], then reports every change of the selected index to [action]. */
    fun observeIndexChange(
        config: DslTabLayoutConfig.() -> Unit = {},
        action: (fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean) -> Unit
    ) {
        tabLayoutConfig.config()
        tabLayoutConfig.onSelectIndexChange = action
    }

    fun setCurrentItem(index: Int, notify: Boolean = true, fromUser: Boolean = false) {
        if (index < 0 || index >= childCount) return
        val from = currentItemIndex
        val reselect = from == index
        if (!reselect) {
            if (from in 0 until childCount) select(from, false, fromUser)
            select(index, true, fromUser)
            currentItemIndex = index
        }
        if (notify) {
            tabLayoutConfig.onSelectIndexChange(from, index, reselect, fromUser)
        }
    }

    private fun select(index: Int, select: Boolean, fromUser: Boolean) {
        val view = getChildAt(index)
        view.isSelected = select
        tabLayoutConfig.onSelectItemView(view, index, select, fromUser)
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { setCurrentItem(indexOfChild(it), true, true) }
    }

    override fun onViewRemoved(child: View) {
        super.onViewRemoved(child)
        if (childCount == 0) currentItemIndex = -1
    }
}
