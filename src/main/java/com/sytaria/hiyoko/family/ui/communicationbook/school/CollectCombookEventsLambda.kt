/*
 * Collects the view model's selectedDate flow into a SchoolCombookCollector, suspending for as
 * long as that collection runs.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school

import kotlinx.coroutines.CoroutineScope

internal class CollectCombookEventsLambda(
    private val fragment: SchoolCombookFragment,
) {
    suspend operator fun invoke(scope: CoroutineScope): Unit =
        fragment.getSchoolCombookViewModel().selectedDate.collect(
            SchoolCombookCollector(fragment, 1),
        )
}
