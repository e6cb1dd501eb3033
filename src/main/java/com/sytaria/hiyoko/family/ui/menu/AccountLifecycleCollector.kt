/*
 * Collects account logout states only while the view lifecycle is at least the given state,
 * restarting on each re-entry.
 */
package com.sytaria.hiyoko.family.ui.menu

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun Fragment.accountLifecycleCollector(
    lifecycleState: Lifecycle.State,
    menuFragment: MenuFragment
) {
    viewLifecycleOwner.repeatOnLifecycle(lifecycleState) { accountStateCollector(menuFragment) }
}
