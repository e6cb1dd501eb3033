/*
 * Query values for loading direct message pages: school, kid, school year and date; toString
 * prints them under the name Params.
 */
package com.sytaria.hiyoko.shared.domain.directmessage

data class DirectMessageListParams(
    val schoolId: Long,
    val kidId: Long,
    val schoolYear: Int,
    val date: String
) {
    override fun toString(): String =
        "Params(schoolId=$schoolId, kidId=$kidId, schoolYear=$schoolYear, date=$date)"
}
