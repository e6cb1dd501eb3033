/*
 * Maps one classroom meal photo record from JSON, renaming keys such as organization_id and
 * group_id; upload_status goes through UploadStatusSerializer.
 */
package com.sytaria.hiyoko.shared.domain.combook.school

import com.sytaria.hiyoko.shared.data.serializer.UploadStatusSerializer
import com.sytaria.hiyoko.shared.domain.UploadStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class ClassroomMealPhoto(
    @SerialName("id") val mealPhotoId: Long,
    @SerialName("organization_id") val mealPhotoSchoolId: Long,
    @SerialName("group_id") val mealPhotoClassroomId: Long,
    @SerialName("date") val date: String,
    @SerialName("upload_status") @Serializable(with = UploadStatusSerializer::class) val uploadStatus: UploadStatus,
    @SerialName("photo_files") val photoFiles: List<ClassroomMealPhotoFile>? = null,
    @Transient val schoolCombookId: Long? = null,
)
