/*
 * Supplies a BillingHistoryViewModelFactory2 from the fragment's factory and the school
 * selection's values as they are when invoke runs.
 */
package com.sytaria.hiyoko.family.ui.menu.billingdetails

internal class BillingHistoryFactoryProvider(
    private val fragment: BillingHistoryFragment
) : () -> BillingHistoryViewModelFactory2 {
    override fun invoke(): BillingHistoryViewModelFactory2 {
        // The cast throws if the fragment holds a different factory type, and the selection is
        // read once here rather than observed.
        return BillingHistoryViewModelFactory2(
            fragment.viewModelFactory as BillingHistoryViewModelFactory,
            fragment.schoolSelectionViewModel.selectedId.value,
            // -1 when no school is selected
            fragment.schoolSelectionViewModel.selectedSchool.value?.schoolId ?: -1L
        )
    }
}
