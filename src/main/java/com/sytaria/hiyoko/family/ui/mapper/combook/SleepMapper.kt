/*
 * Turns a view-side sleep span into a new home sleep record: both ids are -1, and the from and to
 * times are formatted with TIME_FORMATTER.
 */
package com.sytaria.hiyoko.family.ui.mapper.combook

import com.sytaria.hiyoko.family.ui.vo.combook.Sleep
import com.sytaria.hiyoko.shared.domain.combook.home.presence.SleepAtHome

object SleepMapper {
    /**
     * Both times are formatted directly, without a null check, and their order is not checked.
     */
    fun toSleepAtHome(sleep: Sleep) = SleepAtHome(
        sleepId = -1L,
        sleepPresenceCombookId = -1L,
        sleepFrom = sleep.sleepFrom.format(CombookFormatter.TIME_FORMATTER),
        sleepTo = sleep.sleepTo.format(CombookFormatter.TIME_FORMATTER)
    )
}
