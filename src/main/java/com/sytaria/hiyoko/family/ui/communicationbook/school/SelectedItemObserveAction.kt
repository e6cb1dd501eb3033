/*
 * Passes each selectedItem value to a SchoolCombookCollector for this fragment until cancelled.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school

suspend fun SchoolCombookFragment.selectedItemObserveAction() {
    getSchoolCombookViewModel().selectedItem.collect(SchoolCombookCollector(this, 6))
}
