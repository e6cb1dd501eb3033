/*
 * Forwards each error list from the refresh events, empty or not, unchanged to the fragment's
 * showSurveys.
 */
package com.sytaria.hiyoko.family.ui.survey.list

import com.sytaria.hiyoko.shared.domain.error.AppError

class ListUpdateCollector(
    private val fragment: SurveyListFragment,
) : suspend (List<AppError>) -> Unit {
    override suspend fun invoke(event: List<AppError>) {
        fragment.showSurveys(event)
    }
}
