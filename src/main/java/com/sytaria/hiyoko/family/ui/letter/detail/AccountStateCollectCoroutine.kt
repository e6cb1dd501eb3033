package com.sytaria.hiyoko.family.ui.letter.detail

/**
 * AccountViewModelのログアウト状態を収集する
 */
class AccountStateCollectCoroutine(private val fragment: LetterDetailFragment) {
    suspend fun run() {
        // Each logout state is handed to LogoutUiStateCollector, which acts on the fragment.
        fragment.accountViewModel.value.logoutUiStateFlow.collect(
            LogoutUiStateCollector(fragment)
        )
    }
}
