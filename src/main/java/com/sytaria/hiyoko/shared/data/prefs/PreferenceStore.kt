/*
 * Reads and writes preferences. observe pairs a DataStore key with a default of the same type, and
 * setValue writes one typed key.
 */
package com.sytaria.hiyoko.shared.data.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

/**
 * Reads and writes the app's stored preferences.
 */
interface PreferenceStore {
    fun observeValueOne(): Flow<Any?>

    fun observeValueTwo(): Flow<Any?>

    fun observeValueThree(): Flow<Any?>

    fun <T> observe(key: Preferences.Key<T>, defaultValue: T): Flow<T>

    suspend fun <T> setValue(key: Preferences.Key<T>, value: T)
}
