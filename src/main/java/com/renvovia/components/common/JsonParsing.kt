package com.renvovia.components.common

import com.google.gson.Gson

/** Parses [json] as a [T]; missing or unreadable JSON gives null. */
inline fun <reified T> Gson.fromJsonOrNull(json: String?): T? =
    runCatching { fromJson(json, T::class.java) }.getOrNull()
