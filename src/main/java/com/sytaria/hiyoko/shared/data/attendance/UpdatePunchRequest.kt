/*
 * Serializable request body that pairs a family id with a list of PunchDetail entries, sent under
 * the attendances key.
 */
package com.sytaria.hiyoko.shared.data.attendance

import com.sytaria.hiyoko.shared.domain.attendance.PunchDetail
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdatePunchRequest(
    @SerialName("family_id")
    val familyId: Long,

    @SerialName("attendances")
    val punchList: List<PunchDetail>
)
