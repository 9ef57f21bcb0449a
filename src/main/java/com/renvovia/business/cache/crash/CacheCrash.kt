/*
 * Opens the app-private SharedPreferences file renvovia_sp_name_cache_crash through the
 * application's base context and hands out that file or an editor for it.
 */
package com.renvovia.business.cache.crash

import android.content.Context
import android.content.SharedPreferences

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import appcontext.AppContextProvider

object CacheCrash {

    fun executeCrashCleanTask() {
        CoroutineScope(Dispatchers.IO).launch {
        }
    }

    fun getCrashSp(): SharedPreferences = AppContextProvider.getApplication().baseContext.getSharedPreferences(
        "renvovia_sp_name_cache_crash",
        Context.MODE_PRIVATE
    )

    /**
     * Each call opens a new Editor, so changes must be committed or applied on that same editor
     * object.
     */
    fun getCrashSpEditor(): SharedPreferences.Editor = getCrashSp().edit()
}
