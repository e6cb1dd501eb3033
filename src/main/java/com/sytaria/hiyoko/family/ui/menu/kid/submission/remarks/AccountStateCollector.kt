package com.sytaria.hiyoko.family.ui.menu.kid.submission.remarks

import com.sytaria.hiyoko.family.ui.menu.kid.submission.value
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects logout state updates from the shared account view model.
 */
class AccountStateCollector(
    private val fragment: KidMemoryRemarksFragment,
) {
    suspend operator fun invoke() {
        // collectLatest drops an unfinished observer call when a newer logout state arrives.
        fragment.accountViewModel.value.logoutUiStateFlow
            .collectLatest { AccountLogoutObserver(fragment).invoke(it) }
    }

    suspend fun collect() = invoke()
}

// Logout states are handled by the remarks screen's logout collector.
typealias AccountLogoutObserver = LogoutResultCollector
