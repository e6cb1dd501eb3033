/*
 * Implements one callback of type (Any?) -> Unit whose branch is fixed at construction by
 * caseIndex. The save path passes it as the failure side of fold, so indices 0 and 1 receive error
 * lists. Index 2 expects a SelectedIds change notice.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import com.sytaria.hiyoko.shared.util.AppLogger
import kotlinx.coroutines.launch

/**
 * caseIndex に応じて、作成・更新・下書きフラグ更新の失敗をログ出力してエラー表示し、
 * 選択中の ID と一致する変更通知では再読み込みを行う
 */
internal class PresenceCombookResultHandler(
    private val caseIndex: Int,
    private val viewModel: PresenceCombookViewModel
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // For the error branches, value must be a non-empty list whose first element is a
        // Throwable; otherwise the cast or first() throws inside invoke.
        when (caseIndex) {
            0 -> {
                val error = value as List<*>
                AppLogger.log("Failed to create PresenceCombook")
                AppLogger.logError(error.first() as Throwable)
                viewModel.emitError(error)
            }
            1 -> {
                val error = value as List<*>
                AppLogger.log("Failed to update PresenceCombook")
                AppLogger.logError(error.first() as Throwable)
                viewModel.emitError(error)
            }
            2 -> {
                val ids = value as SelectedIds
                // A reload runs only when kidId, classroomId and schoolId all equal the current
                // kidIdsState. A notice for any other kid or classroom is ignored.
                if (viewModel.kidIdsState.value.kidId == ids.kidId &&
                    viewModel.kidIdsState.value.classroomId == ids.classroomId &&
                    viewModel.kidIdsState.value.schoolId == ids.schoolId
                ) {
                    // invoke is not suspending, so loadKidIds is started in viewModelScope and is
                    // cancelled with the view model.
                    viewModel.viewModelScope.launch {
                        viewModel.loadKidIds()
                    }
                }
            }
            else -> {
                // Any index other than 0, 1 or 2, including negative ones, is treated as a
                // draft-flag update failure.
                val error = value as List<*>
                AppLogger.log("Failed to update draft flag")
                AppLogger.logError(error.first() as Throwable)
                viewModel.emitError(error)
            }
        }
    }
}
