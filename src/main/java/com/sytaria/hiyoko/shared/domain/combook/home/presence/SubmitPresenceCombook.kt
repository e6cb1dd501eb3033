/*
 * Serializable body pairing a school with a home combook, written as organization_id and
 * parent_combook_id.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.presence

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubmitPresenceCombook(
    @SerialName("organization_id")
    val schoolId: Long,
    @SerialName("parent_combook_id")
    val presenceHomeCombookId: Long,
)
