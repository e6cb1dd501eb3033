/*
 * Tells the view model whether time must still be requested after a presence lookup.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombook

class PresenceCombookSaver(private val viewModel: PresenceCombookViewModel) : suspend (PresenceCombook?) -> Unit {

	override suspend fun invoke(presence: PresenceCombook?) {
		val settings = viewModel.presenceCombookSettingsState.value
		// Null settings give false; otherwise any one enabled section, such as health alone, makes
		// this true.
		val timeRequired = settings != null &&
		                   (settings.pickupDetailEnabled ||
		                    settings.busArrivalEnabled ||
		                    settings.busReturnEnabled ||
		                    settings.sleepEnabled ||
		                    settings.supperEnabled ||
		                    settings.breakfastEnabled ||
		                    settings.healthEnabled)
		// Sends true only when the presence is missing and time is required; an existing presence
		// always sends false.
		viewModel.timeRequests.send(presence == null && timeRequired)
	}

}
