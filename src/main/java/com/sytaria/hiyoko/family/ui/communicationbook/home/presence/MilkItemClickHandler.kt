package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.DetailItem

class MilkItemClickHandler(private val fragment: PresenceCombookFragment) : (DetailItem) -> Unit {
    override fun invoke(detailItem: DetailItem) {
        val item = detailItem
        // Clicks on any other detail item type do nothing.
        if (item is DetailItem.MilkItem) {
            val controller = _COROUTINE.a.z(this.fragment)
            val milk = item.milk
            // Passes the clicked item's milk entry as the argument of the milk dialog navigation.
            val directions = ActionToMilkDialog(milk)
            com.google.android.play.core.appupdate.c.F(controller, directions)
        }
    }
}
