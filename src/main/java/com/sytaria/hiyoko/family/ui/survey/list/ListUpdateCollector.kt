package com.sytaria.hiyoko.family.ui.survey.list

import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool

class ListUpdateCollector(
    private val fragment: SurveyListFragment,
) : suspend (List<KidWithKidIconAndSchool>) -> Unit {
    override suspend fun invoke(event: List<KidWithKidIconAndSchool>) {
        // A newer list cancels this call if it is still suspended, because the caller uses
        // collectLatest.
        fragment.showSurveys(event)
    }
}
