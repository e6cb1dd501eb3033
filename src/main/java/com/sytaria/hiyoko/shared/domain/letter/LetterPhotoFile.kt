/*
 * Describes one stored photo of a letter attachment, decoded from snake_case JSON by
 * kotlinx.serialization; next to the fields LetterDocumentFile also has, it carries a photo type
 * plus width and height.
 */
package com.sytaria.hiyoko.shared.domain.letter

import com.sytaria.hiyoko.shared.data.serializer.PhotoTypeSerializer
import com.sytaria.hiyoko.shared.domain.PhotoType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LetterPhotoFile(
    @SerialName(value = "id")
    val letterPhotoFileId: Long,
    @SerialName(value = "letter_attachment_id")
    val letterAttachmentId: Long,
    @SerialName(value = "bucket")
    val bucket: String,
    @SerialName(value = "key")
    val key: String,
    @SerialName(value = "photo_type")
    @Serializable(with = PhotoTypeSerializer::class)
    val photoType: PhotoType,
    @SerialName(value = "width")
    val width: Int,
    @SerialName(value = "height")
    val height: Int,
    @SerialName(value = "download_url")
    val downloadUrl: String,
    @SerialName(value = "created_at")
    val createdAt: String,
    @SerialName(value = "updated_at")
    val updatedAt: String,
) {
    companion object
}
