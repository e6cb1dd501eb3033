package com.sytaria.hiyoko.shared.domain.letter

/**
 * Confirms that a letter was read, for one kid at one school.
 */
data class LetterRequest(
    val letterId: Long,
    val kidId: Long,
    val schoolId: Long,
)
