package com.sytaria.hiyoko.shared.domain.letter

/**
 * Marks one letter as read by the logged-in user for a kid; stored in the LetterRead table.
 */
data class LetterDetailParams(
    val letterId: Long,
    val letterSchoolId: Long,
    val letterKidId: Long,
    val loggedInUserId: Long,
)
