/*
 * Runs the agreement collector whenever the fragment's view lifecycle reaches the given state,
 * cancelling it when the lifecycle drops below.
 */
package com.sytaria.hiyoko.family.ui.timeline

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun AgreementVersionLifecycleCollector(fragment: Fragment, state: Lifecycle.State, timelineFragment: TimelineFragment) {
    return fragment.viewLifecycleOwner.repeatOnLifecycle(state){
        AgreementVersionCollector(timelineFragment)
    }
}
