/*
 * Starts parent-items collection in a child coroutine, returning to the caller immediately.
 */
package com.sytaria.hiyoko.family.ui.menu.parents.list

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.observeParentListLauncher(fragment: ParentListFragment) {
    launch {
        parentListStateCollector(fragment)
    }
}
