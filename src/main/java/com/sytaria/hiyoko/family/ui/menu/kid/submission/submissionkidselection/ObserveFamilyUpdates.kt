/*
 * Passes every family update from the use case to handleFamilyEvent. Because collect suspends
 * until the flow ends, the calling coroutine stays busy for the whole observation.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.submissionkidselection

import com.sytaria.hiyoko.shared.domain.family.ObserveFamilyUseCase

/**
 * ファミリーの更新を監視する。
 */
suspend
fun ObserveFamilyUpdates(familyRepository: ObserveFamilyUseCase, viewModel: SubmissionKidSelectionViewModel) {
    familyRepository.observe(Unit).collect {
        viewModel.handleFamilyEvent(it)
    }
}
