/*
 * Applies a value from the presence communication book screen according to index: 0 passes a
 * Boolean to setFlagBit15, 1 selects a pick-upper by its position in the current items, and any
 * other index sets a LocalTime pick-up time.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import java.time.LocalTime

class PresenceCombookActionHandler(
    private val fragment: PresenceCombookFragment,
    private val index: Int,
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        when (index) {
            0 -> fragment.presenceCombookViewModel.setFlagBit15(value as Boolean)
            1 -> {
                val index = value as Int
                fragment.pickupDetailViewModel.setPickUpper(fragment.pickupDetailViewModel.pickupperItemsState.value[index])
            }
            else -> fragment.pickupDetailViewModel.setPickupTime(value as LocalTime)
        }
    }
}
