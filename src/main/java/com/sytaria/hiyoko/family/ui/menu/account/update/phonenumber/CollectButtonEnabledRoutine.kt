/*
 * Keeps the change button's enabled flag equal to the view model's boolean uiState while
 * collection runs.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.phonenumber

import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectButtonEnabledRoutine(fragment: UpdateUserPhoneNumFragment) {
  fragment.viewModel.uiState.collectLatest { state ->
    fragment.binding.btnChange.isEnabled = state
  }
}
