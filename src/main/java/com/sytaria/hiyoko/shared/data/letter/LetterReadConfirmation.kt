/*
 * Serializable record of a family confirming it read a letter; snake_case JSON keys map to
 * camelCase properties, and both timestamps stay as unparsed strings.
 */
package com.sytaria.hiyoko.shared.data.letter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LetterReadConfirmation(
    @SerialName("id") val id: Long,
    @SerialName("letter_id") val letterId: Long,
    @SerialName("family_id") val familyId: Long,
    @SerialName("created_at") val createdAt: String,
    @SerialName("updated_at") val updatedAt: String,
)
