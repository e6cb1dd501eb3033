/*
 * Scrolls the survey RecyclerView to its first item, ignoring the passed load states; throws if
 * binding is null.
 */
package com.sytaria.hiyoko.family.ui.survey.list

import androidx.paging.CombinedLoadStates

class ScrollToTopCollector(
    private val fragment: SurveyListFragment,
) : suspend (CombinedLoadStates) -> Unit {
    override suspend fun invoke(event: CombinedLoadStates) {
        fragment.binding!!.rvSurveyList.scrollToPosition(0)
    }
}
