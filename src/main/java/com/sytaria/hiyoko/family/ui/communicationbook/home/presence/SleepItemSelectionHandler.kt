/*
 * Acts as a (DetailItem) -> Unit callback that passes a SleepItem's sleep to selectSleep on the
 * fragment's details view model. Items of any other type do nothing.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.DetailItem

class SleepItemSelectionHandler(
    private val fragment: PresenceCombookFragment,
) : Function1<DetailItem, Unit> {
    override fun invoke(detailItem: DetailItem) {
            if (detailItem is DetailItem.SleepItem) {
                fragment.presenceCombookDetailsViewModel.selectSleep(detailItem.sleep)
            }
        }
    }
