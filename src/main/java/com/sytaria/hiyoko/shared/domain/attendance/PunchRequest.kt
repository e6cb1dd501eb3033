package com.sytaria.hiyoko.shared.domain.attendance

/**
 * Asks for the family's kids that can be punched; familyId must be positive.
 */
data class PunchRequest(
    val familyId: Long,
    val classId: Long? = null,
)
