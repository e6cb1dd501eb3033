/*
 * Passes each value of the view model's kidRequestsFlow to one PresenceCombookStateCollector for
 * this fragment. Both invoke and collect suspend while collecting, so callers run them in a
 * coroutine.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

class PresenceCombookCollector(
    private val fragment: PresenceCombookFragment,
) {
    suspend operator fun invoke() {
        with(fragment.presenceCombookViewModel) {
            kidRequestsFlow.collect(
                PresenceCombookStateCollector(fragment),
            )
        }
    }

    /** The launcher's name for invoke. */
    suspend fun collect() = invoke()
}
