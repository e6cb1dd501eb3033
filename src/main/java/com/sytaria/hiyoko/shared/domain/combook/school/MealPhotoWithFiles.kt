/*
 * Pairs one meal photo at school with its list of files.
 */
package com.sytaria.hiyoko.shared.domain.combook.school

data class MealPhotoWithFiles(
    val mealPhotoAtSchool: MealPhotoAtSchool,
    val mealPhotoFileList: List<MealPhotoFileAtSchool>
)
