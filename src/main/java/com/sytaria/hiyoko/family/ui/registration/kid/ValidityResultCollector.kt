/*
 * Collects the view model's UI state until cancelled, handing each state to a UiStateCollector.
 */
package com.sytaria.hiyoko.family.ui.registration.kid

/**
 * 状態監視クラス
 */
class ValidityResultCollector(
    private val fragment: SchoolRegistrationCodeFragment
)  {
    suspend operator fun invoke() {
        fragment.viewModel.uiState.collect(
            UiStateCollector(fragment)
        )
    }
}
