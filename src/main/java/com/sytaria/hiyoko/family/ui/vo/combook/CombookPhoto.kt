/*
 * Holds one photo with its ids, upload status, optional upload URL and files.
 */
package com.sytaria.hiyoko.family.ui.vo.combook

data class CombookPhoto(
    val photoId: Long,
    val photoSchoolCombookId: Long,
    val lookmeePhotoId: Int?,
    val uploadStatus: UploadStatus,
    val uploadUrl: String?,
    val photoFiles: List<CombookPhotoFile>,
)
