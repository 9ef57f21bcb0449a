/*
 * Stores string settings in a Preferences DataStore named vessel_config. Writes run on a fresh IO
 * coroutine, and reads come back as a Flow. A single lazily built instance is shared.
 */
package com.renvovia.vessel.storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class Storage {

    companion object {
        val instance: Lazy<Storage> = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { Storage() }
    }

    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "vessel_config")

    /**
     * The call returns before the write finishes, so an immediate read may still see the old
     * value.
     */
    fun putString(context: Context, key: String, value: String) {
        CoroutineScope(Dispatchers.IO).launch {
            context.dataStore.edit {
                it[stringPreferencesKey(key)] = value
            }
        }
    }

    /**
     * The Flow emits null while the key is absent and emits again after each change to the store.
     */
    fun getStringFlow(context: Context, key: String): Flow<String?> =
        context.dataStore.data.map { it[stringPreferencesKey(key)] }

}
