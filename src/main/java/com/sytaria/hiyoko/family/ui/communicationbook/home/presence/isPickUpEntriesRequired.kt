/*
 * Returns false without settings, and true when milkRequired is off or hasPending is true; when
 * hasPending is false the entries must be non-empty, and a null hasPending gives false.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookSettings

internal fun isPickUpEntriesRequired(
    entries: Collection<Any?>,
    hasPending: Boolean?,
    settings: PresenceCombookSettings?,
): Boolean = when {
    settings == null -> false

    !settings.milkRequired -> true

    hasPending == true -> true

    hasPending == false -> entries.isNotEmpty()

    else -> false
}
