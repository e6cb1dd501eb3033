/*
 * Reacts to a picked detail item by navigating, through the settings fragment's nav controller, to
 * the sleep dialog carrying that item's sleep.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.setting

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.DetailItem

// Opens the sleep dialog for a sleep item of PresenceCombookInitialSettingsFragment
class SleepItemNavigator(
    val fragment: PresenceCombookInitialSettingsFragment
) : Function1<DetailItem, Unit> {
    override fun invoke(detailItem: DetailItem) {
        // Any other kind of detail item is ignored without navigating.
        if (detailItem is DetailItem.SleepItem) {
            // findNavController throws IllegalStateException if the fragment is not hosted in a
            // NavHost.
            val controller: NavController = fragment.findNavController()
            NavigationHelper.navigate(
                controller,
                SleepDialogAction(detailItem.sleep)
            )
        }
    }
}
