/*
 * Sends each school list from the view model to the screen, and cancels an unfinished update when
 * a newer list arrives.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration

import kotlinx.coroutines.flow.collectLatest

suspend fun SchoolListObserverCoroutine(schoolSelectionFragment: PaymentSchoolSelectionFragment) {
    schoolSelectionFragment.viewModel.schoolListState.collectLatest {
        SchoolListUpdateCoroutine(schoolSelectionFragment, it)
    }
}
