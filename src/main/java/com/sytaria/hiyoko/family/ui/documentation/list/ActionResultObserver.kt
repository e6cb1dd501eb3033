/*
 * Takes only the first value from the logged-in user id use case, then either shows its errors or
 * stores the id in selectedIdState.
 */
package com.sytaria.hiyoko.family.ui.documentation.list

import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.flow.first

internal suspend fun observeActionResult(viewModel: DocumentationListViewModel) {
    when (val selectedIdResult = viewModel.getLoggedInUserIdUseCase.observe(Unit).first()) {
        is Failure -> viewModel.showError(selectedIdResult.errors)
        is Success -> viewModel.selectedIdState.value = selectedIdResult.data
    }
}
