package com.sytaria.hiyoko.shared.domain.combook.home.presence

import com.sytaria.hiyoko.shared.data.serializer.PhotoTypeSerializer
import com.sytaria.hiyoko.shared.domain.PhotoType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** 写真ファイルリソース。 */
@Serializable
data class PhotoFileAtHome(
    /** ID。 */
    @SerialName("id")
    val photoFileId: Long,
    /** 所属する写真のID。 */
    @SerialName("presence_combook_photo_id")
    val photoFileParentId: Long? = null,
    /** ダウンロードURL。 */
    @SerialName("download_url")
    val downloadUrl: String,
    /** 写真の種類。 */
    @SerialName("photo_type")
    @Serializable(with = PhotoTypeSerializer::class)
    val photoType: PhotoType,
    /** 写真の横幅。 */
    @SerialName("width")
    val width: Int,
    /** 写真の縦幅。 */
    @SerialName("height")
    val height: Int,
)
