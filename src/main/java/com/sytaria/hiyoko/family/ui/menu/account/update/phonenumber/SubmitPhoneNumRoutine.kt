/*
 * Saves the entered phone numbers on a copy of the user and publishes the outcome as an
 * update-result state.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.phonenumber

import com.sytaria.hiyoko.shared.domain.user.UpdateUserParams
import com.sytaria.hiyoko.shared.domain.user.User
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success

internal suspend fun submitPhoneNumRoutine(viewModel: UpdateUserPhoneNumViewModel, user: User) {
  // The !! throws a NullPointerException when phoneNum1State holds null.
  val submittedPhoneNum1 = viewModel.phoneNum1State.value!!.trim()
  // A blank second number is sent as null: "  " trims to "" and becomes null, while " 0901 " is
  // sent as "0901".
  val submittedPhoneNum2 = viewModel.phoneNum2State.value?.trim()?.let {
    if (it.isNotEmpty()) {
      viewModel.phoneNum2State.value?.trim()
    } else null
  }

  val result = viewModel.userUpdateUseCase.executeWithDispatcher(
    UpdateUserParams(
      user.copy(
        phoneNumber1 = submittedPhoneNum1,
        phoneNumber2 = submittedPhoneNum2,
      ),
    ),
  )
  // The outcome lands in updateResultState, where the fragment's collector reacts to it.
  when (result) {
    is Failure -> viewModel.updateResultState.value = UpdatePhoneNumUiState.UpdateResult.Error(result.errors)
    is Success<*> -> viewModel.updateResultState.value = UpdatePhoneNumUiState.UpdateResult.Success
  }
}
