/*
 * Passes each list from the view model's combined kid items to the fragment's list renderer.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.submissionkidselection

import kotlinx.coroutines.flow.collectLatest

internal suspend fun SubmissionKidSelectionFragment.kidFlowCollector() {
    viewModel.combinedItems.collectLatest { kidList ->
        kidListRenderer(kidList)
    }
}
