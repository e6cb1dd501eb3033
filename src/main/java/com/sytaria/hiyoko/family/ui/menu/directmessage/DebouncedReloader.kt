package com.sytaria.hiyoko.family.ui.menu.directmessage

import com.sytaria.hiyoko.shared.result.handle
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

class DebouncedReloader(private val viewModel: DirectMessageViewModel) {
    suspend operator fun invoke() {
        // Waits 500 ms first; first() then reads one value and stops collecting.
        delay(500)
        // The stored draft list is updated with the current input for the selected school, kid and date.
        viewModel.directMessageSendUseCase.observe(Unit).first()
            .handle(
                { EmptyListConsumer().invoke(it) },
                { DraftListUpdater(it, viewModel).invoke() }
            )
    }
}
