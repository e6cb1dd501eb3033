/*
 * Serializable punch request carrying the school id (as organization_id), the family id and the
 * kid ids, with the punch type written under attendance_type by PunchTypeSerializer.
 */
package com.sytaria.hiyoko.shared.data.attendance

import com.sytaria.hiyoko.shared.data.serializer.PunchTypeSerializer
import com.sytaria.hiyoko.shared.domain.attendance.PunchType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PunchRequest(
    @SerialName("organization_id")
    val schoolId: Long,

    @SerialName("family_id")
    val familyId: Long,

    @SerialName("kid_ids")
    val kidIdList: List<Long>,

    @SerialName("attendance_type")
    @Serializable(with = PunchTypeSerializer::class)
    val type: PunchType,
)
