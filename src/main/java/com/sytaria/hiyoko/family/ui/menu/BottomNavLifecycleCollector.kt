/*
 * Runs bottom-navigation collection for the menu fragment while the view lifecycle is at least the
 * given state, restarting on each re-entry.
 */
package com.sytaria.hiyoko.family.ui.menu

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun Fragment.bottomNavLifecycleCollector(
    lifecycleState: Lifecycle.State,
    menuFragment: MenuFragment
) {
    viewLifecycleOwner.repeatOnLifecycle(lifecycleState) { bottomNavStateCollector(menuFragment) }
}
