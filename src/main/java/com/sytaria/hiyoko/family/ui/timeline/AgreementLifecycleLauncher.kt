package com.sytaria.hiyoko.family.ui.timeline

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the agreement view model's events while the view lifecycle is at least [state]
 * and hands each one back to the view model.
 */
internal suspend fun Fragment.launchAgreementLifecycle(state: Lifecycle.State, timelineFragment: TimelineFragment) {
    // Events are collected only while the view is at least in the given state; ones emitted while
    // stopped depend on the flow's buffering.
    viewLifecycleOwner.repeatOnLifecycle(state) {
        timelineFragment.agreementViewModel().uiEvents.collectLatest { event ->
            timelineFragment.agreementViewModel().onUiEvent(event)
        }
    }

}
