package com.sytaria.hiyoko.shared.domain.combook.school

import com.sytaria.hiyoko.shared.data.serializer.PhotoTypeSerializer
import com.sytaria.hiyoko.shared.domain.PhotoType

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 園での食事の写真のファイル
 */
@Serializable
data class MealPhotoFileAtSchool(
    @SerialName("id")
    val mealPhotoFileId: Long,
    @SerialName("meal_photo_id")
    val mealPhotoFileParentId: Long,
    @SerialName("download_url")
    val downloadUrl: String,
    @SerialName("photo_type")
    @Serializable(with = PhotoTypeSerializer::class)
    val photoType: PhotoType,
    val bucket: String,
    val key: String,
    val width: Int,
    val height: Int,
)
