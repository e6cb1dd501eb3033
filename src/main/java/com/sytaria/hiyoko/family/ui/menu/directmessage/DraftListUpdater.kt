/*
 * Upserts a draft for the selected school, kid and date into a copy of the given list, then passes
 * the full list to classAttendanceUseCase.
 */
package com.sytaria.hiyoko.family.ui.menu.directmessage

import com.sytaria.hiyoko.shared.domain.directmessage.DirectMessageDraft
import com.sytaria.hiyoko.shared.domain.directmessage.DirectMessageDraftParams
import java.time.format.DateTimeFormatter

class DraftListUpdater(
    private val messages: List<DirectMessageDraft>,
    private val viewModel: DirectMessageViewModel
) {
    suspend operator fun invoke() {
        val currentList = messages.toMutableList()
        // A missing selection or school gives -1 IDs, and the draft text is errorState's current
        // value.
        val newRecord = DirectMessageDraft(
            dmSchoolId = viewModel.selectedItems.value?.school?.id ?: -1,
            dmKidId = viewModel.selectedItems.value?.kidId ?: -1,
            date = viewModel.dateState.value.format(DateTimeFormatter.ISO_LOCAL_DATE),
            message = viewModel.errorState.value
        )
        // The first match on kid, school and date is replaced. For example, a match at index 1 of
        // a two-item list keeps the size at two, and no match appends a third item.
        val i = currentList.indexOfFirst { it.dmKidId == newRecord.dmKidId && it.dmSchoolId == newRecord.dmSchoolId && it.date == newRecord.date }

        if (i == -1) {
            currentList.add(newRecord)
        } else {
            currentList[i] = newRecord
        }
        viewModel.classAttendanceUseCase.executeWithDispatcher(DirectMessageDraftParams(currentList))
    }
}
