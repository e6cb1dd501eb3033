/*
 * Marks the UI state successful, maps the domain payment account to its view object and sends that
 * through the event channel for the screen to act on.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration

import com.sytaria.hiyoko.family.ui.common.uistate.CommonUiState
import com.sytaria.hiyoko.family.ui.mapper.payment.PaymentAccountMapper
import com.sytaria.hiyoko.shared.domain.paymentaccount.PaymentAccount

suspend fun PaymentSchoolSelectionViewModel.saveAccount(paymentAccount: PaymentAccount) {
    uiState.value = CommonUiState.Success(Unit)

    val vo = with(PaymentAccountMapper) { paymentAccount.toVo() }
    eventChannel.send(vo)
}
