/*
 * Builds a CombookReadParams from the view model's lastKidId and current date, the selected school
 * and kid IDs and the given user ID, then runs it through userUseCase.executeWithDispatcher and
 * returns that call's result.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home

import com.sytaria.hiyoko.shared.domain.combook.CombookRead
import com.sytaria.hiyoko.shared.domain.combook.CombookReadParams
import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import com.sytaria.hiyoko.shared.domain.timeline.TimelineEventType

/**
 * ログイン中のユーザーIDと選択中のIDから連絡帳のリクエストを組み立てて実行する。
 */
class CombookRequestCoroutine(
    private val viewModel: HomeCombookViewModel,
    private val selectedIds: SelectedIds,
) {
    /**
     * The date is read from viewModel.date when invoked, not at construction, and the event type
     * is always COMBOOK_PARENT_REQUEST_RECEIVED.
     */
    suspend operator fun invoke(
        loggedInUserId: Long,
    ) = viewModel.userUseCase.executeWithDispatcher(
        CombookReadParams(
            combookRead = CombookRead(
                id = viewModel.lastKidId,
                schoolId = selectedIds.schoolId,
                kidId = selectedIds.kidId,
                loggedInUserId = loggedInUserId,
                timelineEventType =
                    TimelineEventType
                        .COMBOOK_PARENT_REQUEST_RECEIVED,
            ),
            combookDate = (viewModel.date.value),
        ),
    )
}
