package com.sytaria.hiyoko.family.ui.survey.detail

import com.sytaria.hiyoko.family.ui.menu.parents.detail.UiStateCollector

internal class SurveyDetailAccountCoroutine(private val surveyFragment: SurveyDetailFragment) {
suspend fun run() {
// collect never returns while the flow is active, which is why each collector gets its own launch.
surveyFragment.accountViewModel.value.logoutUiStateFlow.collect(UiStateCollector(11, surveyFragment))
}
}
