/*
 * Exposes one private SharedPreferences file, opened from BeeSession.app when the synchronized
 * lazy singleton is first read.
 */
package com.renvovia.library.storage

import android.content.Context
import android.content.SharedPreferences
import com.renvovia.library.BeeSession

class PrefsStorage {
    val prefs: SharedPreferences = BeeSession.app.getSharedPreferences("Bee.SharedPreferences", Context.MODE_PRIVATE)

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PrefsStorage()
        }
    }
}
