/*
 * Wraps a single SubmitPresenceCombook and prints it under the label Params.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.presence

data class SubmitPresenceCombookParams(
    val submitPresenceCombook: SubmitPresenceCombook
) {
    override fun toString(): String = "Params(submitPresenceCombook=$submitPresenceCombook)"
}
