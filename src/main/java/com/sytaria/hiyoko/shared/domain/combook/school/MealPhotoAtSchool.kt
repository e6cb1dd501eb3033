package com.sytaria.hiyoko.shared.domain.combook.school

import com.sytaria.hiyoko.shared.data.serializer.UploadStatusSerializer
import com.sytaria.hiyoko.shared.domain.UploadStatus

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * 園での食事の写真
 */
@Serializable
data class MealPhotoAtSchool(
    @SerialName("id")
    val mealPhotoId: Long,
    @Transient
    val mealPhotoSchoolCombookId: Long = 0L,
    @SerialName("upload_status")
    @Serializable(with = UploadStatusSerializer::class)
    val uploadStatus: UploadStatus,
)
