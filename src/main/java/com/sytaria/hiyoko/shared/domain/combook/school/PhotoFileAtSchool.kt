package com.sytaria.hiyoko.shared.domain.combook.school

import com.sytaria.hiyoko.shared.data.serializer.PhotoTypeSerializer
import com.sytaria.hiyoko.shared.domain.PhotoType

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 園での写真のファイル
 */
@Serializable
data class PhotoFileAtSchool(
    @SerialName("id")
    val photoFileId: Long,
    @SerialName("photo_id")
    val photoFileParentId: Long,
    @SerialName("download_url")
    val downloadUrl: String,
    @SerialName("photo_type")
    @Serializable(with = PhotoTypeSerializer::class)
    val photoType: PhotoType,
    val width: Int,
    val height: Int,
)
