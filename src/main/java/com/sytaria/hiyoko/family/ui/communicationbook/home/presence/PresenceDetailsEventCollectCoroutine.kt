package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

private suspend fun PresenceCombookFragment.presenceDetailsEventCollect() {
    // Suspends for as long as the calling scope lives; every details event goes to
    // SleepSectionCollector.
    presenceCombookDetailsViewModel.events.flow.collect(SleepSectionCollector(this))
}
