package com.sytaria.hiyoko.family.ui.menu.kid.submission.submissionkidselection

// 子どもの一覧を送る
suspend fun EmitKidList(viewModel: SubmissionKidSelectionViewModel, kidIds: List<Long>) {
    viewModel.responseEvents.emit(kidIds)
}
