/*
 * Pairs a letter with a kid as letter_id and kid_id; LetterReadConfirmRequest nests it as its only
 * field.
 */
package com.sytaria.hiyoko.shared.domain.letter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReadConfirmation(
    @SerialName(value = "letter_id")
    val letterId: Long,
    @SerialName(value = "kid_id")
    val kidId: Long,
) {
    companion object
}
