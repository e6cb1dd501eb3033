package com.sytaria.hiyoko.family.ui.survey.list

import com.sytaria.hiyoko.family.ui.menu.parents.detail.UiStateCollector
import kotlinx.coroutines.CoroutineScope

class CollectAccountState(
    private val fragment: SurveyListFragment,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The return type is Nothing because collecting this flow never finishes normally. It ends
     * only by cancellation.
     */
    override suspend fun invoke(scope: CoroutineScope): Nothing {
        (fragment.accountViewModelDelegate.value)
            .logoutUiStateFlow
            .collect(UiStateCollector(12, fragment))
    }
}
