/*
 * Starts CollectKidListFlow for hostFragment whenever fragment's view lifecycle reaches minState,
 * and cancels it when the lifecycle drops below that state.
 */
package com.sytaria.hiyoko.family.ui.survey.input

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class RepeatOnLifecycleKidList(
    private val fragment: Fragment,
    private val minState: Lifecycle.State,
    private val hostFragment: SurveyInputFragment,
) {

    suspend operator fun invoke() {
        // Returns only after the view lifecycle is destroyed.
        fragment.viewLifecycleOwner.repeatOnLifecycle(minState) {
            CollectKidListFlow(hostFragment).invoke()
        }
    }
}
