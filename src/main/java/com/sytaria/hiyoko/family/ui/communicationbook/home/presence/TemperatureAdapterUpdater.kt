/*
 * Fills or clears the fragment's temperature value list and its add-row list from a triple of the
 * temperature items, a show flag and an editable flag.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.DetailItem
import kotlinx.coroutines.flow.FlowCollector

internal class TemperatureAdapterUpdater(
    private val fragment: PresenceCombookFragment
) : FlowCollector<Triple<List<DetailItem.TemperatureItem>, Boolean, Boolean>> {

    override suspend fun emit(state: Triple<List<DetailItem.TemperatureItem>, Boolean, Boolean>) {
        val (temperatures, showTemperature, isEditable) = state
        if (showTemperature) {
            // Each item is copied with editable taken from the flag, leaving the incoming items
            // unchanged.
            fragment.temperatureValueAdapter.submitList(
                temperatures.map { it.copy(editable = isEditable) }
            )
            // The add rows are built from the current items, and their enabled state follows the
            // same editable flag.
            fragment.temperatureAddAdapter.submitList(
                PresenceCombookRvItemMapper.createAddItems(
                    currentItems = temperatures,
                    iconResId = R.drawable.ic_original_thermo,
                    label = fragment.getString(R.string.title_add_temperature),
                    enabled = isEditable
                )
            )
        } else {
            // When temperatures are hidden, null empties both lists.
            fragment.temperatureValueAdapter.submitList(null)
            fragment.temperatureAddAdapter.submitList(null)
        }
    }
}
