/*
 * Builds the parent-info view model by hand from parts held on a ParentInfoViewModelFactoryImpl.
 * create casts the supplied factory to that class and reaches its component through the
 * file-private extension properties below. It pulls the family, relationship and stored-long use
 * cases from the component's singleton part. Three KidDataRequestUseCase instances are built on
 * the IO dispatcher, each over a handler from its own createKidDataRequestHandler call, and they
 * differ only in the trailing Int argument. The index and kidId given at construction pass
 * straight through to the view model.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sytaria.hiyoko.shared.di.module.SchedulerModule
import com.sytaria.hiyoko.shared.domain.kidmemory.kiddatarequest.KidDataRequestUseCase
import com.sytaria.hiyoko.family.FamilyComponent3
import com.sytaria.hiyoko.family.FamilyComponentImpl
import com.sytaria.hiyoko.family.ParentInfoViewModelFactoryImpl
import com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo.named.KidDataRequestUseCase
import com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo.named.KidMemoryParentInfoViewModel

class KidMemoryParentInfoViewModelFactory(
    private val factory: ParentInfoViewModelFactory, private val index: Int, private val kidId: Long
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other ParentInfoViewModelFactory implementation makes this cast throw
        // ClassCastException, so the supplied factory must be the Impl.
        val familyComponent3 = factory as ParentInfoViewModelFactoryImpl

        // modelClass is not read: every call returns a new KidMemoryParentInfoViewModel cast to T,
        // so callers must ask for that class. The view model itself gets the default dispatcher,
        // while the three request use cases get the IO dispatcher.
        return KidMemoryParentInfoViewModel(
            dispatcher = SchedulerModule.provideDefaultDispatcher(),
            observeFamilyUseCase = familyComponent3.component.singletonCImpl.observeFamilyUseCaseProvider.get(),
            getUserRelationshipsUseCase = familyComponent3.component.singletonCImpl.getUserRelationshipsUseCaseProvider.get(),
            observeStoredLong = familyComponent3.component.singletonCImpl.observeStoredLongProvider.get(),
            addKidDataRequestUseCase = KidDataRequestUseCase(
                schedulerProviderParam = SchedulerModule.provideIoDispatcher(),
                repository = FamilyComponent3.createKidDataRequestHandler(
                    (familyComponent3.component.viewModelCImpl as FamilyComponentImpl).appComponent
                ),
                1
            ),
            changeKidDataRequestStatusUseCase = KidDataRequestUseCase(
                schedulerProviderParam = SchedulerModule.provideIoDispatcher(),
                repository = FamilyComponent3.createKidDataRequestHandler(
                    (familyComponent3.component.viewModelCImpl as FamilyComponentImpl).appComponent
                ),
                0
            ),
            fetchKidDataRequestUseCase = KidDataRequestUseCase(
                schedulerProviderParam = SchedulerModule.provideIoDispatcher(),
                repository = FamilyComponent3.createKidDataRequestHandler(
                    (familyComponent3.component.viewModelCImpl as FamilyComponentImpl).appComponent
                ),
                2
            ),
            addressSearch = FamilyComponent3.createAddressSearch(
                familyComponent3.component.singletonCImpl
            ),
            index = index,
            kidId = kidId
        ) as T
    }
}

// The component's parts under the names the factory reads them by.
private val ParentInfoViewModelFactoryImpl.component get() = target
/**
 * These extensions are private to this file, so the names are visible only to create above.
 */
private val FamilyComponent3.observeFamilyUseCaseProvider get() = observeFamilyUseCase
private val FamilyComponent3.getUserRelationshipsUseCaseProvider get() = getUserRelationshipsUseCase
private val FamilyComponent3.observeStoredLongProvider get() = observeStoredLongUseCase
