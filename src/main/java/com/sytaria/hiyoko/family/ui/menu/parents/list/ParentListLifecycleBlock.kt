/*
 * Runs the launch block each time the view lifecycle reaches the target state. It cancels that
 * collection when the lifecycle drops below the state, so errors are handled only while visible.
 */
package com.sytaria.hiyoko.family.ui.menu.parents.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class ParentListLifecycleBlock(
    private val fragment: Fragment,
    private val targetState: Lifecycle.State,
    private val thisRef: ParentListFragment
) { suspend fun run() {
    fragment.viewLifecycleOwner.repeatOnLifecycle(targetState) { ParentListLaunchBlock(thisRef).run(this) }
} }
