package com.sytaria.hiyoko.shared.domain

/**
 * Links a kid to a school; stored in the SchoolKid table.
 */
data class SchoolKidCrossRef(
    val schoolId: Long,
    val kidId: Long,
)
