/*
 * Collects the user list flow, without a forced refresh, into a UiStateCollector built with 7 and
 * the view model, suspending until the flow completes.
 */
package com.sytaria.hiyoko.family.ui.registration.parent

import com.sytaria.hiyoko.shared.domain.user.ForceRefreshParams
import com.sytaria.hiyoko.family.ui.menu.parents.detail.UiStateCollector

class CollectUserStateJob(private val viewModel: InitialCurrentUserViewModel) {
    suspend operator fun invoke() {
        viewModel.getUsersListUseCase.observe(ForceRefreshParams(false)).collect(
            UiStateCollector(7, viewModel)
        )
    }
}
