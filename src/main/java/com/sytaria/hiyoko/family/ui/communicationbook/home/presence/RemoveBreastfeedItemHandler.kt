package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.DetailItem

class RemoveBreastfeedItemHandler(private val fragment: PresenceCombookFragment) :
    Function1<DetailItem, Unit> {
    override fun invoke(item: DetailItem) {
        if (item is DetailItem.BreastfeedItem) {
            var removedPos: Int
            val viewModel = this@RemoveBreastfeedItemHandler.fragment.presenceCombookDetailsViewModel
            val modelIndex = item.breastfeed
            val sourceList = viewModel.breastfeeds
            // If no item has the removed id, removedPos is -1 and there is nothing to remove.
            removedPos = sourceList.value.indexOfFirst {
                it.breastfeed.id == modelIndex.id
            }
            if (removedPos == -1) return
            val adjustedList = sourceList.value.toMutableList()
            adjustedList.removeAt(removedPos)
            // Renumber the remaining items by their new position
            val finalValue = adjustedList.mapIndexed { i, item ->
                item.copy(i)
            }
            // Assigning a new list, rather than editing in place, is what lets observers see the
            // change.
            sourceList.value = finalValue
        }
    }
}
