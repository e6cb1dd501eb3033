/*
 * Requests the family's kids through kidListUseCase. A failure is sent to showError and a success
 * to handleKidWithKidIconAndSchool.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.submissionkidselection

import com.sytaria.hiyoko.shared.domain.kid.KidRequest

// 子どもの一覧を取得
suspend fun LoadKidWithIcon(viewModel: SubmissionKidSelectionViewModel, familyId: Long) {
    viewModel.kidListUseCase.executeWithDispatcher(
        KidRequest(false, familyId)
    ).handle(
        fail = viewModel::showError,
        success = viewModel::handleKidWithKidIconAndSchool
    )
}
