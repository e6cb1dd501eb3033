/*
 * Passes each kidIdsState value to a SubmittedPresenceIdCollector; collectLatest cancels work on
 * the previous value when a new one arrives.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import kotlinx.coroutines.flow.collectLatest

internal suspend fun SubmittedPresenceCombookCollector2(
    fragment: SubmittedPresenceCombookFragment
) {
    val viewModel = fragment.presenceCombookViewModel
    viewModel.kidIdsState.collectLatest(SubmittedPresenceIdCollector(fragment)::invoke)
}
