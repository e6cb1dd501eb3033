/*
 * Writes the family, kid and school ids into one mutable preferences snapshot, so they can be set
 * within a single edit.
 */
package com.sytaria.hiyoko.shared.data.prefs

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun saveLongs(
    prefs: MutablePreferences,
    valueOne: Long,
    valueTwo: Long,
    valueThree: Long,
) {
    prefs[PreferenceKeys.selectedFamilyId] = valueOne
    prefs[PreferenceKeys.selectedKidId] = valueTwo
    prefs[PreferenceKeys.selectedSchoolId] = valueThree
}
