/*
 * Sends every value of the view model's pendingNavigation flow, null included, to
 * UpdateKidToolbar, and collectLatest drops a toolbar update that a newer value overtakes.
 */
package com.sytaria.hiyoko.family.ui.survey.list

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class CollectSelectedKid(
    private val fragment: SurveyListFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = (fragment.viewModel)
        vm.pendingNavigation.collectLatest(UpdateKidToolbar(fragment))
    }
}
