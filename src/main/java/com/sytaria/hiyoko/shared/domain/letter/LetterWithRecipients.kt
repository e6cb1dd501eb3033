/*
 * Pairs a Letter with a recipient list, which LetterPagingUseCase copies into the letter's
 * recipients.
 */
package com.sytaria.hiyoko.shared.domain.letter

data class LetterWithRecipients(
    val letter: Letter,
    val recipientsList: List<Recipient>
)
