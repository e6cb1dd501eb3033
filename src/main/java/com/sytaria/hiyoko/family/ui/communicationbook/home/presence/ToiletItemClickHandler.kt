/*
 * Handles a click on a detail item by opening the toilet dialog for a toilet item through
 * navigateSafely; any other item type is ignored.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.family.ext.navigateSafely
import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.DetailItem

class ToiletItemClickHandler(private val fragment: PresenceCombookFragment) : (DetailItem) -> Unit {

    override fun invoke(item: DetailItem) {
        if (item !is DetailItem.ToiletItem) return
        fragment.findNavController().navigateSafely(ToToiletDialogAction(item.toilet))
    }
}
