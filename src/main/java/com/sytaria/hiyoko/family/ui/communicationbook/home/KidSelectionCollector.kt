package com.sytaria.hiyoko.family.ui.communicationbook.home

import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool

/** Loads the day's home comm book of each kid selected. */
class KidSelectionCollector(private val fragment: HomeCombookFragment) : suspend (KidWithKidIconAndSchool?) -> Unit {
    override suspend fun invoke(value: KidWithKidIconAndSchool?) {
        if (value != null) fragment.homeCombookViewModel.loadSummary(value, fragment.homeCombookViewModel.currentDate.value, false)
    }
}

/** The progress states LoadingStateCollector reads. */
const val LOADING_STATE_HIDE = 0
const val LOADING_STATE_SHOW = 1

internal val com.sytaria.hiyoko.shared.domain.school.School.id get() = schoolId
