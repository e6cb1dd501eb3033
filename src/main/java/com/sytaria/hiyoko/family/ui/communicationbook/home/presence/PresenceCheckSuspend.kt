/*
 * Runs one of several checks picked by an integer code, casting the untyped value to whatever that
 * code expects. Code 0 decides whether a presence communication book draft may be submitted now.
 * Codes 1 to 5 gate on the flag plus a blank text or a non-Loading UI state. Any other code
 * unpacks a Triple into a flag and SelectedIds pair. A value of the wrong runtime type throws
 * ClassCastException.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.family.ui.menu.pickupper.CreatePickupperUiState
import com.sytaria.hiyoko.family.ui.menu.pickupper.detail.UpdatePickupperUiState
import com.sytaria.hiyoko.family.ui.registration.kid.RegistrationCodeUiState
import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import java.time.LocalDate
import java.time.LocalTime

// Combines a boolean flag with a second value; [count] selects which combination is evaluated.
class PresenceCheckSuspend(
    private val count: Int,
    private val mode: Boolean,
    private val initial: Any?,
) {
    /**
     * The result is typed Any, so callers cast it to Boolean for codes 0 to 5 and to Pair
     * otherwise.
     */
    fun check(): Any {
        return when (count) {
            0 -> presenceCheck()
            1 -> {
                // True only when the flag is off and the text has a non-blank character; null
                // counts as blank.
                val initial = initial as String?
                !mode && !initial.isNullOrBlank()
            }

            2 -> {
                // A null state is not Loading, so a true flag with no state yet still passes; the
                // same holds for codes 3 to 5.
                val initial = initial as CreatePickupperUiState?
                mode && initial !is CreatePickupperUiState.CreateResult.Loading
            }

            3 -> {
                val initial = initial as UpdatePickupperUiState?
                mode && initial !is UpdatePickupperUiState.UpdateResult.Loading
            }

            4 -> {
                val initial = initial as RegistrationCodeUiState?
                mode && initial !is RegistrationCodeUiState.ValidityResult.Loading
            }

            5 -> {
                val initial = initial as com.sytaria.hiyoko.family.ui.registration.kid.RegistrationCodeUiState?
                mode && initial !is com.sytaria.hiyoko.family.ui.registration.kid.RegistrationCodeUiState.ValidityResult.Loading
            }

            else -> {
                // The Triple is read as day, month, year but passed to SelectedIds as year, month,
                // day, so Triple(d, m, y) becomes SelectedIds(y, m, d); any Number type is widened
                // to Long.
                val resolved = initial as Triple<*, *, *>
                val day = (resolved.first as Number).toLong()
                val month = (resolved.second as Number).toLong()
                val year = (resolved.third as Number).toLong()
                Pair(mode, SelectedIds(year, month, day))
            }
        }
    }

    private fun presenceCheck(): Boolean {

        val initial = initial as PresenceCombookAndSettings
        val combook = initial.presenceCombook
        val settings = initial.settings

        if (!combook.draft) {
            return false
        }

        // Only a draft dated today, checked after 04:00 local time, with a settings id other than
        // -1, gets past these gates.
        if (combook.date != LocalDate.now()) {
            return false
        }

        if (LocalTime.now() < LocalTime.of(4, 0)) {
            return false
        }

        if (settings.combookSettingsId == -1L) {
            return false
        }

        // With the flag on, every required-field check below is skipped.
        if (mode) {
            return true
        }

        if (settings.moodRequired && combook.mood == null) {
            return false
        }

        if (settings.supperRequired && combook.supperContent.isNullOrBlank()) {
            return false
        }

        if (settings.breakfastRequired && combook.breakfastContent.isNullOrBlank()) {
            return false
        }

        if (settings.healthRequired) {
            // When health is required, explicitNoneMedicine must be set; if it is false, both
            // medicine detail and hospital record must be non-blank.
            val none = combook.explicitNoneMedicine ?: return false
            if (!none && (combook.medicineDetail.isNullOrBlank() || combook.hospitalRecord.isNullOrBlank())) {
                return false
            }
        }

        if (settings.poolRequired && combook.enterPool == null) {
            return false
        }
        return true
    }

}
