/*
 * Emits null on the view model's dateChanges flow, where mapped combooks otherwise arrive.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school

internal class ClearSchoolCombookCoroutine(private val viewModel: SchoolCombookViewModel) {
    suspend operator fun invoke() {
        viewModel.dateChanges.emit(null)
    }
}
