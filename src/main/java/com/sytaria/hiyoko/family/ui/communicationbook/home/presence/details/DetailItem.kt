/*
 * Defines the closed set of rows a detail list can hold, one per record kind (breastfeed, milk,
 * sleep, temperature, toilet), each pairing its record with a position, a required flag and an
 * editable flag.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details

import com.sytaria.hiyoko.family.ui.vo.combook.Breastfeed
import com.sytaria.hiyoko.family.ui.vo.combook.Milk
import com.sytaria.hiyoko.family.ui.vo.combook.Sleep
import com.sytaria.hiyoko.family.ui.vo.combook.Temperature
import com.sytaria.hiyoko.family.ui.vo.combook.Toilet

/**
 * Being sealed, an exhaustive when over a DetailItem must cover exactly these five subclasses, so
 * adding a kind makes every such when fail to compile until it handles the new kind.
 */
sealed class DetailItem() {
    /**
     * Every item defaults to order -1, not required and editable, so callers that need a real
     * position must pass order explicitly.
     */
    data class BreastfeedItem(
        val order: Int = -1,
        val breastfeed: Breastfeed,
        val isRequired: Boolean = false,
        val editable: Boolean = true,
    ) : DetailItem()

    data class MilkItem(
        val order: Int = -1,
        val milk: Milk,
        val isRequired: Boolean = false,
        val editable: Boolean = true,
    ) : DetailItem()

    data class SleepItem(
        val order: Int = -1,
        val sleep: Sleep,
        val isRequired: Boolean = false,
        val editable: Boolean = true,
        // Set by SleepSectionCollector from the section's divider flag.
        val isLongDivider: Boolean = false,
    ) : DetailItem()

    data class TemperatureItem(
        val order: Int = -1,
        val temperature: Temperature,
        val isRequired: Boolean = false,
        val editable: Boolean = true,
    ) : DetailItem()

    data class ToiletItem(
        val order: Int = -1,
        val toilet: Toilet,
        val isRequired: Boolean = false,
        val editable: Boolean = true,
    ) : DetailItem()


}
