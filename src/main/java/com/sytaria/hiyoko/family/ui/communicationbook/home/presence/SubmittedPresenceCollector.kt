/*
 * Combines the toilet state, toilet items and presence-with-settings flows through
 * ToiletStateCombiner and feeds each result to ToiletListUpdater.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class SubmittedPresenceCollector(private val fragment: SubmittedPresenceCombookFragment) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		// Nothing is emitted until all three flows have emitted at least once.
		combine(
			fragment.presenceCombookDetailsViewModel.toiletState,
			fragment.presenceCombookDetailsViewModel.toiletItems,
			fragment.presenceCombookViewModel.presenceCombookAndSettings,
			ToiletStateCombiner()
		)
			.collect(ToiletListUpdater(fragment))
	}

}
