/*
 * Removes every entry from the given mutable preferences in place.
 */
package com.sytaria.hiyoko.shared.data.prefs

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun clearPrefs(prefs: MutablePreferences) {
    prefs.clear()
}
