/*
 * Renders the sleep section from a triple of sleep items, whether sleep exists and the divider
 * flag. When sleep exists, the value adapter and the add-row adapter are filled; otherwise both
 * are cleared.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.DetailItem
import kotlinx.coroutines.flow.FlowCollector

class SleepSectionCollector(
    private val fragment: PresenceCombookFragment
) : FlowCollector<Triple<List<DetailItem.SleepItem>, Boolean, Boolean>> {
    override suspend fun emit(value: Triple<List<DetailItem.SleepItem>, Boolean, Boolean>) {
        val (items, sleepExists, sleepIsLongDivider) = value
        if (sleepExists) {
            // Each item is copied with the section's divider flag, so the flag in the triple
            // overrides whatever the items carried.
            fragment.sleepValueAdapter.submitList(
                items.map { it.copy(isLongDivider = sleepIsLongDivider) }
            )
            fragment.sleepAddAdapter.submitList(
                PresenceCombookRvItemMapper.createAddItems(
                    items,
                    R.drawable.ic_access_alarm,
                    fragment.getString(R.string.title_add_sleep),
                    sleepIsLongDivider
                )
            )
        } else {
            fragment.sleepValueAdapter.submitList(null)
            fragment.sleepAddAdapter.submitList(null)
        }
    }
}
