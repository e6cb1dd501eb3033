package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

private suspend fun PresenceCombookFragment.presenceDetailsEventCollect() {
    // Suspends for as long as the calling scope lives; every details event goes to
    // SleepSectionCollector.
    presenceCombookDetailsViewModel.events.flow.collect(SleepSectionCollector(this))
}

/** The sleep section's collection as the input screen's collectors start it (startPresenceCollectors). */
internal class PresenceDetailsEventCollectCoroutine {
    suspend operator fun invoke(fragment: PresenceCombookFragment) = fragment.presenceDetailsEventCollect()
}
