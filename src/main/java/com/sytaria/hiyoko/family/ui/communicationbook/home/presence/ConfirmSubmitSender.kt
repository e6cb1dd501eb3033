/*
 * Posts PresenceCombookState.ConfirmSubmit to the view model's kidRequests through a suspending
 * send each time it is invoked.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

class ConfirmSubmitSender(private val viewModel: PresenceCombookViewModel) {
    suspend operator fun invoke() {
        viewModel.kidRequests.send(PresenceCombookState.ConfirmSubmit)
    }
}
