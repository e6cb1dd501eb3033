/*
 * When invoked, builds a factory from the fragment's viewModelFactory plus familyId and schoolId
 * read from navArgs at that moment, not at construction.
 */
package com.sytaria.hiyoko.family.ui.attendance.animalSelection

class ViewModelFactoryProvider(val fragment: AnimalSelectionFragment) : () -> AnimalSelectionViewModelFactory2 {
    override fun invoke(): AnimalSelectionViewModelFactory2 {
        return AnimalSelectionViewModelFactory2(this.fragment.viewModelFactory, this.fragment.navArgs.value.familyId, this.fragment.navArgs.value.schoolId)
    }
}
