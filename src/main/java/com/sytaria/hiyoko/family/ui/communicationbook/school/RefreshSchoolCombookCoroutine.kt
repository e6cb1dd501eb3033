/*
 * Calls setSelectedDate with its default argument on the fragment's view model.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school

internal class RefreshSchoolCombookCoroutine(private val fragment: SchoolCombookFragment) {
    suspend operator fun invoke() {
        fragment.schoolCombookViewModel.setSelectedDate()
    }
}
