/*
 * Runs the screen's collectors only while the fragment's view lifecycle is at least the given
 * state, cancelling them below it and relaunching them when it returns.
 */
package com.sytaria.hiyoko.family.ui.survey.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class SurveyDetailLifecycleCoroutine(private val fragment: Fragment, private val state: Lifecycle.State, private val surveyFragment: SurveyDetailFragment) {
suspend fun run() {
fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
with(SurveyDetailSetupCoroutine(surveyFragment)) {
setup()
}
}
}
}
