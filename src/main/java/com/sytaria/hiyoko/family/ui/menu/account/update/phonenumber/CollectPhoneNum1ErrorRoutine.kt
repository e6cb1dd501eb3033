/*
 * Shows the first phone number's error on its input layout, resolving it through getString; a null
 * error clears the message.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.phonenumber

import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectPhoneNum1ErrorRoutine(fragment: UpdateUserPhoneNumFragment) {
  fragment.viewModel.phoneNum1Error.collectLatest { error ->
    fragment.binding.tilPhoneNum1.error = error?.let { fragment.getString(it) }
  }
}
