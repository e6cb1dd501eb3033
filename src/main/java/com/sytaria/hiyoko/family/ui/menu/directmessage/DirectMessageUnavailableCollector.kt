/*
 * Each time the view model's sendFlow emits, clears the fragment's sending state and shows a
 * snackbar on the container saying direct messages are unavailable, with no action. The wrapper
 * class runs this collector when it is invoked.
 */
package com.sytaria.hiyoko.family.ui.menu.directmessage

import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.base.UnitAction
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the flow and displays an unavailable message.
 */
private suspend fun collectDirectMessageUnavailable(fragment: DirectMessageFragment) {
    fragment.viewModel.sendFlow.collectLatest {
        fragment.setSendingState(null)
        fragment.showSnackBar(
            view = fragment.binding.container,
            message = fragment.getString(R.string.message_dm_not_available),
            UnitAction.NONE,
            null
        )
    }
}

/** The collector as ChildCollectorLauncher starts it. */
class DirectMessageUnavailableCollector(private val fragment: DirectMessageFragment) {
    suspend operator fun invoke() = collectDirectMessageUnavailable(fragment)
}
