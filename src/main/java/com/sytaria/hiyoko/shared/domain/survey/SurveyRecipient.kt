package com.sytaria.hiyoko.shared.domain.survey

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A group a survey was sent to: a classroom or a set of kids.
 */
@Serializable
data class SurveyRecipient(
    val recipientId: Long = 0,
    @SerialName("group_id")
    val classroomId: Long? = null,
    @SerialName("group_name")
    val classroomName: String? = null,
    @SerialName("organization_kid_set_id")
    val schoolKidSetId: Long? = null,
    @SerialName("organization_kid_set_name")
    val schoolKidSetName: String? = null,
)
