package com.sytaria.hiyoko.family.ui.menu.account.update.name

/**
 * Publishes the failure to updateResultState and passes the error list through unchanged.
 */
class UpdateNameErrorHandler(private val viewModel: UpdateUserNameViewModel) : (List<String>) -> List<String> {
    public override fun invoke(errorList: List<String>): List<String> {
        viewModel.updateResultState.j(UpdateNameUiState.UpdateResult.Error(errorList))
        return errorList
    }
}
