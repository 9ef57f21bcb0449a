// Stand-in for DslTabLayout (not served by Maven Central): what a DslTabLayout calls when a tab is
// selected: onSelectItemView for each tab whose selection changes, onSelectIndexChange once.
package com.angcyo.tablayout

import android.view.View

class DslTabLayoutConfig {
    /** (view, index, select, fromUser); returning true means the call styled the tab itself. */
    var onSelectItemView: (itemView: View, index: Int, select: Boolean, fromUser: Boolean) -> Boolean =
        { _, _, _, _ -> false }

    var onSelectIndexChange: (fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean) -> Unit =
        { _, _, _, _ -> }
}
