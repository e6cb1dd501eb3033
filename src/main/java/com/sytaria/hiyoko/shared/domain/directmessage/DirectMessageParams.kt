package com.sytaria.hiyoko.shared.domain.directmessage

/**
 * Marks one direct message as read by the logged-in user; stored in the DirectMessageRead table.
 */
data class DirectMessageParams(
    val id: Long,
    val schoolId: Long,
    val kidId: Long,
    val loggedInUserId: Long,
)
