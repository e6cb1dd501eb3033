/*
 * Sets one key in the mutable preferences, replacing any existing value, from within a DataStore
 * edit.
 */
package com.sytaria.hiyoko.shared.data.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

internal suspend fun <T> setPrefValue(
    prefs: MutablePreferences,
    key: Preferences.Key<T>,
    value: T,
) {
    prefs[key] = value
}
