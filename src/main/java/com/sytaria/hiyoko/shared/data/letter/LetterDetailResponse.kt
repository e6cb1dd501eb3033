/*
 * Letter detail payload pairing a Letter with its LetterDetailMeta, and both keys are required.
 */
package com.sytaria.hiyoko.shared.data.letter

import com.sytaria.hiyoko.shared.domain.letter.Letter
import kotlinx.serialization.Serializable

@Serializable
data class LetterDetailResponse(
    val letter: Letter,
    val meta: LetterDetailMeta,
)
