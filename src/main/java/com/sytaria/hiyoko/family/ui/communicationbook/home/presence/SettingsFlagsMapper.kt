/*
 * Picks the enabled and required flags for one presence field by index and pairs them with the
 * given selection; null settings make both flags false.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookSettings

internal fun mapSettingsFlags(
    settings: PresenceCombookSettings?,
    selection: Boolean?,
    index: Int,
): Triple<Boolean, Boolean, Boolean?> =
    when (index) {
        // Index 0 is breastfeed and 1 is milk, and any other index, negative ones included, falls
        // to toilet: index 5 gives (toiletEnabled, toiletRequired, selection).
        0 -> Triple(settings?.breastfeedEnabled ?: false, settings?.breastfeedRequired ?: false, selection)
        1 -> Triple(settings?.milkEnabled ?: false, settings?.milkRequired ?: false, selection)
        else -> Triple(settings?.toiletEnabled ?: false, settings?.toiletRequired ?: false, selection)
    }
