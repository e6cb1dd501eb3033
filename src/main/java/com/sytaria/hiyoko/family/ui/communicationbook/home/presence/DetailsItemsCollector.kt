/*
 * Emits a fixed item list into the details view model's items flow when run as a coroutine block;
 * the scope argument is unused.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.DetailItem
import kotlinx.coroutines.CoroutineScope

class DetailsItemsCollector(private val viewModel: PresenceCombookDetailsViewModel, private val items: MutableList<DetailItem>) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		viewModel.items.emit(items)
	}

}
