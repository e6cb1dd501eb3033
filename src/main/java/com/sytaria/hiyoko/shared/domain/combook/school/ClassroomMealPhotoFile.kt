/*
 * Maps one file entry of a meal photo from JSON, as listed under photo_files in
 * ClassroomMealPhoto; no property has a default, so a missing key fails decoding.
 */
package com.sytaria.hiyoko.shared.domain.combook.school

import com.sytaria.hiyoko.shared.data.serializer.PhotoTypeSerializer
import com.sytaria.hiyoko.shared.domain.PhotoType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ClassroomMealPhotoFile(
    @SerialName("id") val mealPhotoFileId: Long,
    @SerialName("organization_group_meal_photo_id") val mealPhotoFileParentId: Long,
    @SerialName("bucket") val bucket: String,
    @SerialName("key") val key: String,
    @SerialName("width") val width: Int,
    @SerialName("height") val height: Int,
    @SerialName("photo_type") @Serializable(with = PhotoTypeSerializer::class) val photoType: PhotoType,
    @SerialName("download_url") val downloadUrl: String,
)
