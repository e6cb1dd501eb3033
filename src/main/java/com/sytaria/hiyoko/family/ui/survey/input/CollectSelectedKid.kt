/*
 * Suspends while collecting errorMessageState, passing each value to a BindSelectedKidToolbar for
 * this fragment.
 */
package com.sytaria.hiyoko.family.ui.survey.input

import kotlinx.coroutines.flow.collectLatest

class CollectSelectedKid(
    private val fragment: SurveyInputFragment,
) {

    suspend operator fun invoke() {
        fragment.viewModel
            .errorMessageState
            .collectLatest(BindSelectedKidToolbar(fragment)::bind)
    }
}
