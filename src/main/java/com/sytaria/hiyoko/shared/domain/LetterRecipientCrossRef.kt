/*
 * Links a recipient to a letter, with optional classroomId and schoolKidSetId.
 */
package com.sytaria.hiyoko.shared.domain

data class LetterRecipientCrossRef(
    val recipientId: Long,
    val letterId: Long,
    val classroomId: Long?,
    val schoolKidSetId: Long?
)
