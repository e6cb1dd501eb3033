/*
 * Describes one home combook as decoded with kotlinx.serialization, each property bound to a
 * snake_case JSON key through SerialName. It may carry an absence entry, a presence entry and
 * pick-up change info, each nullable.
 */
package com.sytaria.hiyoko.shared.domain.combook.home

import com.sytaria.hiyoko.shared.domain.combook.AttendanceInfo
import com.sytaria.hiyoko.shared.domain.combook.home.absence.AbsenceCombook
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombook
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id has no default, so decoding fails when that key is absent; any other absent key falls
 * back to 0, false or null, and organization_id lands in schoolId.
 */
@Serializable
data class HomeCombook(
    @SerialName("id")
    val homeCombookId: Long,
    @SerialName("combook_id")
    val combookId: Long = 0L,
    @SerialName("organization_id")
    val schoolId: Long = 0L,
    @SerialName("kid_id")
    val homeCombookKidId: Long = 0L,
    @SerialName("date")
    val date: String? = null,
    @SerialName("draft")
    val isDraft: Boolean = false,
    @SerialName("submit_user_id")
    val userId: Long = 0L,
    @SerialName("submitted_at")
    val submittedAt: String? = null,
    @SerialName("absence_combook")
    val absenceCombook: AbsenceCombook? = null,
    @SerialName("presence_combook")
    val presenceCombook: PresenceCombook? = null,
    @SerialName("organization_parent_combook")
    val changePickUpInfo: AttendanceInfo? = null,
    @SerialName("created_at")
    val createdAt: String? = null,
    @SerialName("updated_at")
    val updatedAt: String? = null
)
