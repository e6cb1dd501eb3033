/*
 * Takes only the first emission of the logged-in user id use case. A failure goes to showError,
 * and a success value is stored in lastLoadedId.
 */
package com.sytaria.hiyoko.family.ui.menu.directmessage

import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.flow.first

class UnreadCountCollector(
    private val viewModel: DirectMessageViewModel
) {

    suspend operator fun invoke() {
        when (val result = viewModel.getLoggedInUserIdUseCase.observe(Unit).first()) {
            is Failure -> viewModel.showError(result.value)
            is Success -> viewModel.lastLoadedId = result.value
        }
    }
}
