/*
 * Shows the second phone number's error on its input layout, resolving it through getString; a
 * null error clears the message.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.phonenumber

import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectPhoneNum2ErrorRoutine(fragment: UpdateUserPhoneNumFragment) {
  fragment.viewModel.phoneNum2Error.collectLatest { error ->
    fragment.binding.tilPhoneNum2.error = error?.let { fragment.getString(it) }
  }
}
