/*
 * Runs SubmittedPresenceCombookCollector2 for submitted while fragment's view lifecycle is at
 * least lifecycleState, cancelling it below that state and restarting it on return.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun SubmittedPresenceLifecycleCollector2(
    fragment: Fragment,
    lifecycleState: Lifecycle.State,
    submitted: SubmittedPresenceCombookFragment
) {
    fragment.run {
        viewLifecycleOwner.repeatOnLifecycle(lifecycleState) {
            SubmittedPresenceCombookCollector2(submitted)
        }
    }
}
