package com.renvovia.android.infrastructure.component.biz.push

import com.bumptech.glide.f

object PushGuideDismissCallback : () -> Unit {
    override fun invoke() {
        PushGuideHelper.guideShowing = false

        f.e?.get()?.let { activity ->
            val container = f.d ?: return@let
            f.m(activity).removeView(container)
        }
        // Cleared even when no activity or container was found.
        f.d = null
    }
}
