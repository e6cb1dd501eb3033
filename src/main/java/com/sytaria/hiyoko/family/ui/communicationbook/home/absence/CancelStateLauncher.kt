/*
 * Watches the absence state and, once it reads CANCELLED, sends a fragment result asking the
 * listener to switch attendance back to presence.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.absence

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import kotlinx.coroutines.flow.collectLatest

class CancelStateLauncher(private val fragment: SubmittedAbsenceCombookFragment) {
    suspend fun run() {
        fragment.absenceCombookViewModel.state.collectLatest {
            // Every other state is ignored, so no result is sent for it.
            if (it == AbsenceCombookState.CANCELLED) {
                val bundle = bundleOf("BUNDLE_KEY_IS_PRESENCE" to true)
                fragment.setFragmentResult(
                    "REQUEST_KEY_SWITCH_ATTENDANCE",
                    bundle
                )
            }
        }
    }
}
