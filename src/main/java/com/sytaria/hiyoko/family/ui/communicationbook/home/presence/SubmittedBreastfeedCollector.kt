/*
 * Fills the submitted combook fragment's two breastfeed adapters from a pair of values. The
 * Boolean state becomes header items, and the VO list becomes mapped rows; both mappings use the
 * context of the fragment's binding root.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.DetailStateHeader

class SubmittedBreastfeedCollector(
    private val fragment: SubmittedPresenceCombookFragment,
) {
    suspend fun emit(pair: Pair<Boolean?, List<PresenceCombookBreastfeedItemVO>?>) {
        val breastfeedState = pair.first
        val breastfeed = pair.second

        // The header is built even when the state is null; DetailStateHeader carries that null
        // into the mapper.
        val breastfeedStateItems = SubmittedPresenceCombookRvItemMapper.mapDetailStateHeader(
            DetailStateHeader(
                type = DetailStateHeader.DetailHeaderType.Breastfeed,
                state = breastfeedState
            ), context = fragment.binding.root.context
        )
        fragment.breastfeedStateAdapter.submitList(breastfeedStateItems)
        // A null breastfeed list is submitted as null, not mapped into an empty list.
        fragment.breastfeedAdapter.submitList(
            breastfeed?.let {
                SubmittedPresenceCombookRvItemMapper.mapBreastfeeds(
                    breastfeeds = breastfeed,
                    context = fragment.binding.root.context
                )
            }
        )
    }
}
