/*
 * Runs the account observer while the view lifecycle is at least state, cancelling it below and
 * restarting it on return.
 */
package com.sytaria.hiyoko.family.ui.menu.parents.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun Fragment.lifecycleAccountObserver(state: Lifecycle.State, parentFragment: ParentListFragment) {
    viewLifecycleOwner.repeatOnLifecycle(state) {
        observeAccountLauncher(parentFragment)
    }
}
