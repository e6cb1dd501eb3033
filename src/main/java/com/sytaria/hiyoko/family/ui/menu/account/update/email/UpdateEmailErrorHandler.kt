/*
 * Publishes an error list as the email screen's failed update result in the view model's uiState,
 * and returns the same list unchanged.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.email

import com.sytaria.hiyoko.shared.domain.error.AppError

class UpdateEmailErrorHandler(private val viewModel: UpdateUserEmailViewModel) : (List<AppError>) -> List<AppError> {
    public override fun invoke(errorList: List<AppError>): List<AppError> {
        viewModel.uiState.value = UpdateEmailUiState.UpdateResult.Error(errorList)
        return errorList
    }
}
