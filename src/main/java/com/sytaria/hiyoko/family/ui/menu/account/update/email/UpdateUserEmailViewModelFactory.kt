/*
 * Builds the email-update view model by hand. It reaches the singleton component through the host
 * and takes the user repository and the clear-user-data use case from it. It wraps the repository
 * in a request use case on the IO dispatcher, then passes the default dispatcher and the given
 * email to the view model.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.email

import com.sytaria.hiyoko.family.FamilyComponentImpl
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sytaria.hiyoko.family.EmailUpdateBinder
import com.sytaria.hiyoko.shared.data.user.UserRepository
import com.sytaria.hiyoko.shared.di.module.SchedulerModule
import com.sytaria.hiyoko.shared.domain.auth.UserRequestUseCase
import com.sytaria.hiyoko.shared.domain.user.ClearUserDataUseCase

public class UpdateUserEmailViewModelFactory(private val host: EmailUpdateCallback, private val email: String) : ViewModelProvider.Factory {
    public override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Throws ClassCastException unless the injected host is an EmailUpdateBinder.
        val target = (host as EmailUpdateBinder).target
                val ioDispatcher = SchedulerModule.provideIoDispatcher()
        val userRepository = target.singletonCImpl.userRepository.get() as UserRepository
        val updateUseCase = UserRequestUseCase(ioDispatcher, userRepository, 0)
        val clearUserDataUseCase = target.singletonCImpl.clearUserDataUseCase.get() as ClearUserDataUseCase
        val defaultDispatcher = SchedulerModule.provideDefaultDispatcher()
        // The cast to T is unchecked, so callers must ask for UpdateUserEmailViewModel.
        return UpdateUserEmailViewModel(updateUseCase, clearUserDataUseCase, email, defaultDispatcher) as T
    }
}
