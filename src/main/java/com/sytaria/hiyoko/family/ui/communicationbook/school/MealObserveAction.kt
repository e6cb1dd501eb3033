/*
 * Feeds each mealRecords list to a ToiletAdapterUpdater for this fragment until cancelled.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school

suspend fun SchoolCombookFragment.mealObserveAction() {
    getSchoolCombookViewModel().mealRecords.collect(ToiletAdapterUpdater(this))
}
