/*
 * Removes a temperature item from the details view model's list by matching id, then sorts the
 * rest by time and renumbers their order from zero. Other item types are ignored. For example,
 * removing the middle of orders 0, 1, 2 leaves two items ordered 0 and 1.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.DetailItem

class TemperatureListRemover(private val fragment: PresenceCombookFragment) : (DetailItem) -> Unit {
    override fun invoke(item: DetailItem) {
        if (item !is DetailItem.TemperatureItem) return
        fragment.presenceCombookDetailsViewModel.run {
            val temperature = item.temperature
            // If no id matches, indexOfFirst gives -1 and nothing is removed.
            val index = temperatureListState.value.indexOfFirst { (it as DetailItem.TemperatureItem).temperature.id == temperature.id }
            if (index == -1) return
            val mutableList = temperatureListState.value.toMutableList()
            mutableList.removeAt(index)
            // Lists of size 0 or 1 skip the sort; the list is expected to hold only
            // TemperatureItems, since every entry is cast.
            if (mutableList.size > 1) mutableList.sortBy { (it as DetailItem.TemperatureItem).temperature.time }
            temperatureListState.value = mutableList.mapIndexed loop@{ i, it ->
                return@loop (it as DetailItem.TemperatureItem).copy(order = i)
            }
        }
    }
}
