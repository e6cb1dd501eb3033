/*
 * Fans out the screen's lifecycle-bound observers. Each one gets its own coroutine in the view
 * lifecycle scope and runs repeatOnLifecycle, so its collection stops when the view drops below
 * the state and restarts when the view returns to it.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.absence

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class LaunchLifecycleCollectors(private val fragment: AbsenceCombookFragment) {

    // Starts each collector of the screen in the view lifecycle scope, active while STARTED.
    suspend operator fun invoke() {

        // One shared state gives every observer the same start and stop points.
        val state = Lifecycle.State.STARTED

        launchScopeCollector {
            RepeatOnStartedInnerLauncher(fragment, state, fragment).invoke()
        }
        launchScopeCollector {
            RepeatOnStartedViewStateObserver(fragment, state, fragment).invoke()
        }
        launchScopeCollector {
            RepeatOnStartedCombookObserver(fragment, state, fragment).invoke()
        }
        launchScopeCollector {
            RepeatOnStartedEventObserver(fragment, state, fragment).invoke()
        }
        launchScopeCollector {
            RepeatOnStartedDateErrorObserver(fragment, state, fragment).invoke()
        }
        launchScopeCollector {
            RepeatOnStartedDateErrorObserver(fragment, state, fragment).invoke()
        }
        launchScopeCollector {
            RepeatOnStartedAbsenceCollector(fragment, state, fragment).invoke()
        }
    }


    /**
     * A separate launch for each block keeps a collector that suspends from holding up the next
     * one. All of these coroutines end when the view lifecycle is destroyed.
     */
    private fun launchScopeCollector(block: suspend () -> Unit) {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            block()
        }
    }
}
