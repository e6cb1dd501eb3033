/*
 * Waits for the first logout emission, then sends a failure to showError or a success to
 * handleLogout, and returns without observing further.
 */
package com.sytaria.hiyoko.family.ui.menu

import com.sytaria.hiyoko.shared.result.handle
import kotlinx.coroutines.flow.first

internal class LogoutCollector(
    private val viewModel: MenuViewModel,
) {
    suspend operator fun invoke() {
        viewModel.observeLogoutUseCase.observe(
            Unit
        ).first()
            .handle(
                viewModel::showError,
                viewModel::handleLogout,
            )
    }
}
