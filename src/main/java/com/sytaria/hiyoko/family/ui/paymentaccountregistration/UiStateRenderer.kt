/*
 * Turns each common UI state into changes to the progress bar, the error text and a snackbar on
 * the fragment's binding, which must be set whenever a state arrives. It shares tvError with the
 * school list update, so whichever of the two writes last decides that view's visibility.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration

import android.view.View
import com.sytaria.hiyoko.family.ui.common.uistate.CommonUiState
import com.sytaria.hiyoko.family.ui.base.UnitAction
import com.sytaria.hiyoko.family.util.NetworkErrorUtils.toErrorMessage
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import kotlinx.coroutines.flow.FlowCollector

class UiStateRenderer(private val fragment: PaymentSchoolSelectionFragment) : FlowCollector<CommonUiState> {
    override suspend fun emit(value: CommonUiState) {
        val binding = fragment.binding!!
        when (value) {
            is CommonUiState.Loading -> {
                binding.progressBar.visibility = View.VISIBLE
                binding.tvError.visibility = View.GONE
            }

            is CommonUiState.Success<*> -> {
                binding.progressBar.visibility = View.GONE
            }

            is CommonUiState.Error -> {
                binding.progressBar.visibility = View.GONE
                // Elements of errorList are cast to AppError, so a list holding anything else
                // throws here.
                val errorType = value.errorList.find {
                    (it as AppError).errorType == ErrorType.Network.ClientError.ValidationError.PaymentAccountNotFound
                }
                // A missing payment account is never shown as a snackbar, even when other errors
                // come with it.
                if (errorType != null) {
                    // 引き落とし口座なし
                    return
                }
                // Only the first error is shown, and an empty list shows nothing.
                if (value.errorList.isNotEmpty()) {
                    fragment.showSnackBar(
                        view = binding.container,
                        message = (value.errorList.first() as AppError).toErrorMessage(binding.container.context),
                        action = UnitAction.NOOP_SECOND,
                        actionStr = null
                    )
                }

            }

            CommonUiState.Default -> {
                binding.progressBar.visibility = View.GONE
                binding.tvError.visibility = View.GONE
            }
        }
    }
}
