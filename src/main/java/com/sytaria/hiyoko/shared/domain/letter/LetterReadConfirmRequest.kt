/*
 * Wraps a ReadConfirmation under send_read_confirmation, giving a body like
 * {"send_read_confirmation":{"letter_id":1,"kid_id":2}}.
 */
package com.sytaria.hiyoko.shared.domain.letter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LetterReadConfirmRequest(
    @SerialName(value = "send_read_confirmation")
    val readConfirmation: ReadConfirmation,
) {
    companion object
}
