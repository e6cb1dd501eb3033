/*
 * Takes only the first result from the logged-in user ID use case: a failure goes to triggerError,
 * while a success stores its data as latestRequestId.
 */
package com.sytaria.hiyoko.family.ui.timeline

import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.flow.first

suspend fun LoadResultErrorHandler(viewModel: TimelineViewModel) {
    viewModel.getLoggedInUserIdUseCase.observe(Unit).first().apply {
        when (this) {
            is Failure -> {
                viewModel.triggerError(error = error)
            }

            is Success -> {
                viewModel.latestRequestId = data
            }
        }
    }
}
