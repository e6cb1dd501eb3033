/*
 * Loads the user through userDetailsUseCase. On success it submits the edited numbers for that
 * user; a failure becomes an Error update result.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.phonenumber


internal suspend fun loadRoutine(viewModel: UpdateUserPhoneNumViewModel) {
  viewModel.userDetailsUseCase.executeWithDispatcher(Unit).foldSuspend(
    onFailure = { errorList ->
      viewModel.updateResultState.value = UpdatePhoneNumUiState.UpdateResult.Error(errorList)
    },
    onSuccess = { submitPhoneNumRoutine(viewModel, it) },
  )
}
