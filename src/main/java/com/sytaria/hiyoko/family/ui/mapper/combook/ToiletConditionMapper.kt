/*
 * Maps the shared toilet condition onto the UI toilet condition by constant name. It is the
 * reverse of the mapping inside ToiletMapper.
 */
package com.sytaria.hiyoko.family.ui.mapper.combook

import com.sytaria.hiyoko.family.ui.vo.combook.ToiletCondition
import com.sytaria.hiyoko.shared.domain.combook.ToiletCondition as DomainToiletCondition

object ToiletConditionMapper {
    fun toToiletCondition(condition: DomainToiletCondition): ToiletCondition {
        // The when is exhaustive with no else branch, so a new domain condition fails to compile
        // here until it is added.
        return when (condition) {
            DomainToiletCondition.WATERY -> ToiletCondition.WATERY
            DomainToiletCondition.SOFT -> ToiletCondition.SOFT
            DomainToiletCondition.NORMAL -> ToiletCondition.NORMAL
            DomainToiletCondition.HARD -> ToiletCondition.HARD
        }
    }
}
