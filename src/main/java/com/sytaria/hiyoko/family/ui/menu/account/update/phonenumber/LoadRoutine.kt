package com.sytaria.hiyoko.family.ui.menu.account.update.phonenumber

import com.sytaria.hiyoko.family.ui.communicationbook.home.absence.DispatchingLambda

internal suspend fun loadRoutine(viewModel: UpdateUserPhoneNumViewModel) {
  // Only a failure writes a state here; success is handed to the dispatching lambda.
  viewModel.userDetailsUseCase(Unit).fold(
    onError = { errorList ->
      viewModel.updateResultState.j(UpdatePhoneNumUiState.UpdateResult.Error(errorList))
    },
    onSuccess = DispatchingLambda(12, viewModel),
  )
}
