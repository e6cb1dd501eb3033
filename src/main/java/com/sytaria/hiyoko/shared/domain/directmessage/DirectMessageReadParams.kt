/*
 * Wraps one DirectMessageParams; toString prints it under the name Params.
 */
package com.sytaria.hiyoko.shared.domain.directmessage

data class DirectMessageReadParams(
    val directMessageRead: DirectMessageParams,
) {
    override fun toString(): String = "Params(directMessageRead=$directMessageRead)"
}
