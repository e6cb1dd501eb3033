/*
 * Decodes a letter list payload, where the letters array fills letterList and meta fills Meta, and
 * neither has a default.
 */
package com.sytaria.hiyoko.shared.data.letter

import com.sytaria.hiyoko.shared.domain.letter.Letter
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LetterListResponse(
    @SerialName("letters")
    val letterList: List<Letter>,
    val meta: Meta,
)
