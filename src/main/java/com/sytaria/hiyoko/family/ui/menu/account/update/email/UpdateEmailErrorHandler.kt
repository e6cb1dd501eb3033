package com.sytaria.hiyoko.family.ui.menu.account.update.email

/**
 * Publishes the failure to uiState, then returns the list unchanged as the fold result.
 */
class UpdateEmailErrorHandler(private val viewModel: UpdateUserEmailViewModel) : (List<String>) -> List<String> {
    public override fun invoke(errorList: List<String>): List<String> {
        viewModel.uiState.j(UpdateEmailUiState.UpdateResult.Error(errorList))
        return errorList
    }
}
