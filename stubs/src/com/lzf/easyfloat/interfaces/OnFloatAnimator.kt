// Stand-in for EasyFloat (com.lzf.easyfloat; not served by Maven Central):
// makes the animator that hides a system float (none: the float is dismissed at once).
package com.lzf.easyfloat.interfaces

import android.animation.Animator
import android.view.View
import android.view.WindowManager
import com.lzf.easyfloat.enums.SidePattern

interface OnFloatAnimator {
    fun exitAnim(view: View, params: WindowManager.LayoutParams, windowManager: WindowManager, sidePattern: SidePattern): Animator?
}
