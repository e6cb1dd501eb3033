/*
 * Turns the preferences DataStore into per-key flows and transactional writes. Reads fall back to
 * empty preferences on IOException, then PrefsFlow maps each snapshot to the key's value or a
 * default. Writes run inside DataStore edit, which hands the change to setPrefValue or saveLongs.
 */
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
    val dataStore = context.dataStore

    /**
     * Emits -1L while the key is unset or the read failed.
     */
    override fun observeValueOne(): Flow<Any?> =
        observe(dataStore, PreferenceKeys.selectedFamilyId, -1L)

    override fun observeValueTwo(): Flow<Any?> = observe(dataStore, PreferenceKeys.selectedKidId, -1L)

    override fun observeValueThree(): Flow<Any?> = observe(dataStore, PreferenceKeys.selectedSchoolId, -1L)

    override fun <T> observe(key: Preferences.Key<T>, defaultValue: T): Flow<T> = observe(dataStore, key, defaultValue)

    override suspend fun <T> setValue(key: Preferences.Key<T>, value: T) = setValue(dataStore, key, value)

    // Stores the family, kid and school ids in one edit.
    suspend fun saveLongs(valueOne: Long, valueTwo: Long, valueThree: Long) {
        // One edit commits all three values together, so observers never see a partial update.
        dataStore.edit { prefs -> saveLongs(prefs, valueOne, valueTwo, valueThree) }
    }

    companion object {
        /**
         * Exceptions other than IOException are rethrown to the collector.
         */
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

        suspend fun <T> setValue(
            store: DataStore<Preferences>,
            key: Preferences.Key<T>,
            value: T,
        ) {
            // If the lambda throws, edit writes nothing.
            store.edit { prefs -> setPrefValue(prefs, key, value) }
        }
    }
}
