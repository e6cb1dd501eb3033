/*
 * Merges confirmation and detail states for the renderer. combine waits for each flow's first
 * value, then re-emits whenever either changes.
 */
package com.sytaria.hiyoko.family.ui.letter.detail

import kotlinx.coroutines.flow.combine

suspend fun LetterDetailFragment.ReadConfirmationObserver() {
    combine(
        viewModel.readConfirmationState,
        viewModel.uiState,
        ::ReadConfirmationCombiner
    ).collect(ReadConfirmationRenderer(this@ReadConfirmationObserver))
}
