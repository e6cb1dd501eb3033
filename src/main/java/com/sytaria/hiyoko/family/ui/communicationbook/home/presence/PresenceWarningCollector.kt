/*
 * Collects the view model's presenceCombookStateFlow into a PresenceCombookUiCollector built with
 * the argument 2. Like invoke, collect suspends for as long as collection lasts.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

class PresenceWarningCollector(
    private val fragment: PresenceCombookFragment,
) {
    suspend operator fun invoke() {
        with(fragment.presenceCombookViewModel) {
            presenceCombookStateFlow.collect(
                PresenceCombookUiCollector(fragment, 2),
            )
        }
    }

    /** The launcher's name for invoke. */
    suspend fun collect() = invoke()
}
