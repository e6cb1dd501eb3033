package com.sytaria.hiyoko.family.ui.menu.billingdetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BillingDetailsViewModelFactory(
    private val component: BillingHistoryDetailsViewModelFactory,
    private val schoolId: Long,
    private val studentId: Long,
    private val yearMonth: String,
) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked: whatever modelClass is requested, this factory always returns the
     * component's view model.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        component.create(schoolId, studentId, yearMonth) as T
}
