package com.sytaria.hiyoko.family.ui.mapper.combook

import com.sytaria.hiyoko.family.ui.vo.combook.CombookPhoto
import com.sytaria.hiyoko.family.ui.vo.combook.CombookPhotoFile
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PhotoAtHome
import com.sytaria.hiyoko.shared.domain.combook.school.PhotoAtSchoolWithFiles

/**
 * Stateless singleton; use INSTANCE instead of constructing new copies.
 */
object CombookPhotoMapper {
    /** A school photo with its files as the form shows it; a photo from the school has no upload address. */
    fun PhotoAtSchoolWithFiles.toCombookPhoto() = CombookPhoto(
        photoId = photoAtSchool.photoId,
        photoSchoolCombookId = photoAtSchool.photoSchoolCombookId,
        lookmeePhotoId = photoAtSchool.lookmeePhotoId?.toInt(),
        uploadStatus = UploadStatusMapper.toUploadStatus(photoAtSchool.uploadStatus),
        uploadUrl = null,
        photoFiles = photoFileList.map { CombookPhotoFile(it.downloadUrl, PhotoTypeMapper.toPhotoType(it.photoType)) },
    )

    /** A home photo as the form shows it; a photo waiting for its file keeps its upload address. */
    fun PhotoAtHome.toCombookPhoto() = CombookPhoto(
        photoId = photoId,
        photoSchoolCombookId = photoPresenceCombookId ?: -1L,
        lookmeePhotoId = null,
        uploadStatus = UploadStatusMapper.toUploadStatus(uploadStatus),
        uploadUrl = uploadUrl,
        photoFiles = photoFiles.orEmpty().map { CombookPhotoFile(it.downloadUrl, PhotoTypeMapper.toPhotoType(it.photoType)) },
    )
}
