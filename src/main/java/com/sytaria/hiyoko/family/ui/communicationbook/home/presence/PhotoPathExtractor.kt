/*
 * Turns selected photos into an array of strings, one per photo in the same order.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.family.ui.vo.PhotoType

object PhotoPathExtractor {
    fun extractPhotoPaths(list: List<SelectedPhoto>, photoType: PhotoType): Array<String> {
        return list.map {
            when (it) {
                is SelectedPhoto.Fetched -> {
                    // A fetched photo with no file of the requested type yields an empty string,
                    // so the array still keeps one entry per photo.
                    it.photo.photoFiles.firstOrNull { file -> file.photoType == photoType }?.downloadUrl ?: ""
                }
                is SelectedPhoto.Local -> {
                    it.uri.toString()
                }
            }
        }.toTypedArray()
    }
}
