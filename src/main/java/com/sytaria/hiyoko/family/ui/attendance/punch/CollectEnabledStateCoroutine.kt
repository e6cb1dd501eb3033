/*
 * Copies each boolean from the view model's uiStateFlow onto both punch buttons; collectLatest
 * drops an unfinished update once a newer value arrives.
 */
package com.sytaria.hiyoko.family.ui.attendance.punch

import kotlinx.coroutines.flow.collectLatest

suspend fun PunchFragment.CollectEnabledStateCoroutine() {
    punchViewModel.uiStateFlow.collectLatest {
        ButtonEnabledUpdateCoroutine(it)
    }
}
