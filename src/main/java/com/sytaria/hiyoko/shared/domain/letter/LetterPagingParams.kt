package com.sytaria.hiyoko.shared.domain.letter

/**
 * Input for LetterPagingUseCase.
 */
data class LetterPagingParams(
    val schoolId: Long,
    val familyId: Long,
    val teacherId: Long,
)
