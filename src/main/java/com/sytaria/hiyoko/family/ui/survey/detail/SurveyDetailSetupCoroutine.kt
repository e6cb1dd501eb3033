/*
 * Launches the logout, UI-state and flow collectors as concurrent children of the given scope, so
 * cancelling that scope stops all three.
 */
package com.sytaria.hiyoko.family.ui.survey.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SurveyDetailSetupCoroutine(private val surveyFragment: SurveyDetailFragment) {
fun CoroutineScope.setup() {
launch { SurveyDetailAccountCoroutine(surveyFragment).run() }
launch { SurveyDetailStateCollectCoroutine(surveyFragment).run() }
launch { SurveyDetailFlowCollector(surveyFragment)() }
}
}
