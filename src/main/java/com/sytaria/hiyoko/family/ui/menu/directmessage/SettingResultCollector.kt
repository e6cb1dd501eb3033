/*
 * Applies one agreement-setting result. A failure goes to showError. A success sets
 * canSendFirstMessage, and a null setting or null flag counts as false.
 */
package com.sytaria.hiyoko.family.ui.menu.directmessage

import com.sytaria.hiyoko.shared.domain.directmessage.DirectMessageSetting
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.result.Success

class SettingResultCollector(
    private val viewModel: DirectMessageViewModel
) {

    suspend operator fun invoke(agreementResult: Result<DirectMessageSetting?>) {
        when (agreementResult) {
            is Failure -> viewModel.showError(agreementResult.value)
            is Success -> viewModel.canSendFirstMessage.value =
                agreementResult.value?.canSendFirstMsgFromUser ?: false
        }
    }
}
