/*
 * Takes each emitted list of milk records, maps it to row items with the fragment's view context,
 * and submits those rows to the fragment's milk adapter.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school

import kotlinx.coroutines.flow.FlowCollector

class MilkListCollector(
    private val fragment: SchoolCombookFragment
): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val currentList = value as List<MealMemoAndPhotos>
        val context = fragment.binding.root.context
        fragment.milkAdapter.submitList(SchoolCombookRvItemMapper.toItems(currentList, context))
    }
}
