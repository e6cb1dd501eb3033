package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.setting

import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.DetailItem

// Passes the sleep of a sleep item to the details view model of PresenceCombookInitialSettingsFragment
class SleepItemClickHandler(
    val fragment: PresenceCombookInitialSettingsFragment
) : (DetailItem) -> Unit {
    override fun invoke(detailItem: DetailItem) {
        // Only sleep items reach the view model; other item kinds do nothing.
        if (detailItem is DetailItem.SleepItem) {
            fragment.presenceDetailsViewModel.updateSleep(detailItem.sleep)
        }
    }
}
