package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.setting

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

// Collects the details view model's item flow into the fragment's list collector; never completes
class SettingsCollectorCoroutine(
    val fragment: PresenceCombookInitialSettingsFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends for as long as the flow emits, so this only ends when the coroutine is
        // cancelled.
        fragment.presenceDetailsViewModel.settingsSleepRows.collect(SleepListCollector(fragment))
    }

    /** Runs the collection in a scope of its own. */
    suspend fun run() = coroutineScope { invoke(this) }
}
