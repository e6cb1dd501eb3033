/*
 * Builds the fragment's navigation arguments from a Bundle. Each of familyId, schoolId and kidId
 * is read only when its key is present; otherwise it falls back to -1L.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.setting

import android.os.Bundle
import androidx.navigation.NavArgs

data class PresenceCombookInitialSettingsFragmentArgs(
    val familyId: Long,
    val schoolId: Long,
    val kidId: Long,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PresenceCombookInitialSettingsFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = PresenceCombookInitialSettingsFragmentArgs::class.java.classLoader
            // containsKey is checked because getLong returns 0 for a missing key; this way a
            // missing id reads as -1 rather than 0.
            val familyId = if (bundle.containsKey("familyId")) {
                bundle.getLong("familyId")
            } else {
                -1L
            }
            val schoolId = if (bundle.containsKey("schoolId")) {
                bundle.getLong("schoolId")
            } else {
                -1L
            }
            val kidId = if (bundle.containsKey("kidId")) {
                bundle.getLong("kidId")
            } else {
                -1L
            }
            return PresenceCombookInitialSettingsFragmentArgs(familyId, schoolId, kidId)
        }
    }
}
