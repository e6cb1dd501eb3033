/*
 * Ties the logout-state collector to the fragment's view lifecycle, above the given state.
 */
package com.sytaria.hiyoko.family.ui.attendance.missingpunch

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class AccountStateLifecycleCoroutine(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val punchFragment: MissingPunchFragment
) {
    suspend fun run() {
        // repeatOnLifecycle cancels the launched collector when the view drops below state and
        // starts a fresh one on return.
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) { LaunchAccountStateCoroutine(punchFragment)(this) }
    }
}
