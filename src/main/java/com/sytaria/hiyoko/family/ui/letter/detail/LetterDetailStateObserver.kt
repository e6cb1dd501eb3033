/*
 * Renders every uiState emission through a LetterDetailStateRenderer bound to this fragment.
 */
package com.sytaria.hiyoko.family.ui.letter.detail

suspend fun LetterDetailFragment.LetterDetailStateObserver() {
    viewModel.uiState.collect(
        LetterDetailStateRenderer(this@LetterDetailStateObserver)
    )
}
