/*
 * Fills the two milk adapters of the submitted-combook fragment from the latest enabled flag and
 * records.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.DetailStateHeader

class SubmittedPresenceStateUpdater(
    private val fragment: SubmittedPresenceCombookFragment,
) {
    fun update(isMilkEnabled: Boolean?, milkRecords: List<Any?>?) {
        // A header list is submitted on every call, even when isMilkEnabled is null, and the flag
        // is passed through to the header unchanged.
        fragment.milkStateAdapter.submitList(
            SubmittedPresenceCombookRvItemMapper.createHeaderItems(
                header = DetailStateHeader(DetailStateHeader.DetailHeaderType.Milk, isMilkEnabled),
                context = fragment.binding.root.context,
            ),
        )
        // Null records submit null, which clears the milk rows instead of mapping an empty list.
        fragment.milkAdapter.submitList(
            milkRecords?.let {
                SubmittedPresenceCombookRvItemMapper.createMilkItems(
                    milks = it,
                    context = fragment.binding.root.context,
                )
            },
        )
    }
}
