package com.bumptech.glide

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import java.lang.ref.WeakReference

/**
 * The app's floating-view holder and web-bridge switches that its shrinker gathered under this
 * name: [floatView] is the view floating over the current activity (the push guide), [hostActivity] that activity,
 * [contentFrame] an activity's content frame, and [isBridgeMethodDisabled] says whether a bridge method is switched off.
 */
object FloatViewAndBridgeState {

    @JvmField
    var floatView: View? = null

    @JvmField
    var hostActivity: WeakReference<Activity>? = null

    /** Bridge methods that the fraud SDK's remote settings switch off; the stand-in SDK sends none. */
    private val disabledMethods: Set<String> = emptySet()

    @JvmStatic
    fun contentFrame(activity: Activity): ViewGroup = activity.window.decorView.findViewById(android.R.id.content)

    @JvmStatic
    fun isBridgeMethodDisabled(method: String): Boolean = method in disabledMethods
}
