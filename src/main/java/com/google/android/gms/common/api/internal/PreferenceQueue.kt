package com.google.android.gms.common.api.internal

import android.content.SharedPreferences
import java.util.ArrayDeque

/**
 * A queue of strings stored in [preferences] under the key [key], each item followed by the separator [separator];
 * [items] holds the items in memory and is the lock its writers take.
 */
class PreferenceQueue(@JvmField val preferences: SharedPreferences, @JvmField val key: String, @JvmField val separator: String) {
    @JvmField
    val items = ArrayDeque<String>()
}
