/*
 * Receives each emitted list of toilet logs from a flow, maps it to list items, and submits them
 * to the school fragment's toilet adapter.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school

import kotlinx.coroutines.flow.FlowCollector

class ToiletAdapterUpdater(
    private val fragment: SchoolCombookFragment,
) : FlowCollector<List<ToiletLog>> {

    override suspend fun emit(value: List<ToiletLog>) {
        fragment.toiletAdapter.submitList(
            SchoolCombookRvItemMapper.toItems(value, fragment.binding!!.root.context),
        )
    }

}
