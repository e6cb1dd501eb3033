/*
 * Checks whether the toilet entry satisfies the settings, and is never met when settings are null.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookSettings

internal fun isToiletRequirementMet(
    selectedStatuses: Collection<*>,
    selectedStool: Boolean?,
    settings: PresenceCombookSettings?,
): Boolean {
    val presenceSettings = settings ?: return false
    // When required, stool true passes, false needs at least one status, and null fails; for
    // example, required with false and no statuses gives false.
    return !presenceSettings.toiletRequired ||
        when (selectedStool) {
            true -> true
            false -> selectedStatuses.isNotEmpty()
            null -> false
        }
}
