package com.sytaria.hiyoko.family.ui.letter.detail

/**
 * AccountViewModelのログアウト状態を収集する
 */
class AccountStateCollectCoroutine(private val fragment: LetterDetailFragment) {
    suspend fun run() {
        // Each logout state is handed to the shared collector's letter detail kind, which acts on
        // the fragment.
        fragment.accountViewModel.value.logoutUiStateFlow.collect(
            androidx.compose.foundation.text.input.internal.f(19, fragment)
        )
    }
}
