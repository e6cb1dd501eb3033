package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import kotlinx.coroutines.flow.combine

/** Combines the two presence combook view model flows and hands each pair to the fragment's collector. */
internal suspend fun SubmittedPresenceCombookFragment.collectPresenceCombook() {
    // combine emits only once both flows have a value, then again whenever either one changes,
    // always pairing the latest values.
    combine(
        presenceCombookViewModel.message,
        presenceCombookViewModel.presenceCombookAndSettings,
    ) { messageState, presenceAndSettings ->
        presenceAndSettings to messageState
    }.collect(SubmittedPresenceCombookCollector(this, 3))
}
