/*
 * Packs a detail-and-flag pair, combook settings and linked items into one Triple, in either of
 * two element orders.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.family.ui.vo.combook.PickUpDetail

internal object PresenceCombineMapper {
    fun combineDetailFirst(
        detailAndFlag: Pair<PickUpDetail?, Boolean>,
        combookAndSettings: PresenceCombookAndSettings,
        items: List<Any?>?,
    ) = Triple(detailAndFlag, combookAndSettings, items)

    /**
     * Same values as combineDetailFirst with the first two slots swapped, so destructuring must
     * match the variant used.
     */
    fun combineSettingsFirst(
        combookAndSettings: PresenceCombookAndSettings,
        detailAndFlag: Pair<PickUpDetail?, Boolean>,
        items: List<Any?>?,
    ) = Triple(combookAndSettings, detailAndFlag, items)
}
