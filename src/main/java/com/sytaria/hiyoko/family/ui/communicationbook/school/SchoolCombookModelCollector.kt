/*
 * Hands each sleepRecords emission to a SleepListCollector, suspending for as long as the flow is
 * collected.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school

class SchoolCombookModelCollector(private val fragment: SchoolCombookFragment) {
    suspend fun collect() {
        fragment.schoolCombookViewModel.sleepRecords.collect(SleepListCollector(fragment))
    }
}
