/*
 * Builds UpdateUserPhoneNumViewModel from the update and clear-cache use cases, a default
 * scheduler and the two phone numbers passed in.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.phonenumber

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sytaria.hiyoko.family.PhoneNumberUpdateBinder
import com.sytaria.hiyoko.shared.di.module.SchedulerModule
import com.sytaria.hiyoko.shared.domain.user.ClearUserCacheUseCase
import com.sytaria.hiyoko.shared.domain.user.UpdateUserUseCase

/**
 * create ignores modelClass and always returns an UpdateUserPhoneNumViewModel cast to T, and the
 * suppression silences that unchecked cast.
 */
@Suppress("UNCHECKED_CAST")
class UpdateUserPhoneNumViewModelFactory(
  private val factory: PhoneNumberUpdateCallback,
  private val phoneNum1: String,
  private val phoneNum2: String?,
) : ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // Dependencies are taken straight from the generated component behind the factory.
    val component = (factory as PhoneNumberUpdateBinder).target
    // Each get() fetches a use case from the singleton component's providers at the moment create
    // runs.
    val userUpdateUseCase: UpdateUserUseCase = component.singletonCImpl.updateUserUseCase.get()
    val userDetailsUseCase: ClearUserCacheUseCase = component.singletonCImpl.clearUserCacheUseCase.get()
    val scheduler = SchedulerModule.defaultScheduler()

    return UpdateUserPhoneNumViewModel(
      userUpdateUseCase,
      userDetailsUseCase,
      phoneNum1,
      phoneNum2,
      scheduler,
    ) as T
  }
}
