/*
 * Runs AccountCopyCollector only while the host's view lifecycle is at least the given state.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class AccountCopyLauncher(
    private val host: Fragment,
    private val state: Lifecycle.State,
    private val fragment: KidMemoryParentInfoFragment
) {
    suspend fun collect() {
        // repeatOnLifecycle cancels collection when the view lifecycle falls below that state and
        // starts a new collector each time it returns.
        host.viewLifecycleOwner.repeatOnLifecycle(state) {
            AccountCopyCollector(this, fragment).collect()
        }
    }
}
