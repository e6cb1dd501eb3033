package com.sytaria.hiyoko.family.ui.common.familyselection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sytaria.hiyoko.family.FamilyComponentHolder

class FamilySelectionViewModelFactory2(
    private val component: FamilySelectionViewModelFactory,
    private val familyId: Long,
) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and always builds a FamilySelectionViewModel, so the unchecked cast fails
     * only when asked for another type.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The component must also implement FamilyComponentHolder; otherwise this cast throws
        // ClassCastException.
        val singletonCImpl = (component as FamilyComponentHolder).switchingProvider.singletonCImpl
        @Suppress("UNCHECKED_CAST")
        return FamilySelectionViewModel(
            singletonCImpl.updateFamilyFlagUseCaseProvider.get(),
            singletonCImpl.saveSelectionUseCaseProvider.get(),
            singletonCImpl.setFlagUseCaseProvider.get(),
            singletonCImpl.getKidUseCaseProvider.get(),
            familyId
        ) as T
    }
}
