/*
 * Pairs the details view model's milk flags with its milk list through
 * PresenceTripleQuadrupleCombiner and hands each combined value to PresenceDetailsUpdater.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.collect

class PresenceFragmentCollector(private val fragment: PresenceCombookFragment) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		// Suspends here until the combined flow completes or is cancelled.
		fragment.presenceCombookDetailsViewModel
			.milkFlags
			.combine(fragment.presenceCombookDetailsViewModel.milks, PresenceTripleQuadrupleCombiner())
			.collect(PresenceDetailsUpdater(fragment))
	}

}
