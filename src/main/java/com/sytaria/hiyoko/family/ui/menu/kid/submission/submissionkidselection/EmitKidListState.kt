/*
 * Clears selectionState first, so collectors of requestEvents already see it as false.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.submissionkidselection

// 状態を戻してから子どもの一覧を送る
suspend fun EmitKidListState(viewModel: SubmissionKidSelectionViewModel, kidIds: List<*>) {
    viewModel.selectionState.value = false
    viewModel.requestEvents.emit(kidIds)
}
