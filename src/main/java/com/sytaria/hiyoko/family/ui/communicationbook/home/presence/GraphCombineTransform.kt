/*
 * Bundles separate inputs into a Triple or a MealMemoAndPhotos so they can travel as one value;
 * argument order is kept, the combook part is reduced to its settings, and null meal lists become
 * empty.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.family.ui.communicationbook.school.MealMemoAndPhotos
import com.sytaria.hiyoko.family.ui.vo.combook.MealAtSchool
import com.sytaria.hiyoko.family.ui.vo.combook.PickUpDetail
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool

internal object GraphCombineTransform {
    /**
     * Keeps only the settings of combookAndSettings; the combook itself is dropped.
     */
    fun combineDetailWithSettings(
        detail: PickUpDetail?,
        items: List<Any?>?,
        combookAndSettings: PresenceCombookAndSettings,
    ) = Triple(detail, items, combookAndSettings.settings)

    // Memo items are placed before photos.
    fun combineMealMemo(
        meal: MealAtSchool,
        photos: List<Any?>?,
        memoItems: List<Any?>?,
    ) = MealMemoAndPhotos(
        meal = meal,
        additional = buildList {
            addAll(memoItems.orEmpty())
            addAll(photos.orEmpty())
        },
    )

    fun combineKidIcon(
        items: List<Any?>,
        index: Int?,
        kid: KidWithKidIconAndSchool?,
    ) = Triple(items, index, kid)
}
