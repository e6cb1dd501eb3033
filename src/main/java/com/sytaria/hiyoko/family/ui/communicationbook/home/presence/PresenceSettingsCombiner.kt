/*
 * Attaches the sleep settings to a detail list as a (list, sleepEnabled, sleepRequired) triple.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookSettings

class PresenceSettingsCombiner : suspend (List<DetailStateItem>?, PresenceCombookSettings?) -> Triple<List<DetailStateItem>?, Boolean, Boolean> {

	override suspend fun invoke(items: List<DetailStateItem>?, settings: PresenceCombookSettings?): Triple<List<DetailStateItem>?, Boolean, Boolean> {
		// Missing settings give (items, false, false); the list passes through unchanged, even
		// when it is null.
		return Triple(items, settings?.sleepEnabled ?: false, settings?.sleepRequired ?: false)
	}

}
