/*
 * Groups school, kid, message text and school year into one value.
 */
package com.sytaria.hiyoko.shared.domain.directmessage

data class Params(
    val schoolId: Long,
    val kidId: Long,
    val message: String,
    val schoolYear: Int
)
