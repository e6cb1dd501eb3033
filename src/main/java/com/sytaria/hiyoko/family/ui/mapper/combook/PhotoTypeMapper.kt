/*
 * Maps the shared photo type onto the UI photo type, one to one by constant name.
 */
package com.sytaria.hiyoko.family.ui.mapper.combook

import com.sytaria.hiyoko.family.ui.vo.PhotoType
import com.sytaria.hiyoko.shared.domain.PhotoType as SharedPhotoType

object PhotoTypeMapper {
    fun toPhotoType(type: SharedPhotoType): PhotoType {
        // The when has no else branch, so adding a shared constant stops compilation here until it
        // gets a case.
        return when (type) {
            SharedPhotoType.ORIGINAL -> PhotoType.ORIGINAL
            SharedPhotoType.THUMBNAIL -> PhotoType.THUMBNAIL
            SharedPhotoType.THUMBNAIL_LARGE -> PhotoType.THUMBNAIL_LARGE
        }
    }
}
