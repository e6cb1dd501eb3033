/*
 * Pairs a presence combook with the flag that chooses saving or updating it.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.presence

data class PresenceCombookParams(
    val presenceCombook: PresenceCombook,
    val needToCopyDetailsInfo: Boolean
) {
    override fun toString(): String =
        "Params(presenceCombook=$presenceCombook, needToCopyDetailsInfo=$needToCopyDetailsInfo)"
}
