package com.google.android.gms.common.api.internal

import android.content.SharedPreferences
import java.util.ArrayDeque

/**
 * A queue of strings stored in [b] under the key [c], each item followed by the separator [d];
 * [e] holds the items in memory and is the lock its writers take.
 */
class k0_2(@JvmField val b: SharedPreferences, @JvmField val c: String, @JvmField val d: String) {
    @JvmField
    val e = ArrayDeque<String>()
}
