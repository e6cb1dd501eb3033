/*
 * Builds the kid selection view model from use cases held by the injected component, forwarding
 * the two flags given at construction.
 */
package com.sytaria.hiyoko.family.ui.common.kidselection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sytaria.hiyoko.family.FamilyComponentImpl
import com.sytaria.hiyoko.family.KidSelectionViewModelFactoryImpl
import com.sytaria.hiyoko.shared.domain.common.ObserveCombinedPrefsUseCase
import com.sytaria.hiyoko.shared.domain.common.SaveSelectionUseCase
import com.sytaria.hiyoko.shared.domain.family.UpdateFamilyFlagUseCase
import com.sytaria.hiyoko.shared.domain.kid.GetKidUseCase

internal class KidSelectionViewModelFactory2(
    private val factory: KidSelectionViewModelFactory,
    private val singleSelection: Boolean,
    private val readOnly: Boolean
) : ViewModelProvider.Factory {

    /**
     * modelClass is not consulted; every call returns a new KidSelectionViewModel, cast unchecked
     * to T.
     */
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Requires the factory to be a KidSelectionViewModelFactoryImpl; any other implementation
        // makes this cast throw ClassCastException.
        val helper = (factory as KidSelectionViewModelFactoryImpl).target
        val singletonCImpl = helper.singletonCImpl

        // The attendance use case is created from the helper's viewModelCImpl, while the other use
        // cases come from singletonCImpl providers.
        return KidSelectionViewModel(
            singletonCImpl.getKidUseCase.get() as GetKidUseCase,
            singletonCImpl.updateFamilyFlagUseCase.get() as UpdateFamilyFlagUseCase,
            singletonCImpl.observeCombinedPrefsUseCase.get() as ObserveCombinedPrefsUseCase,
            singletonCImpl.saveSelectionUseCase.get() as SaveSelectionUseCase,
            FamilyComponentImpl.createAttendanceUseCase(helper.viewModelCImpl as FamilyComponentImpl),
            singleSelection,
            readOnly
        ) as T
    }
}
