package com.sytaria.hiyoko.family.ui.menu.directmessage

import kotlinx.coroutines.flow.collectLatest

/**
 * Hands each emitted message list to the fragment.
 */
private suspend fun collectDirectMessageState(fragment: DirectMessageFragment) {
    // collectLatest cancels navigation for an earlier list when a newer one arrives before it
    // finishes.
    fragment.viewModel.navigationEvents.collectLatest { items ->
        fragment.showKidList(items)
    }
}

/** The collector as ChildCollectorLauncher starts it. */
class DirectMessageStateCollector(private val fragment: DirectMessageFragment) {
    suspend operator fun invoke() = collectDirectMessageState(fragment)
}
