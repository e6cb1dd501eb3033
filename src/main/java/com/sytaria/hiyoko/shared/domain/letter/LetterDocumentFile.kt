/*
 * Holds one stored document file of a letter attachment, decoded by kotlinx.serialization from
 * snake_case JSON keys into camelCase properties, with timestamps kept as raw strings.
 */
package com.sytaria.hiyoko.shared.domain.letter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LetterDocumentFile(
    @SerialName(value = "id")
    val letterDocumentFileId: Long,
    @SerialName(value = "letter_attachment_id")
    val letterAttachmentId: Long,
    @SerialName(value = "bucket")
    val bucket: String,
    @SerialName(value = "key")
    val key: String,
    @SerialName(value = "download_url")
    val downloadUrl: String,
    @SerialName(value = "created_at")
    val createdAt: String,
    @SerialName(value = "updated_at")
    val updatedAt: String,
) {
    companion object
}
