package com.sytaria.hiyoko.family.ui.menu.billingdetails

/** Makes the history view model's factory for the fragment's selected family and school. */
internal object DirectionsCompanion {
    fun provideFactory(factory: BillingHistoryViewModel.Factory, fragment: BillingHistoryFragment) =
        BillingHistoryFactoryProvider(fragment)().also {
            BillingHistoryFragmentDirections.familyId = fragment.schoolSelectionViewModel.selectedId.value
            BillingHistoryFragmentDirections.schoolId = fragment.schoolSelectionViewModel.selectedSchool.value?.schoolId ?: -1L
        }
}
