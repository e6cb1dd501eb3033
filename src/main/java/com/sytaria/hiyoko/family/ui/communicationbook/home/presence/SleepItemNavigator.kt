/*
 * Acts as a (DetailItem) -> Unit callback. For a SleepItem it builds ActionToSleepDialog from the
 * item's sleep and navigates with navigateSafely on the fragment's NavController. Every other
 * DetailItem is ignored.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.family.ext.navigateSafely
import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.DetailItem

class SleepItemNavigator(
    private val fragment: PresenceCombookFragment,
) : Function1<DetailItem, Unit> {
    override fun invoke(detailItem: DetailItem) {
            if (detailItem is DetailItem.SleepItem) {
                fragment.findNavController().navigateSafely(ActionToSleepDialog(detailItem.sleep))
            }
        }
    }
