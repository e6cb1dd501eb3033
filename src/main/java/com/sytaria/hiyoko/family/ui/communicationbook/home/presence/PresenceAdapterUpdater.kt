/*
 * Refreshes the fragment's three breastfeed adapters from a flag quadruple and the current
 * breastfeed items. The header row appears only when hasBreastfeed is true. Value and add rows
 * appear only when sleepRequired is exactly false; otherwise both adapters are cleared.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.communicationbook.home.OptionalItem
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.DetailItem
import com.sytaria.hiyoko.family.ui.vo.combook.Breastfeed
import com.sytaria.hiyoko.family.util.Quadruple

class PresenceAdapterUpdater(private val fragment: PresenceCombookFragment) : suspend (Quadruple<Boolean, Boolean, Boolean?, List<DetailItem.BreastfeedItem>>) -> Unit {

	override suspend fun invoke(quadruple: Quadruple<Boolean, Boolean, Boolean?, List<DetailItem.BreastfeedItem>>) {
		val (hasBreastfeed, presenceTaker, sleepRequired, breastfeedList) = quadruple
		// The fourth argument is true when sleepRequired is true or null.
		fragment.hasBreastfeedAtHomeAdapter.submitList(
			if (hasBreastfeed) listOf(
				OptionalItem.ExplicitNoneOptionalItem(
					R.drawable.ic_child_care,
					fragment.getString(R.string.title_breastfeed),
					sleepRequired,
					sleepRequired != false,
					presenceTaker, false
				)
			)
			else null
		)
		if (!hasBreastfeed || sleepRequired != false) {
			fragment.breastfeedValueAdapter.submitList(null)
			fragment.breastfeedAddAdapter.submitList(null)
		} else if (breastfeedList.isEmpty()) {
			// When breastfeed is on, sleepRequired is false and there are no items, one default
			// Breastfeed is added instead of showing rows, and the value and add adapters keep
			// their previous lists.
			fragment.presenceCombookDetailsViewModel.addBreastfeed(Breastfeed())
		} else {
			fragment.breastfeedValueAdapter.submitList(breastfeedList.map { it.copy(breastfeedTakenByUser = presenceTaker) })
			fragment.breastfeedAddAdapter.submitList(PresenceCombookRvItemMapper.createAddItems(breastfeedList, null, fragment.getString(R.string.title_add_breastfeed), presenceTaker))
		}
	}

}
