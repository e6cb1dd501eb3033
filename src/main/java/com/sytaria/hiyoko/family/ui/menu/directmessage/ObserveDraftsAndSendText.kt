/*
 * Reads the draft list once and forwards it to sendTodayDraftText; on failure the errors are
 * dropped, so dmChannel gets no value.
 */
package com.sytaria.hiyoko.family.ui.menu.directmessage

import kotlinx.coroutines.flow.first

//下書きリストを取得し、今日の下書きの本文を送信
internal suspend fun observeDraftsAndSendText(
    viewModel: DirectMessageViewModel,
    kidId: Long,
    classroomId: Long
) {
    viewModel.directMessageSendUseCase.observe(Unit)
        .first()
        .foldSuspend(
            onFailure = { noOpDraftTextCollector(it) },
            onSuccess = { drafts ->
                sendTodayDraftText(drafts, viewModel, kidId, classroomId)
            }
        )
}
