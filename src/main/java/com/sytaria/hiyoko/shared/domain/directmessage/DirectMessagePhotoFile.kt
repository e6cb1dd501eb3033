/*
 * Serializable record of one photo attached to a direct message, read from snake_case JSON keys;
 * photo_type goes through PhotoTypeSerializer, and the timestamps stay as plain strings.
 */
package com.sytaria.hiyoko.shared.domain.directmessage

import com.sytaria.hiyoko.shared.data.serializer.PhotoTypeSerializer
import com.sytaria.hiyoko.shared.domain.PhotoType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails when any key is missing.
 */
@Serializable
data class DirectMessagePhotoFile(
    @SerialName("id") val id: Long,
    @SerialName("direct_message_attachment_id") val attachmentId: Long,
    @SerialName("photo_type")
    @Serializable(with = PhotoTypeSerializer::class)
    val photoType: PhotoType,
    @SerialName("bucket") val bucket: String,
    @SerialName("key") val key: String,
    @SerialName("width") val width: Int,
    @SerialName("height") val height: Int,
    @SerialName("download_url") val downloadUrl: String,
    @SerialName("created_at") val createdAt: String,
    @SerialName("updated_at") val updatedAt: String
)
