/*
 * Suspends until the view lifecycle is destroyed, starting kid list collection each time it
 * reaches lifecycleState and cancelling it when it drops below.
 */
package com.sytaria.hiyoko.family.ui.attendance.punch

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class ListLifecycleStarter(
    private val fragment: Fragment,
    private val lifecycleState: Lifecycle.State,
    private val punchFragment: PunchFragment
) {
    suspend fun run() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(lifecycleState) {
            ListCollectionLauncher(this, punchFragment).run()
        }
    }
}
