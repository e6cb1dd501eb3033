package com.sytaria.hiyoko.shared.domain.combook.school

import com.sytaria.hiyoko.shared.data.serializer.UploadStatusSerializer
import com.sytaria.hiyoko.shared.domain.UploadStatus

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * 園での写真
 */
@Serializable
data class PhotoAtSchool(
    @SerialName("id")
    val photoId: Long,
    @Transient
    val photoSchoolCombookId: Long = 0L,
    @SerialName("lookmee_photo_id")
    val lookmeePhotoId: Long? = null,
    @SerialName("upload_status")
    @Serializable(with = UploadStatusSerializer::class)
    val uploadStatus: UploadStatus,
)
