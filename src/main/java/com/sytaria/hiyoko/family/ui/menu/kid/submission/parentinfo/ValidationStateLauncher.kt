/*
 * Runs ValidationStateCollector only while the host's view lifecycle is at least the given state.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class ValidationStateLauncher(
    private val host: Fragment,
    private val state: Lifecycle.State,
    private val fragment: KidMemoryParentInfoFragment
) {
    suspend fun collect() {
        // Collection is cancelled below that state and restarted with a new collector each time
        // the lifecycle returns to it.
        host.viewLifecycleOwner.repeatOnLifecycle(state) {
            ValidationStateCollector(this, fragment).collect()
        }
    }
}
