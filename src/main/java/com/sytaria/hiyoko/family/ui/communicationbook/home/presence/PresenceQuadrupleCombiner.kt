/*
 * Merges a (hasBreastfeed, presenceTaker, sleepRequired) flag triple with a breastfeed item list
 * into one quadruple, in the field order that PresenceAdapterUpdater destructures.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.DetailItem
import com.sytaria.hiyoko.family.util.Quadruple

class PresenceQuadrupleCombiner : suspend (Triple<Boolean, Boolean, Boolean?>, List<DetailItem.BreastfeedItem>) -> Quadruple<Boolean, Boolean, Boolean?, List<DetailItem.BreastfeedItem>> {

	override suspend fun invoke(flags: Triple<Boolean, Boolean, Boolean?>, items: List<DetailItem.BreastfeedItem>): Quadruple<Boolean, Boolean, Boolean?, List<DetailItem.BreastfeedItem>> {
		// Destructuring is positional, so reordering the triple's components would silently swap
		// the first two Booleans.
		val (hasBreastfeed, presenceTaker, sleepRequired) = flags
		return Quadruple(hasBreastfeed, presenceTaker, sleepRequired, items)
	}

}
