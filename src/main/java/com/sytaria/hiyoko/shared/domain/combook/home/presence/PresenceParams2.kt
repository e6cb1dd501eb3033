/*
 * Inputs that PresenceSyncUseCase forwards unchanged to the photo repository.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.presence

data class PresenceParams2(
    val presenceCombookId: Long,
    val date: String,
    val forceFetch: Boolean
) {
    /**
     * Prints as Params(...), not PresenceParams2(...).
     */
    override fun toString(): String =
        "Params(presenceCombookId=$presenceCombookId, date=$date, forceFetch=$forceFetch)"
}
