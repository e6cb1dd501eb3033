/*
 * Publishes an error list as the name screen's failed update result in updateResultState, and
 * returns the same list unchanged.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.name

import com.sytaria.hiyoko.shared.domain.error.AppError

class UpdateNameErrorHandler(private val viewModel: UpdateUserNameViewModel) : (List<AppError>) -> List<AppError> {
    public override fun invoke(errorList: List<AppError>): List<AppError> {
        viewModel.updateResultState.value = UpdateNameUiState.UpdateResult.Error(errorList)
        return errorList
    }
}
