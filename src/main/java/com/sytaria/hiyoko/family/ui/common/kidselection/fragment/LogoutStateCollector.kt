/*
 * Forwards every logout state to a success handler, dropping work on an older state whenever a
 * newer one arrives.
 */
package com.sytaria.hiyoko.family.ui.common.kidselection.fragment

import kotlinx.coroutines.flow.collectLatest

class LogoutStateCollector(private val fragment: KidSelectionFragment) {
    suspend fun collect() {
        fragment.accountViewModel.value.logoutUiStateFlow.collectLatest(
            LogoutSuccessHandler(fragment)::handle
        )
    }
}
