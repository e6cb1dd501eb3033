/*
 * Builds a FamilySelectionViewModel for one family id, taking its four use cases from the
 * singleton component's providers.
 */
package com.sytaria.hiyoko.family.ui.common.familyselection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sytaria.hiyoko.family.FamilyComponentHolder
import com.sytaria.hiyoko.shared.domain.common.SaveSelectionUseCase
import com.sytaria.hiyoko.shared.domain.common.SetFlagUseCase
import com.sytaria.hiyoko.shared.domain.family.UpdateFamilyFlagUseCase
import com.sytaria.hiyoko.shared.domain.kid.GetKidUseCase

class FamilySelectionViewModelFactory2(
    private val component: FamilySelectionViewModelFactory,
    private val familyId: Long,
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored, and every call returns a new FamilySelectionViewModel cast to T, so
     * this factory must only be asked for that class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The component must also implement FamilyComponentHolder, or this cast throws
        // ClassCastException.
        val singletonCImpl = (component as FamilyComponentHolder).target.singletonCImpl
        @Suppress("UNCHECKED_CAST")
        return FamilySelectionViewModel(
            singletonCImpl.updateFamilyFlagUseCase.get() as UpdateFamilyFlagUseCase,
            singletonCImpl.saveSelectionUseCase.get() as SaveSelectionUseCase,
            singletonCImpl.setFlagUseCase.get() as SetFlagUseCase,
            singletonCImpl.getKidUseCase.get() as GetKidUseCase,
            familyId
        ) as T
    }
}
