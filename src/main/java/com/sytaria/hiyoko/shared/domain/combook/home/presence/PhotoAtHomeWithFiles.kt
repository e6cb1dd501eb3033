/*
 * Pairs one PhotoAtHome with its list of PhotoFileAtHome entries.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.presence

data class PhotoAtHomeWithFiles(
    val photoAtHome: PhotoAtHome,
    val photoFileList: List<PhotoFileAtHome>
)
