/*
 * Carries a family ID together with a relation string.
 */
package com.sytaria.hiyoko.shared.domain.family

data class UpdateFamilyUserParams(
    val familyId: Long,
    val relation: String
)
