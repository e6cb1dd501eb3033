/*
 * Pairs one classroom meal photo with its list of attached file records.
 */
package com.sytaria.hiyoko.shared.domain.combook.school

data class ClassroomMealPhotoWithFiles(
    val mealPhoto: ClassroomMealPhoto,

    val mealPhotoFileList: List<ClassroomMealPhotoFile>
)
