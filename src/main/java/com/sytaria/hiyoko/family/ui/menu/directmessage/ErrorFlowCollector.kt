package com.sytaria.hiyoko.family.ui.menu.directmessage

import kotlinx.coroutines.flow.collectLatest

/**
 * Collects `errorFlow` and clears the selected date on each emission.
 */
suspend fun DirectMessageFragment.collectErrorFlow() {
    // Each error emission resets the date selection, whatever the error holds.
    viewModel.errorFlow.collectLatest {
        selectDate(null)
    }
}
