package com.sytaria.hiyoko.shared.domain.combook.home.presence

import com.sytaria.hiyoko.shared.data.serializer.UploadStatusSerializer
import com.sytaria.hiyoko.shared.domain.UploadStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** 写真リソース。 */
@Serializable
data class PhotoAtHome  (
    /** ID。 */
    @SerialName("id")
    val photoId: Long,
    /** 紐づく連絡帳のID。 */
    @SerialName("presence_combook_id")
    val photoPresenceCombookId: Long?,
    /** アップロード状態。 */
    @Serializable(with = UploadStatusSerializer::class)
    @SerialName("upload_status")
    val uploadStatus: UploadStatus,
    /** 写真ファイルのアップロードURL。 */
    @SerialName("upload_url")
    val uploadUrl: String? = null,
    /** 写真の順番。 */
    @SerialName("order")
    val order: Int = 0,
    /** 写真に紐づく写真ファイルリソース。 */
    @SerialName("photo_files")
    val photoFiles: List<PhotoFileAtHome>? = null,
)
