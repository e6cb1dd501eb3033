/*
 * Runs SchoolStateCollector in a new coroutine in the given scope, so invoke returns at once and
 * cancelling the scope stops collection.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchSchoolCombookLambda(
    private val fragment: SchoolCombookFragment,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        scope.launch {
            SchoolStateCollector(fragment = fragment).run()
        }
    }
}
