/*
 * Carries the combook id and date that a meal-photo sync needs.
 */
package com.sytaria.hiyoko.shared.domain.combook.school

data class MealPhotoSyncParams(
    val schoolCombookId: Long,
    val date: String
) {
    /**
     * Replaces the generated toString, so the printed name reads Params.
     */
    override fun toString(): String = "Params(schoolCombookId=$schoolCombookId, date=$date)"
}
