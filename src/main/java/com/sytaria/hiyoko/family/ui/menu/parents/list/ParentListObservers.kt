/*
 * Wraps three lifecycle-bound observers of the parent list as objects with a run method. Each
 * object holds the host fragment, the lifecycle state and the list fragment. run passes them to
 * the matching extension on the host and suspends for as long as that extension does.
 */
package com.sytaria.hiyoko.family.ui.menu.parents.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

// The list screen's three lifecycle-bound observers, as the fragment starts them.
class LifecycleParentListObserver(private val host: Fragment, private val state: Lifecycle.State, private val fragment: ParentListFragment) {
    suspend fun run() = host.lifecycleParentListObserver(state, fragment)
}

class LifecycleProfileObserver(private val host: Fragment, private val state: Lifecycle.State, private val fragment: ParentListFragment) {
    suspend fun run() = host.lifecycleProfileObserver(state, fragment)
}

class LifecycleAccountObserver(private val host: Fragment, private val state: Lifecycle.State, private val fragment: ParentListFragment) {
    suspend fun run() = host.lifecycleAccountObserver(state, fragment)
}
