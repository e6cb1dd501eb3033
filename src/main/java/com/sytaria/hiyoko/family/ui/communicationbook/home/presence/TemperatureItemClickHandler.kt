/*
 * Click callback for detail rows: only a TemperatureItem navigates, opening the temperature dialog
 * with that item's temperature through navigateSafely. Clicks on any other item type do nothing.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.family.ext.navigateSafely
import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.DetailItem

class TemperatureItemClickHandler(private val fragment: PresenceCombookFragment) :
    (DetailItem) -> Unit {

    override fun invoke(detailItem: DetailItem) {
        if (detailItem is DetailItem.TemperatureItem) {
            fragment.findNavController().navigateSafely(ToTemperatureDialogAction(detailItem.temperature))
        }
    }
}
