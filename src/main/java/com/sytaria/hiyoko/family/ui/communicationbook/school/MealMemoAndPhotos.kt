/*
 * Pairs an optional school meal record with an optional list of its photo thumbnails.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school

import com.sytaria.hiyoko.family.ui.vo.combook.MealAtSchool
import com.sytaria.hiyoko.family.ui.vo.combook.CombookPhoto

data class MealMemoAndPhotos(
    /** 食事 */
    val meal: MealAtSchool?,

    /** サムネイルのリスト */
    val thumbnails: List<CombookPhoto>?
)
