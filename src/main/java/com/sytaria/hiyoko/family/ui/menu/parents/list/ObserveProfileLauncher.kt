/*
 * Starts logout-state collection in a child coroutine, returning to the caller immediately.
 */
package com.sytaria.hiyoko.family.ui.menu.parents.list

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.observeProfileLauncher(fragment: ParentListFragment) {
    launch {
        profileStateCollector(fragment)
    }
}
