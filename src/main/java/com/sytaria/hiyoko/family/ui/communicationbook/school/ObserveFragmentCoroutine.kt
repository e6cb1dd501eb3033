/*
 * Launches the fragment's accountCollector in a new child coroutine of the receiving scope without
 * waiting for it.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.observeFragment(fragment: SchoolCombookFragment) {
    launch { fragment.accountCollector() }
}
