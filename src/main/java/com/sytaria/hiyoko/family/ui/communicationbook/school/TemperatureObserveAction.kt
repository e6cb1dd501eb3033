/*
 * Passes each temperatureRecords list to a TemperatureListCollector for this fragment until
 * cancelled.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school

suspend fun SchoolCombookFragment.temperatureObserveAction() {
    getSchoolCombookViewModel().temperatureRecords.collect(TemperatureListCollector(this))
}
