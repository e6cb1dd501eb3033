/*
 * Finds the draft for this kid, classroom and the view model's initial date, and sends its message
 * on dmChannel, or an empty string when none matches.
 */
package com.sytaria.hiyoko.family.ui.menu.directmessage

import com.sytaria.hiyoko.shared.domain.directmessage.DirectMessageDraft
import java.time.format.DateTimeFormatter

internal suspend fun sendTodayDraftText(
    drafts: List<DirectMessageDraft>,
    viewModel: DirectMessageViewModel,
    kidId: Long,
    classroomId: Long,
) {
    // Uses initialDateTime, not the selected dateState, in ISO yyyy-MM-dd form.
    val date = viewModel.initialDateTime.format(DateTimeFormatter.ISO_LOCAL_DATE)
    val draft = drafts.firstOrNull { draft ->
        draft.dmKidId == kidId &&
            draft.dmSchoolId == classroomId &&
            draft.date == date
    }
    viewModel.dmChannel.send(draft?.message ?: "")
}
