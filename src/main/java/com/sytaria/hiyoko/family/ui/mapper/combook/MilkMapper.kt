/*
 * Turns a view-side milk entry into a new home milk record: both ids are -1, the quantity is
 * copied and the time is formatted with CombookFormatter.TIME_FORMATTER.
 */
package com.sytaria.hiyoko.family.ui.mapper.combook

import com.sytaria.hiyoko.family.ui.vo.combook.Milk
import com.sytaria.hiyoko.shared.domain.combook.home.presence.MilkAtHome

object MilkMapper {
    fun toMilkAtHome(milk: Milk) = MilkAtHome(
        quantity = milk.quantity,
        milkId = -1L,
        milkPresenceCombookId = -1L,
        time = milk.time.format(CombookFormatter.TIME_FORMATTER)
    )
}
