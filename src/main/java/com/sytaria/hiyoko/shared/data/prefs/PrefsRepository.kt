package com.sytaria.hiyoko.shared.data.prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import java.io.IOException

internal class PrefsRepository(context: Context) : PreferenceStore {
    private val store = context.dataStore

    /**
     * Each observe returns -1L until an id is stored, including after a failed read.
     */
    override fun observeValueOne(): Flow<Any?> =
        observe(store, PrefsKeys.SELECTED_FAMILY_ID, -1L)

    override fun observeValueTwo(): Flow<Any?> = observe(store, PrefsKeys.SELECTED_KID_ID, -1L)

    override fun observeValueThree(): Flow<Any?> = observe(store, PrefsKeys.SELECTED_SCHOOL_ID, -1L)

    companion object {
        // Only IOException is swallowed; any other exception still terminates the flow.
        fun <T> observe(
            store: DataStore<Preferences>,
            key: Preferences.Key<T>,
            defaultValue: T,
        ): Flow<T> = PrefsFlow(
            // A failed read falls back to empty preferences.
            store.data.catch { exception ->
                if (exception is IOException) emit(emptyPreferences()) else throw exception
            },
            key,
            defaultValue,
        )

        // edit serializes writes and suspends until the new value is written to disk; a write
        // failure is thrown to the caller.
        suspend fun <T> setValue(
            store: DataStore<Preferences>,
            key: Preferences.Key<T>,
            value: T,
        ) {
            store.edit { prefs -> setPrefValue(prefs, key, value) }
        }
    }
}
