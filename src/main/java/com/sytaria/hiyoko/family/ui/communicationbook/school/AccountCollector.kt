package com.sytaria.hiyoko.family.ui.communicationbook.school

class AccountCollector(private val fragment: SchoolCombookFragment) {
    // The state flow never completes, so this suspends until cancelled.
    suspend fun collect() {
        fragment.accountViewModelStore.value.logoutUiStateFlow.collect(SchoolCombookCollector(fragment, 0))
    }
}
