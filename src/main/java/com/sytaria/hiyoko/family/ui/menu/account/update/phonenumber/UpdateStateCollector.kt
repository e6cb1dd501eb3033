/*
 * Turns each update-result state into effects on the fragment: progress visibility, leaving the
 * screen after success, and error handling.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.phonenumber

import com.sytaria.hiyoko.family.ui.menu.account.update.phonenumber.UpdateUserPhoneNumFragment.Companion.setProgressVisible
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.shared.domain.error.AppError
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateStateCollector(
  private val fragment: UpdateUserPhoneNumFragment,
) : FlowCollector<UpdatePhoneNumUiState> {
  override suspend fun emit(value: UpdatePhoneNumUiState) {
    when (value) {
      is UpdatePhoneNumUiState.UpdateResult.Loading -> fragment.setProgressVisible(isVisible = true)
      is UpdatePhoneNumUiState.NoUpdate -> fragment.setProgressVisible(false)
      is UpdatePhoneNumUiState.UpdateResult.Success -> {
        fragment.setProgressVisible(false)
        // Hides progress before leaving, then returns to the previous destination once the save
        // succeeds.
        fragment.findNavController().navigateUp()
      }
      is UpdatePhoneNumUiState.UpdateResult.Error -> {
        fragment.setProgressVisible(false)
        // handleError gets the fragment's context cast to the Hilt fragment context wrapper, which
        // throws ClassCastException for any other context. It also gets the container view and the
        // account view model's performLogout as the logout callback.
        fragment.handleError(
          context = fragment.requireContext() as dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper,
          rootView = fragment.binding.container,
          errorList = value.errorList,
          logoutFunc = fragment.accountViewModel::performLogout,
        )
      }
    }
  }
}
