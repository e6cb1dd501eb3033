/*
 * Suspends until the kid list has been emitted to the view model's responseEvents.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.submissionkidselection

import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool

// 子どもの一覧を送る
suspend fun EmitKidList(viewModel: SubmissionKidSelectionViewModel, kidIds: List<KidWithKidIconAndSchool>) {
    viewModel.responseEvents.emit(kidIds)
}
