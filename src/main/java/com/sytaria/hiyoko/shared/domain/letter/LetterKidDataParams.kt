package com.sytaria.hiyoko.shared.domain.letter

/**
 * Input for LetterKidDataUseCase.
 */
data class LetterKidDataParams(
    val variant: Long,
    val schoolId: Long,
    val memberId: Long,
)
