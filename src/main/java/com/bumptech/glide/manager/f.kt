package com.bumptech.glide.manager

/** A callback with one no-argument event, which the app's shared adapters answer by kind. */
interface f {
    fun g()
}
