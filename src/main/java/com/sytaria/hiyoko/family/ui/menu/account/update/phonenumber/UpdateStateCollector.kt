package com.sytaria.hiyoko.family.ui.menu.account.update.phonenumber

import kotlinx.coroutines.flow.FlowCollector

internal class UpdateStateCollector(
  private val fragment: UpdateUserPhoneNumFragment,
) : FlowCollector<UpdatePhoneNumUiState> {
  /**
   * Every state hides the progress indicator except Loading, so a new state type must decide its
   * own visibility.
   */
  override suspend fun emit(value: UpdatePhoneNumUiState) {
    when (value) {
      is UpdatePhoneNumUiState.UpdateResult.Loading -> fragment.setProgressVisible(isVisible = true)
      is UpdatePhoneNumUiState.NoUpdate -> fragment.setProgressVisible(false)
      is UpdatePhoneNumUiState.UpdateResult.Success -> {
        fragment.setProgressVisible(false)
        // Success only hides progress before this call; no other field is read from the state.
        _COROUTINE.a.z(fragment).q()
      }
      is UpdatePhoneNumUiState.UpdateResult.Error -> {
        fragment.setProgressVisible(false)
        // The error path passes the list and a logout callback, leaving the choice of reaction to
        // the handler.
        fragment.handleError(
          context = fragment.requireContext() as dagger.hilt.android.internal.managers.l,
          rootView = fragment.binding.container,
          errorList = value.errorList,
          logoutFunc = fragment.accountViewModel::performLogout,
        )
      }
    }
  }
}
