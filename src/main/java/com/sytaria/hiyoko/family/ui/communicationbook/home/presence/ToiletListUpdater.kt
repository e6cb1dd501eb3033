/*
 * Rebuilds the toilet header and toilet item lists of the submitted presence fragment from a
 * (status, items) pair.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.DetailStateHeader

class ToiletListUpdater(private val fragment: SubmittedPresenceCombookFragment) : suspend (Pair<Boolean?, List<DetailStateItem>?>) -> Unit {

	override suspend fun invoke(pair: Pair<Boolean?, List<DetailStateItem>?>) {
		val (isSuccess, items) = pair
		// The header is always submitted, even when isSuccess is null; binding must be non-null
		// here or !! throws.
		val headerList = SubmittedPresenceCombookRvItemMapper.createHeaderItems(
			DetailStateHeader(
				DetailStateHeader.DetailHeaderType.Toilet,
				isSuccess
			), fragment.binding!!.root.context
		)
		fragment.toiletStateAdapter.submitList(headerList)
		fragment.toiletAdapter.submitList(items?.let { SubmittedPresenceCombookRvItemMapper.createItems(it, fragment.binding!!.root.context) })
	}

}
