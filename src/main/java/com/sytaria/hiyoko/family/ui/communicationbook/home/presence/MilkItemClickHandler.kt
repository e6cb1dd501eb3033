/*
 * Turns a tap on a presence detail row into navigation: milk items open the milk dialog with their
 * milk, using the fragment's nav controller.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.ext.navigateSafely
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.DetailItem

class MilkItemClickHandler(private val fragment: PresenceCombookFragment) : (DetailItem) -> Unit {
    override fun invoke(detailItem: DetailItem) {
        val item = detailItem
        // Taps on any other DetailItem subtype are ignored.
        if (item is DetailItem.MilkItem) {
            val controller = this.fragment.findNavController()
            val milk = item.milk
            val directions = ActionToMilkDialog(milk)
            controller.navigateSafely(directions)
        }
    }
}
