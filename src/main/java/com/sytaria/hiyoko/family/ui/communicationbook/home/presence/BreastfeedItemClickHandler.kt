/*
 * Opens the breastfeed dialog for a clicked detail item by navigating from the fragment's
 * NavController with that item's breastfeed; clicks on any other DetailItem kind are ignored.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.ext.navigateSafely
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.DetailItem

class BreastfeedItemClickHandler(private val fragment: PresenceCombookFragment) :
    Function1<DetailItem, Unit> {
    override fun invoke(item: DetailItem) {
        if (item is DetailItem.BreastfeedItem) {
            this@BreastfeedItemClickHandler.fragment.findNavController().navigateSafely(ActionToBreastfeedDialog(
                    item.breastfeed,
                ))
        }
    }
}
