/*
 * Reads the draft list once and passes it to removeTodayDraftCollector; on failure nothing is
 * removed and dmChannel receives nothing.
 */
package com.sytaria.hiyoko.family.ui.menu.directmessage

import kotlinx.coroutines.flow.first

// 下書きリストを取得し、今日の下書きを削除
internal suspend fun observeDraftsAndRemoveToday(
    viewModel: DirectMessageViewModel,
    kidId: Long,
    classroomId: Long
) {
    viewModel.directMessageSendUseCase.observe(Unit)
        .first()
        .foldSuspend(
            onFailure = { noOpDraftListCollector(it) },
            onSuccess = { drafts -> removeTodayDraftCollector(viewModel, kidId, classroomId, drafts) }
        )
}
