package com.sytaria.hiyoko.shared.domain.kid

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When mime_type is absent from the payload, the type falls back to image/jpeg.
 */
@Serializable
data class KidIcon(
    @SerialName("id")
    val iconId: Long,
    @SerialName("kid_id")
    val iconKidId: Long,
    val width: Int,
    val height: Int,
    @SerialName("file_size")
    val fileSizeInBytes: Long,
    @SerialName("mime_type")
    val mimeType: String = "image/jpeg",
    @SerialName("updated_at")
    val updatedAt: String,
    @SerialName("download_url")
    val downloadUrl: String,
) {
    // Two icons are equal when id, kid and update time match; size, type and URL are ignored.
    override fun equals(other: Any?): Boolean {
        return if (other is KidIcon) {
            // A new download URL with the same updated_at still compares equal, so a changed icon
            // is only told apart by its update time.
            iconId == other.iconId && iconKidId == other.iconKidId && updatedAt == other.updatedAt
        } else {
            false
        }
    }
}
