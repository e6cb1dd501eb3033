package com.sytaria.hiyoko.shared.data.prefs

import androidx.datastore.preferences.core.MutablePreferences

/**
 * All three writes land in one edit transaction when called from edit, so observers see them
 * together.
 */
internal suspend fun saveLongs(
    prefs: MutablePreferences,
    valueOne: Long,
    valueTwo: Long,
    valueThree: Long,
) {
    prefs[PrefsKeys.SELECTED_FAMILY_ID] = valueOne
    prefs[PrefsKeys.SELECTED_KID_ID] = valueTwo
    prefs[PrefsKeys.SELECTED_SCHOOL_ID] = valueThree
}
