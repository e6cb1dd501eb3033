/*
 * Turns a view-side toilet entry into a new home record. Both ids are -1, the time is formatted
 * with TIME_FORMATTER, and the UI condition maps to the domain constant of the same name.
 */
package com.sytaria.hiyoko.family.ui.mapper.combook

import com.sytaria.hiyoko.family.ui.vo.combook.Toilet
import com.sytaria.hiyoko.family.ui.vo.combook.ToiletCondition
import com.sytaria.hiyoko.shared.domain.combook.ToiletCondition as DomainToiletCondition
import com.sytaria.hiyoko.shared.domain.combook.home.presence.ToiletAtHome

object ToiletMapper {
    fun toToiletAtHome(toilet: Toilet) = ToiletAtHome(
        toiletId = -1L,
        toiletPresenceCombookId = -1L,
        time = toilet.time.format(CombookFormatter.TIME_FORMATTER),
        condition = when (toilet.condition) {
            // This mirrors ToiletConditionMapper in the opposite direction. When a condition is
            // added, both mappings need a new case.
            ToiletCondition.WATERY -> DomainToiletCondition.WATERY
            ToiletCondition.SOFT -> DomainToiletCondition.SOFT
            ToiletCondition.NORMAL -> DomainToiletCondition.NORMAL
            ToiletCondition.HARD -> DomainToiletCondition.HARD
        }
    )
}
