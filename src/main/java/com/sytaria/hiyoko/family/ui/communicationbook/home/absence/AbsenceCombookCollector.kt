/*
 * Collects the view model's _uiState into an AbsenceCombookBinder, suspending while collection
 * runs.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.absence

internal class AbsenceCombookCollector(private val fragment: AbsenceCombookFragment) {
    suspend fun invokeSuspend() {
        fragment.viewModel._uiState
            .collect(AbsenceCombookBinder(fragment))
    }
}
