/*
 * Emits the given entry list, null items included, on refreshEvents unchanged.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school

internal class SaveSchoolCombookListCoroutine(
    private val viewModel: SchoolCombookViewModel,
    private val entries: List<SchoolCombookEntry?>,
) {
    suspend operator fun invoke() {
        viewModel.refreshEvents.emit(entries)
    }
}
