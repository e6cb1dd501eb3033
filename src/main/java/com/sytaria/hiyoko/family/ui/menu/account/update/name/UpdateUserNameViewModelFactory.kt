/*
 * Builds the name-update view model from the singleton component reached through the injected
 * host. It takes the update-user and clear-user-data use cases from that component and the default
 * dispatcher from SchedulerModule.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.name

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sytaria.hiyoko.family.NameUpdateBinder
import com.sytaria.hiyoko.shared.di.module.SchedulerModule
import com.sytaria.hiyoko.shared.domain.user.ClearUserDataUseCase
import com.sytaria.hiyoko.shared.domain.user.UpdateUserUseCase

class UpdateUserNameViewModelFactory(
    private val host: NameUpdateCallback,
    private val firstName: String,
    private val lastName: String
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Throws ClassCastException unless the host is a NameUpdateBinder.
        val component = (host as NameUpdateBinder).target
        val singleton = component.singletonCImpl
        val updateUserUseCase = singleton.updateUserUseCase.get() as UpdateUserUseCase
        val clearUserUseCase = singleton.clearUserDataUseCase.get() as ClearUserDataUseCase
        val scheduler = SchedulerModule.provideDefaultDispatcher()
        // The view model takes lastName before firstName, the reverse of this factory's own order,
        // so swapping them would swap the names on screen.
        return UpdateUserNameViewModel(updateUserUseCase, clearUserUseCase, lastName, firstName, scheduler) as T
    }
}
