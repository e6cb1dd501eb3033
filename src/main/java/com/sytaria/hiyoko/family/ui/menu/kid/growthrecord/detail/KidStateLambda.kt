/*
 * Passes each classroom list from classroomsFlow to schoolYearLambda, which rebuilds the
 * school-year dropdown.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.detail

import kotlinx.coroutines.flow.collectLatest

internal suspend fun GrowthRecordDetailsFragment.kidStateLambda() {
    growthRecordViewModel.classroomsFlow.collectLatest { classroomList  ->
        schoolYearLambda(classroomList )
    }
}
