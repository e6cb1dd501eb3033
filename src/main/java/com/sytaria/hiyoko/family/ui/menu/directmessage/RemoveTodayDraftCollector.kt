/*
 * Deletes the first draft for this kid, classroom and selected date, saves the shortened list,
 * then always sends an empty string on dmChannel.
 */
package com.sytaria.hiyoko.family.ui.menu.directmessage

import com.sytaria.hiyoko.shared.domain.directmessage.DirectMessageDraft
import com.sytaria.hiyoko.shared.domain.directmessage.DirectMessageDraftParams
import java.time.format.DateTimeFormatter

internal suspend fun removeTodayDraftCollector(
    viewModel: DirectMessageViewModel,
    kidId: Long,
    classroomId: Long,
    drafts: List<DirectMessageDraft>
) {
    // The selected date comes from dateState and is compared as ISO yyyy-MM-dd text; dmSchoolId is
    // matched against classroomId.
    val index = drafts.indexOfFirst { draft ->
        draft.dmKidId == kidId &&
            draft.dmSchoolId == classroomId &&
            draft.date == viewModel.dateState.value.format(DateTimeFormatter.ISO_LOCAL_DATE)
    }
    if (index != -1) {
        // 1. 現在のリストから MutableList を生成
        val newList = drafts.toMutableList()
        // 2. インデックスを指定して要素を1つ削除
        newList.removeAt(index)
        // 3. 変更後の新しい List でデータをセット
        viewModel.classAttendanceUseCase.executeWithDispatcher(
            DirectMessageDraftParams(newList)
        )
    }
    // Sent even when no draft matched and nothing was saved.
    viewModel.dmChannel.send("")
}
