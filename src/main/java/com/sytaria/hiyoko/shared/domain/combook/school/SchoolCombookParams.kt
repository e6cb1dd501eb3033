/*
 * Combook id and date used to fetch one school combook.
 */
package com.sytaria.hiyoko.shared.domain.combook.school

/**
 * 連絡帳取得時に使うパラメータ
 */
data class SchoolCombookParams(
    val schoolCombookId: Long,
    val date: String,
) {
    /**
     * Prints with the label Params, not SchoolCombookParams.
     */
    override fun toString(): String = "Params(schoolCombookId=$schoolCombookId, date=$date)"
}
