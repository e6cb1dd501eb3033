/*
 * Suspends until the view lifecycle is destroyed, restarting clock collection each time it reaches
 * lifecycleState.
 */
package com.sytaria.hiyoko.family.ui.attendance.punch

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class TimeCollectionLifecycleStarter(
    private val fragment: Fragment,
    private val lifecycleState: Lifecycle.State,
    private val punchFragment: PunchFragment
) {
    suspend fun run() {
        // viewLifecycleOwner throws IllegalStateException when the fragment has no view, so run
        // must be called only while the view exists.
        fragment.viewLifecycleOwner.repeatOnLifecycle(lifecycleState) {
            TimeCollectionLauncher(this, punchFragment).run()
        }
    }
}
