/*
 * Collects the view model's presenceCombookAndSettings flow into a PresenceCombookUiCollector
 * built with the argument 1. Both invoke and collect suspend while collecting, so they must run
 * inside a coroutine.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

class PresenceAlertCollector(
    private val fragment: PresenceCombookFragment,
) {
    suspend operator fun invoke() {
        with(fragment.presenceCombookViewModel) {
            presenceCombookAndSettings.collect(
                PresenceCombookUiCollector(fragment, 1),
            )
        }
    }

    /** The launcher's name for invoke. */
    suspend fun collect() = invoke()
}
