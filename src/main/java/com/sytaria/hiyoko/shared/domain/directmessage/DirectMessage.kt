package com.sytaria.hiyoko.shared.domain.directmessage

import com.sytaria.hiyoko.shared.domain.user.Relationship
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One message between a family and a school about a kid, sent by a parent or a teacher.
 */
@Serializable
data class DirectMessage(
    @SerialName("id") val id: Long,
    @SerialName("organization_id") val dmSchoolId: Long,
    @SerialName("kid_id") val dmKidId: Long,
    @SerialName("sender_type") val senderType: SenderType,
    @SerialName("sender_id") val senderId: Long? = null,
    @SerialName("sender_first_name") val senderFirstName: String? = null,
    @SerialName("sender_last_name") val senderLastName: String? = null,
    @SerialName("relation") val userRelationshipWithKid: Relationship? = null,
    @SerialName("message") val message: String? = null,
    @SerialName("attachment") val attachment: DirectMessageAttachment? = null,
    @SerialName("sent_at") val sentAt: String? = null,
)

/**
 * The photos attached to a direct message.
 */
@Serializable
data class DirectMessageAttachment(
    @SerialName("id") val id: Long,
    @SerialName("photo_files") val photoFiles: List<DirectMessagePhotoFile> = emptyList(),
)
