/*
 * Feeds every load request from the presence view model to one TemperatureAdapterUpdater, created
 * before collection starts.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

internal class ObserveNavigationJob(
    private val fragment: PresenceCombookFragment,
) {
    suspend operator fun invoke() {
        val model = fragment.presenceViewModel()
        model.loadRequestsFlow.collect(
            TemperatureAdapterUpdater(fragment)
        )
    }
}
