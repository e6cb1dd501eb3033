package com.sytaria.hiyoko.family.ui.common.kidselection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sytaria.hiyoko.family.KidSelectionViewModelFactoryImpl

internal class KidSelectionViewModelFactory2(
    private val factory: KidSelectionViewModelFactory,
    private val singleSelection: Boolean,
    private val readOnly: Boolean
) : ViewModelProvider.Factory {

    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This cast throws ClassCastException if any other KidSelectionViewModelFactory
        // implementation is passed in.
        val helper = (factory as KidSelectionViewModelFactoryImpl).componentImpl
        val singletonCImpl = helper.singletonCImpl

        // The requested modelClass is ignored, so this factory must only be asked for
        // KidSelectionViewModel.
        return KidSelectionViewModel(
            singletonCImpl.kidWithKidIconAndSchoolListUseCaseProvider.get(),
            singletonCImpl.familyListUseCaseProvider.get(),
            singletonCImpl.getSelectedFamilySchoolKidIdsUseCaseProvider.get(),
            singletonCImpl.updateSelectedFamilySchoolKidIdsUseCaseProvider.get(),
            helper.viewModelCImpl.createAttendanceUseCase(),
            singleSelection,
            readOnly
        ) as T
    }
}
