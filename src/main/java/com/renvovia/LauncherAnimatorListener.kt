/*
 * When the launcher animation finishes, updates the activity's lastLaunchTime using
 * elapsedRealtime, so wall-clock changes don't shift it.
 */
package com.renvovia

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.SystemClock

class LauncherAnimatorListener(private val activity: NewStyleLauncherActivity): AnimatorListenerAdapter(){
    override fun onAnimationEnd(animation: Animator) {
        // 延长至动画结束+1秒
        activity.lastLaunchTime = SystemClock.elapsedRealtime() + 1000L
    }
}
