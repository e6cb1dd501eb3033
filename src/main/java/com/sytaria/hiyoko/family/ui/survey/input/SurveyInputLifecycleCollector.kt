/*
 * Runs a fresh SurveyInputStateCollector each time the fragment's view lifecycle reaches the given
 * state, and cancels it when the lifecycle falls below that state. collect suspends until the view
 * lifecycle is destroyed, so the fragment's view must exist when it is called.
 */
package com.sytaria.hiyoko.family.ui.survey.input

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class SurveyInputLifecycleCollector(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val fragmentHost: SurveyInputFragment
) {
    suspend fun collect() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            SurveyInputStateCollector(fragmentHost).collect()
        }
    }
}
