/*
 * Emits one refresh event when threshold exceeds 20; at 20 or below nothing is emitted.
 */
package com.sytaria.hiyoko.family.ui.menu.directmessage

class ThresholdGate(private val threshold: Int, private val viewModel: DirectMessageViewModel) {
    suspend operator fun invoke() {
            if (threshold > 20) {
                viewModel.refreshEvents.emit(Unit)
            }
        }
}
