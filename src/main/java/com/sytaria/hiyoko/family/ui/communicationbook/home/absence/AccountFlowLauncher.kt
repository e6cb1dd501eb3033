package com.sytaria.hiyoko.family.ui.communicationbook.home.absence

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.q

class AccountFlowLauncher(private val fragment: SubmittedAbsenceCombookFragment) {
    suspend fun run() {
        // Each emitted account list is handed to showCombook, and a newer list replaces any
        // pending one.
        fragment.accountViewModel.value.accountList.q()
            .collectLatest {
                fragment.showCombook(it)
            }
    }
}
