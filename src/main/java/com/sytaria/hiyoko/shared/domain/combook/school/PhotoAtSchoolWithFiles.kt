/*
 * Pairs one photo at school with its list of files.
 */
package com.sytaria.hiyoko.shared.domain.combook.school

data class PhotoAtSchoolWithFiles(
    val photoAtSchool: PhotoAtSchool,
    val photoFileList: List<PhotoFileAtSchool>
)
