/*
 * Feeds the view model's dateChanges flow into a SchoolCombookCollector, suspending for as long as
 * the flow is collected.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school

class SchoolCombookFlowCollector(private val fragment: SchoolCombookFragment) {
    suspend fun collect() {
        val collector = SchoolCombookCollector(fragment, 5)
        fragment.schoolCombookViewModel.dateChanges.collect(collector)
    }
}
