/*
 * Suspends on the host fragment's view lifecycle, relaunching the relationship collector each time
 * it reaches minState and cancelling the collector when it drops below.
 */
package com.sytaria.hiyoko.family.ui.registration.parent

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class RelationshipLifecycleRunner(
    private val hostFragment: Fragment,
    private val minState: Lifecycle.State,
    private val fragment: RegistrationConfirmationFragment
) {
    suspend fun run() = hostFragment.viewLifecycleOwner.repeatOnLifecycle(minState) {
        LaunchRelationshipCollector(fragment)(this)
    }
}
