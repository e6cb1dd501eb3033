/*
 * Fails without settings, passes when sleepRequired is off, and otherwise needs at least one
 * entry.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookSettings

internal fun isSleepRequirementMet(entries: Collection<Any?>, settings: PresenceCombookSettings?) =
    when {
        settings == null -> false

        !settings.sleepRequired -> true

        else -> entries.isNotEmpty()
    }
