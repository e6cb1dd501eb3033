/*
 * Maps each emitted item list to RecyclerView rows using the view's context and submits them to
 * temperatureAdapter.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school

import kotlinx.coroutines.flow.FlowCollector

class TemperatureListCollector(private val fragment: SchoolCombookFragment): FlowCollector<List<BaseCombookItem<*>>> {
    override suspend fun emit(value: List<BaseCombookItem<*>>) {
        fragment.temperatureAdapter.submitList(
            SchoolCombookRvItemMapper.toItems(
                value,
                fragment.binding.root.context
            )
        )
    }
}
