/*
 * Reads the first value emitted by the logged-in user id use case, then either passes its errors
 * to the view model or fetches that user's billing history.
 */
package com.sytaria.hiyoko.family.ui.menu.billingdetails

import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.flow.first

/**
 * Requests data.
 */
internal suspend fun collectBillingDetails(viewModel: BillingDetailsViewModel) {
    viewModel.getLoggedInUserIdUseCase.invoke(Unit).first().let { result ->
        when (result) {
            is Failure -> viewModel.handleFailure(result.errors)
            is Success -> viewModel.fetchBillingHistory(result.value)
        }
    }
}
