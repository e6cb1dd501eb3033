/*
 * Pairs a download URL with the PhotoType of one photo file.
 */
package com.sytaria.hiyoko.family.ui.vo.combook

import com.sytaria.hiyoko.family.ui.vo.PhotoType

class CombookPhotoFile(
    val downloadUrl: String,
    val photoType: PhotoType
)
