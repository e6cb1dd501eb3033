/*
 * Starts ObserveAccountAbsences for the fragment in a new coroutine of the given scope, returning
 * without waiting.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.absence

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScopeLauncher(private val scope: CoroutineScope, private val fragment: AbsenceCombookFragment) {
    fun launch() {
        scope.launch { ObserveAccountAbsences(fragment)() }
    }
}
