/*
 * Builds UpdateUserRelationshipWithKidViewModel by hand from the given provider and relationship.
 * create takes the family observer and the user repository from the provider's singleton
 * component. It wraps the repository in a UserRequestUseCase that runs on the IO dispatcher, and
 * gives the view model the default dispatcher.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.relationship

import com.sytaria.hiyoko.family.FamilyComponentImpl
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sytaria.hiyoko.family.RelationshipUpdateBinder
import com.sytaria.hiyoko.family.ui.vo.Relationship
import com.sytaria.hiyoko.shared.data.user.UserRepository
import com.sytaria.hiyoko.shared.di.module.SchedulerModule
import com.sytaria.hiyoko.shared.domain.auth.UserRequestUseCase
import com.sytaria.hiyoko.shared.domain.family.ObserveFamilyUseCase

internal class ViewModelFactory(
    private val provider: RelationshipViewModelFactory,
    private val relationship: Relationship,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The provider must be a RelationshipUpdateBinder; any other implementation makes this
        // cast throw ClassCastException.
        val switchingProvider = (provider as RelationshipUpdateBinder).target
        val observeFamilyUseCase =
            switchingProvider.singletonCImpl.observeFamilyUseCase.get() as ObserveFamilyUseCase
        val userRequestUseCase = UserRequestUseCase(
            SchedulerModule.provideIoDispatcher(),
            switchingProvider.singletonCImpl.userRepository.get() as UserRepository,
            1
        )
        // modelClass is never consulted, so every call returns this view model type cast to T.
        return UpdateUserRelationshipWithKidViewModel(
            observeFamilyUseCase,
            userRequestUseCase,
            relationship,
            SchedulerModule.provideDefaultDispatcher()
        ) as T
    }

}
