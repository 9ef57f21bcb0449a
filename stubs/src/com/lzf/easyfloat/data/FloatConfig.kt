// Stand-in for EasyFloat (com.lzf.easyfloat; not served by Maven Central):
// the settings of one float.
package com.lzf.easyfloat.data

import android.view.Gravity
import android.view.View
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.FloatCallbacks
import com.lzf.easyfloat.interfaces.OnFloatAnimator

class FloatConfig(
    var floatTag: String? = null,
    var layoutView: View? = null,
    var showPattern: ShowPattern = ShowPattern.CURRENT_ACTIVITY,
    var sidePattern: SidePattern = SidePattern.DEFAULT,
    var gravity: Int = Gravity.TOP or Gravity.START,
    var offsetX: Int = 0,
    var offsetY: Int = 0,
    var needShow: Boolean = true,
    var isAnim: Boolean = false,
    var immersionStatusBar: Boolean = false,
    var hasEditText: Boolean = false,
    val filterSet: MutableSet<String> = mutableSetOf(),
    var floatCallbacks: FloatCallbacks? = null,
    var floatAnimator: OnFloatAnimator? = null
)
