/*
 * Describes one letter recipient in serialized form, mapping snake_case keys onto the classroom
 * and school kid set fields.
 */
package com.sytaria.hiyoko.shared.domain.letter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so absent keys decode to 0 or null; recipientId keeps its property
 * name as key.
 */
@Serializable
data class Recipient(
    val recipientId: Long = 0,
    @SerialName("group_id") val classroomId: Long? = null,
    @SerialName("group_name") val classroomName: String? = null,
    @SerialName("organization_kid_set_id") val schoolKidSetId: Long? = null,
    @SerialName("organization_kid_set_name") val schoolKidSetName: String? = null
)
