package com.sytaria.hiyoko.shared.domain.letter

import com.sytaria.hiyoko.shared.data.serializer.AttachmentTypeSerializer
import com.sytaria.hiyoko.shared.domain.AttachmentType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A letter from a school; isRead and isReadConfirmationSent are kept on the device.
 */
@Serializable
data class Letter(
    @SerialName("id")
    val letterId: Long,
    @SerialName("organization_id")
    val letterSchoolId: Long,
    val title: String,
    val content: String,
    @SerialName("scheduled_send_date_time")
    val scheduledSendDateTime: String,
    @SerialName("read_confirmation_required")
    val isReadConfirmationRequired: Boolean,
    @SerialName("created_at")
    val createdAt: String,
    @SerialName("updated_at")
    val updatedAt: String,
    val recipients: List<Recipient> = emptyList(),
    val attachments: List<LetterAttachment> = emptyList(),
    @SerialName("is_read")
    val isRead: Boolean = false,
    @SerialName("read_confirmation_sent")
    val isReadConfirmationSent: Boolean = false,
)

/**
 * A file attached to a letter: photos or documents, by attachmentType.
 */
@Serializable
data class LetterAttachment(
    @SerialName("id")
    val letterAttachmentId: Long,
    @SerialName("attachment_type")
    @Serializable(with = AttachmentTypeSerializer::class)
    val attachmentType: AttachmentType,
    @SerialName("photo_files")
    val photoFiles: List<LetterPhotoFile> = emptyList(),
    @SerialName("document_files")
    val documentFiles: List<LetterDocumentFile> = emptyList(),
    @SerialName("file_name")
    val fileName: String? = null,
)
